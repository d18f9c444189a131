package com.evlara.pestilence;

final class UiUpdateCallback implements org.anddev.andengine.c.b.c.a {
	final Pestilence game;

	UiUpdateCallback(Pestilence game) {
		this.game = game;
	}

	public final void a() {
		// showExitDialog runs on the Android UI thread, not this caller's thread.
		this.game.runOnUiThread(new UiUpdateTask(this));
		this.game.mainMenuScene.b(this.game.uiUpdateTimer);
	}
}
