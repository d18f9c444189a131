package com.evlara.pestilence;

final class LevelEndTask implements Runnable {
	private LevelEndCallback callback;

	LevelEndTask(LevelEndCallback callback) {
		this.callback = callback;
	}

	/**
	 * Same steps as StartLevelTask, then the scene is set to null after onLevelReady.
	 */
	public final void run() {
		Pestilence.sceneManager.c(this.callback.game.gameScene);
		Pestilence.sceneManager.j();
		Pestilence.sceneManager.l();
		Pestilence.sceneManager.t();
		this.callback.game.levelActive = false;
		Pestilence.sceneManager.a(this.callback.game.menuScene, false, false, true);
		Pestilence.setStarted(this.callback.game, true);
		this.callback.game.onLevelReady();
		Pestilence.setScene(this.callback.game, null);
	}
}
