/*
 * Calls a() and b() on rateTimer, opens the app's store page through an ACTION_VIEW intent, then
 * sets p to false on the object returned by rateTimer.c().
 */
package com.evlara.pestilence;

import android.content.Intent;
import android.net.Uri;

import org.anddev.andengine.d.d.b.a_2;

final class RateGameCallback implements org.anddev.andengine.c.b.c.a {
	private Pestilence game;

	RateGameCallback(Pestilence pestilence) {
		this.game = pestilence;
	}

	public final void a() {
		this.game.rateTimer.a();
		this.game.rateTimer.b();
		Uri uri = Uri.parse("https://store.example/apps/details?id=com.example.game");
		Intent intent = new Intent(android.content.Intent.ACTION_VIEW, uri);
		// If no app handles the URL, startActivity throws ActivityNotFoundException and p is left
		// unchanged.
		this.game.startActivity(intent);
		((a_2) this.game.rateTimer.c())
				.p = false;
	}
}
