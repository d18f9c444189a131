package com.evlara.pestilence;

final class ShowResultRunnable implements Runnable
{
	private Pestilence game;
	
	ShowResultRunnable(Pestilence pestilence)
	{
		game = pestilence;
	}
	
	@Override
	public final void run()
	{
		Pestilence.scene.c(game.dimRectangle);
		Pestilence.scene.j();
		Pestilence.scene.l();
		Pestilence.scene.a();
		game.f();
		// Restarts the same currentLevel after f() has reset the world.
		Pestilence.loadLevel(game, game.currentLevel);
		game.gameRunning = true;
	}
}
