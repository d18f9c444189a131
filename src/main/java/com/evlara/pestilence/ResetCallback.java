/*
 * Runs the game's cleanup, then calls b on resultScene with resetTimer, which must come before
 * clearResultScene since it uses resultScene.
 */
package com.evlara.pestilence;

final class ResetCallback implements org.anddev.andengine.c.b.c.a {
	private Pestilence game;

	ResetCallback(Pestilence game) {
		this.game = game;
	}

	public final void a() {
		Pestilence.runCleanup(this.game);
		this.game.resultScene.b(this.game.resetTimer);
		Pestilence.clearResultScene(this.game, null);
	}
}
