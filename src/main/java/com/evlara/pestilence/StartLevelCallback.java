package com.evlara.pestilence;

import android.os.Message;

final class StartLevelCallback implements org.anddev.andengine.c.b.c.a {
	final Pestilence game;

	StartLevelCallback(Pestilence game) {
		this.game = game;
	}

	public final void a() {
		Pestilence.clearMenuOpen(this.game, false);
		// Signals the handler with arg2 = 3, then posts the scene switch only when dimRectangle
		// exists.
		Message msg = this.game.handler.obtainMessage();
		msg.arg2 = 3;
		this.game.handler.sendMessage(msg);
		if (this.game.dimRectangle != null) {
			this.game.a(new StartLevelTask(this));
			this.game.firstFrame = true;
		}
		this.game.pauseScene.b(this.game.startLevelTimer);
	}
}
