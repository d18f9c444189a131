// Stand-in for the ad SDK's repeating player: replays its sound every period while started.
package com.google.ads.util;

import android.os.Handler;
import android.os.Looper;

public class m implements Runnable {
	private final org.anddev.andengine.a.b.a sound;
	private final int periodMs;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private boolean running;

	public m(org.anddev.andengine.a.b.a sound, int periodMs) {
		this.sound = sound;
		this.periodMs = periodMs;
	}

	/** Starts playing now and every period. */
	public void a() {
		if (running)
			return;
		running = true;
		run();
	}

	/** Stops the repeats. */
	public void b() {
		running = false;
		handler.removeCallbacks(this);
	}

	/** Whether it is running. */
	public boolean c() {
		return running;
	}

	@Override
	public void run() {
		if (!running)
			return;
		sound.e();
		handler.postDelayed(this, periodMs);
	}
}
