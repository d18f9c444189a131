package com.evlara.pestilence;

import android.os.Message;

final class LevelEndCallback implements org.anddev.andengine.c.b.c.a {
	final Pestilence game;

	LevelEndCallback(Pestilence game) {
		this.game = game;
	}

	/**
	 * Same handler message as StartLevelCallback, but without clearing menuOpen, and on the result
	 * scene.
	 */
	public final void a() {
		Message msg = this.game.handler.obtainMessage();
		msg.arg2 = 3;
		this.game.handler.sendMessage(msg);
		if (this.game.dimRectangle != null) {
			this.game.a(new LevelEndTask(this));
			this.game.firstFrame = true;
		}
		this.game.resultScene.b(this.game.levelEndTimer);
	}
}
