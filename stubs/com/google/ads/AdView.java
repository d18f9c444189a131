// Stand-in for the ad SDK's banner view: no network and no ads; it takes requests and shows nothing.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Takes an ad request; no ad is ever loaded. */
	public void a(d_2 request) {
	}
}
