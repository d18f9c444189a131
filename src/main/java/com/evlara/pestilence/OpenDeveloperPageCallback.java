/*
 * Calls a() and b() on developerPageTimer, opens the developer page URL through an ACTION_VIEW
 * intent, then sets p to false on the object returned by developerPageTimer.c().
 */
package com.evlara.pestilence;

import android.content.Intent;
import android.net.Uri;

import org.anddev.andengine.d.d.b.a_2;

final class OpenDeveloperPageCallback implements org.anddev.andengine.c.b.c.a {
	private Pestilence game;

	OpenDeveloperPageCallback(Pestilence pestilence) {
		this.game = pestilence;
	}

	public final void a() {
		this.game.developerPageTimer.a();
		this.game.developerPageTimer.b();
		Uri uri = Uri
				.parse("https://store.example/apps/developer?id=studio");
		Intent intent = new Intent(android.content.Intent.ACTION_VIEW, uri);
		// If no app handles the URL, startActivity throws ActivityNotFoundException and p is left
		// unchanged.
		this.game.startActivity(intent);
		((a_2) this.game.developerPageTimer.c())
				.p = false;
	}
}
