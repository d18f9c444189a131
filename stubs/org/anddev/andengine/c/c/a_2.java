// Stand-in for the engine: the engine options; only the camera is used here.
package org.anddev.andengine.c.c;

public class a_2 {
	public final org.anddev.andengine.c.a.a_2 camera;
	private final c touch = new c(), sound = new c();

	public a_2(boolean fullscreen, b orientation, org.anddev.andengine.c.c.a.c policy,
			org.anddev.andengine.c.a.a_2 camera) {
		this.camera = camera;
	}

	/** A display setting with no effect here; returns this. */
	public a_2 a(boolean on) {
		return this;
	}

	public c a() {
		return touch;
	}

	public c b() {
		return sound;
	}

	/** A display setting with no effect here. */
	public void a(int value) {
	}
}
