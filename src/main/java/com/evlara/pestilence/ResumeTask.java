package com.evlara.pestilence;

final class ResumeTask implements Runnable {
	private ResumeCallback2 callback;

	ResumeTask(ResumeCallback2 callback) {
		this.callback = callback;
	}

	/**
	 * The sound resumes last, after the scene calls.
	 */
	public final void run() {
		Pestilence.scene.c(this.callback.game.dimRectangle);
		Pestilence.scene.t();
		this.callback.game.teleportSound.f();
	}
}
