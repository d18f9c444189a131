// Stand-in for the engine: a timer, an update handler that calls its callback after a delay.
package org.anddev.andengine.c.b.c;

public class b implements org.anddev.andengine.c.b.b_2 {
	private final float seconds;
	private final boolean repeat;
	private final a callback;
	private float elapsed;
	private boolean done;
	private org.anddev.andengine.d.d.b.a_2 scene;

	public b(float seconds, boolean repeat, a callback) {
		this.seconds = seconds;
		this.repeat = repeat;
		this.callback = callback;
	}

	public void a(float secondsElapsed) {
		if (done)
			return;
		elapsed += secondsElapsed;
		if (elapsed >= seconds) {
			if (repeat)
				elapsed -= seconds;
			else
				done = true;
			callback.a();
		}
	}

	/** Unregisters this timer from the scene given to a(scene). */
	public void a() {
		if (scene != null)
			scene.b(this);
	}

	public void a(org.anddev.andengine.d.d.b.a_2 scene) {
		this.scene = scene;
	}

	/** Starts the count again (and lets a fired one-shot timer fire again). */
	public void b() {
		elapsed = 0;
		done = false;
	}

	public org.anddev.andengine.d.d.b.a_2 c() {
		return scene;
	}
}
