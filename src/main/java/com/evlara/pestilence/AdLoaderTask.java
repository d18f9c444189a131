/*
 * Runs game.c() and game.e() on a background thread, then on the UI thread, after a pause, binds
 * adView and sets up interstitialAd. It passes the game itself to the interstitial and ends by
 * calling game.h().
 */
package com.evlara.pestilence;

import android.os.AsyncTask;

import com.google.ads.d_2;

final class AdLoaderTask extends AsyncTask {
	private Pestilence game;

	protected final Object doInBackground(Object[] args) {
		game.c();
		game.e();
		return null;
	}

	protected final void onPostExecute(Object result) {
		try {
			// This sleep runs on the UI thread, so the UI is held for one second before the ad
			// views are touched.
			Thread.sleep(1000L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		game.adView = game.findViewById(R.id.adView);
		game.adView.a(new d_2());
		game.interstitialAd = new com.google.ads.i(game, "YOUR_AD_UNIT_ID");
		d_2 adRequest = new d_2();
		game.interstitialAd.a(adRequest);
		game.interstitialAd.a(game);
		game.h();
	}

	protected final void onProgressUpdate(Object value[]) {
	}

	AdLoaderTask(Pestilence game) {
		super();
		this.game = game;
	}

	protected final void onPreExecute() {
	}
}
