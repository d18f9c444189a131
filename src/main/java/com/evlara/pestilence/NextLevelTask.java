package com.evlara.pestilence;

final class NextLevelTask implements Runnable {
	private NextLevelCallback callback;

	NextLevelTask(NextLevelCallback callback) {
		this.callback = callback;
	}

	public final void run() {
		Pestilence.scene.c(this.callback.game.dimRectangle);
		Pestilence.scene.j();
		Pestilence.scene.l();
		Pestilence.scene.a();
		// The current level is reset before the next one is loaded.
		this.callback.game.f();
		// After the last level, wrap around to the first one
		if (this.callback.game.currentLevel == Pestilence.maxLevel)
			Pestilence.loadLevel(this.callback.game, 1);
		else
			Pestilence.loadLevel(this.callback.game, this.callback.game.currentLevel + 1);
		// gameRunning is set only after loadLevel returns; the scene is cleared last.
		this.callback.game.gameRunning = true;
		Pestilence.clearResultScene(this.callback.game, null);

	}
}
