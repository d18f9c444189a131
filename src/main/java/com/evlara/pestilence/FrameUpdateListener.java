package com.evlara.pestilence;

import android.os.Message;

import org.anddev.andengine.c.b.b_2;

final class FrameUpdateListener implements b_2 {
	private Pestilence game;

	FrameUpdateListener(Pestilence game) {
		this.game = game;
	}

	public final void a() {
	}

	/**
	 * Runs once per loadingPending flag: it clears loadingPending, so later frames do nothing until
	 * it is set again.
	 */
	public final void a(float f) {
		if (this.game.loadingPending) {
			Message msg = this.game.handler.obtainMessage();
			msg.arg2 = 7;
			this.game.handler.sendMessage(msg);
			Pestilence.clearLoadingPending(this.game, false);
			Pestilence.scene.l();
		}
	}
}
