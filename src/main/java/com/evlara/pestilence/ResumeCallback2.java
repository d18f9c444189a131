package com.evlara.pestilence;

final class ResumeCallback2 implements org.anddev.andengine.c.b.c.a {
	final Pestilence game;

	ResumeCallback2(Pestilence game) {
		this.game = game;
	}

	public final void a() {
		this.game.onResume(this.game);
		// Without a game scene, only onResume runs and nothing is posted.
		if (this.game.gameScene != null)
			this.game.post(new ResumeTask(this));
		this.game.engine.b(this.game.resumeTimer);
	}
}
