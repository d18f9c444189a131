package com.evlara.pestilence;

final class NextLevelTask implements Runnable {
	private NextLevelCallback callback;

	NextLevelTask(NextLevelCallback nextlevelcallback) {
		this.callback = nextlevelcallback;
	}

	public final void run() {
		Pestilence.sceneManager.c(this.callback.game.gameScene);
		Pestilence.sceneManager.j();
		Pestilence.sceneManager.l();
		Pestilence.sceneManager.a();
		// The current level is reset before the next one is loaded.
		this.callback.game.resetLevel();
		// After the last level, wrap around to the first one
		if (this.callback.game.levelIndex == Pestilence.lastLevel)
			Pestilence.loadLevel(this.callback.game, 1);
		else
			Pestilence.loadLevel(this.callback.game, this.callback.game.levelIndex + 1);
		// levelActive is set only after loadLevel returns; the scene is cleared last.
		this.callback.game.levelActive = true;
		Pestilence.setScene(this.callback.game, null);

	}
}
