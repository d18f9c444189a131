/*
 * Calls a() and b() on facebookTimer, opens the page URL through an ACTION_VIEW intent, then sets
 * p to false on the object returned by facebookTimer.c().
 */
package com.evlara.pestilence;

import android.content.Intent;
import android.net.Uri;

import org.anddev.andengine.d.d.b.a_2;

final class OpenFacebookCallback implements org.anddev.andengine.c.b.c.a {
	private Pestilence game;

	OpenFacebookCallback(Pestilence pestilence) {
		this.game = pestilence;
	}

	public final void a() {
		this.game.facebookTimer.a();
		this.game.facebookTimer.b();
		Uri uri = Uri.parse("https://social.example/pages/game");
		Intent intent = new Intent(android.content.Intent.ACTION_VIEW, uri);
		// If no app handles the URL, startActivity throws ActivityNotFoundException and p is left
		// unchanged.
		this.game.startActivity(intent);
		((a_2) this.game.facebookTimer.c()).p = false;
	}
}
