/*
 * Calls Pestilence.showExitDialog for the callback's game on whatever thread runs it.
 */
package com.evlara.pestilence;

final class UiUpdateTask implements Runnable {
	private UiUpdateCallback callback;

	UiUpdateTask(UiUpdateCallback callback) {
		this.callback = callback;
	}

	public final void run() {
		Pestilence.showExitDialog(this.callback.game);
	}
}
