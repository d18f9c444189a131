/*
 * Ends a level by detaching dimRectangle, calling scene j, l and t, clearing gameRunning, and
 * switching the shared scene to mainMenuScene. It then marks a pause request and calls showAd
 * before resultScene is cleared.
 */
package com.evlara.pestilence;

final class LevelEndTask implements Runnable {
	private LevelEndCallback callback;

	LevelEndTask(LevelEndCallback callback) {
		this.callback = callback;
	}

	/**
	 * Same steps as StartLevelTask, then resultScene is set to null after showAd.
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
		Pestilence.clearResultScene(this.callback.game, null);
	}
}
