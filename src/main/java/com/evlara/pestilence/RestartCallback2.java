package com.evlara.pestilence;

/**
 * Timer callback that passes failRestartTimer to failScene.b, then restarts.
 */
final class RestartCallback2 implements org.anddev.andengine.c.b.c.a
{
	private Pestilence game;

	RestartCallback2(Pestilence pestilence) {
		this.game = pestilence;
	}

	@Override
	public final void a()
	{
		game.failScene.b(game.failRestartTimer);
    	Pestilence.runCleanup(game);
	}
}
