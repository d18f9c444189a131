package com.evlara.pestilence;

final class StartLevelTask implements Runnable {
	private StartLevelCallback callback;

	StartLevelTask(StartLevelCallback startlevelcallback) {
		this.callback = startlevelcallback;
	}

	/**
	 * Runs posted on the game; levelActive is cleared and started set before onLevelReady, so that
	 * call sees both.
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
	}
}
