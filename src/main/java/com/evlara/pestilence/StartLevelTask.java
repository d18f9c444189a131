package com.evlara.pestilence;

final class StartLevelTask implements Runnable {
	private StartLevelCallback callback;

	StartLevelTask(StartLevelCallback callback) {
		this.callback = callback;
	}

	/**
	 * Runs posted on the game; gameRunning is cleared and pauseRequested set before showAd, so that
	 * call sees both.
	 */
	public final void run() {
		Pestilence.scene.c(this.callback.game.dimRectangle);
		Pestilence.scene.j();
		Pestilence.scene.l();
		Pestilence.scene.t();
		this.callback.game.gameRunning = false;
		Pestilence.scene.a(this.callback.game.mainMenuScene, false, false, true);
		Pestilence.markPauseRequested(this.callback.game, true);
		this.callback.game.showAd();
	}
}
