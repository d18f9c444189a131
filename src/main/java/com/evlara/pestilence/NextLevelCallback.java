package com.evlara.pestilence;

final class NextLevelCallback implements org.anddev.andengine.c.b.c.a {
	final Pestilence game;

	NextLevelCallback(Pestilence game) {
		this.game = game;
	}

	/**
	 * Always posts the task; unlike the others, it does not check dimRectangle.
	 */
	public final void a() {
		this.game.a(new NextLevelTask(this));
		this.game.resultScene.b(this.game.nextLevelTimer);
	}
}
