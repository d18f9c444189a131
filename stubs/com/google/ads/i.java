// Stand-in for the ad SDK's interstitial: no network and no ads. It takes a request and a listener,
// shows nothing, and never receives an ad on its own; only a test's call to deliver() hands one to
// the listener.
package com.google.ads;

import android.app.Activity;

public class i implements a_2 {
	private c_2 listener;

	public i(Activity activity, String adUnitId) {
	}

	public void a(d_2 request) {
	}

	public void a(c_2 listener) {
		this.listener = listener;
	}

	/** Shows the ad: nothing to show. */
	public void a() {
	}

	/** For tests only: acts as if an ad came back for this interstitial. */
	public void deliver() {
		if (listener != null)
			listener.a(this);
	}
}
