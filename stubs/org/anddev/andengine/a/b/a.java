// Stand-in for the engine: a sound. No audio device; it keeps its volume and play state.
package org.anddev.andengine.a.b;

public class a {
	private static final int STOPPED = 0, PLAYING = 1, PAUSED = 2;
	private int state = STOPPED;
	private float volume = 1f;

	a() {
	}

	public void e() {
		state = PLAYING;
	}

	public void g() {
		if (state == PLAYING)
			state = PAUSED;
	}

	public void f() {
		if (state == PAUSED)
			state = PLAYING;
	}

	public void a() {
		state = STOPPED;
	}

	public void a(float v) {
		volume = v;
	}

	/** True after play (or resume) until the next pause or stop. */
	public boolean isPlaying() {
		return state == PLAYING;
	}

	public float getVolume() {
		return volume;
	}
}
