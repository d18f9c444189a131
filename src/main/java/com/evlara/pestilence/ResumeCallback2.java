/*
 * Calls game.a with the game itself, and posts a ResumeTask only when dimRectangle exists. It then
 * calls b on pauseScene with secondResumeTimer.
 */
package com.evlara.pestilence;

final class ResumeCallback2 implements org.anddev.andengine.c.b.c.a {
	final Pestilence game;

	ResumeCallback2(Pestilence game) {
		this.game = game;
	}

	public final void a() {
		this.game.a(this.game);
		if (this.game.dimRectangle != null)
			this.game.a(new ResumeTask(this));
		this.game.pauseScene.b(this.game.secondResumeTimer);
	}
}
