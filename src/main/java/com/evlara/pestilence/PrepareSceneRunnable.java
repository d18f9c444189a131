package com.evlara.pestilence;

/**
 * Scene calls run before teleportSound.f(), in this order.
 */
final class PrepareSceneRunnable implements Runnable
{
	private Pestilence game;

	PrepareSceneRunnable(Pestilence pestilence) {
		this.game = pestilence;
	}

	@Override
	public final void run()
	{
		Pestilence.scene.c(game.dimRectangle);
		Pestilence.scene.t();
		game.teleportSound.f();
	}
}
