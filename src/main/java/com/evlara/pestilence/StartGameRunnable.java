package com.evlara.pestilence;

/**
 * Returns to the menu. gameRunning is cleared before the menu scene is attached, and the ad is
 * shown last.
 */
final class StartGameRunnable implements Runnable
{
	private Pestilence game;

	StartGameRunnable(Pestilence pestilence) {
		this.game = pestilence;
	}

	@Override
	public final void run()
	{
    	Pestilence.scene.c(game.dimRectangle);
		Pestilence.scene.j();
    	Pestilence.scene.l();
    	Pestilence.scene.t();
		game.gameRunning = false;
    	Pestilence.scene.a(game.mainMenuScene, false, false, true);
    	Pestilence.markPauseRequested(game, true);
		game.showAd();
	}
}
