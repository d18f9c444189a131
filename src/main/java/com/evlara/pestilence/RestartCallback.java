package com.evlara.pestilence;

final class RestartCallback implements org.anddev.andengine.c.b.c.a
{
	private Pestilence game;
	
	RestartCallback(Pestilence pestilence)
	{
		game = pestilence;
	}
	
	@Override
	public final void a()
	{
		// menuOpen is cleared before the scene is reset and the level restarts.
		Pestilence.clearMenuOpen(game, false);
		Pestilence.scene.t();
		Pestilence.runCleanup(game);
		game.pauseScene.b(game.restartTimer);
	}
}
