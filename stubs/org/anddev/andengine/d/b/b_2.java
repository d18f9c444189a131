// Stand-in for the engine: a particle system; nothing is drawn, so it only holds its settings.
package org.anddev.andengine.d.b;

import java.util.ArrayList;

public class b_2 implements org.anddev.andengine.d.c_2 {
	private final org.anddev.andengine.d.b.a.b emitter;
	private final ArrayList<org.anddev.andengine.d.b.c.b> settings = new ArrayList<>();
	private int z;
	private boolean visible = true, frozen;

	public b_2(org.anddev.andengine.d.b.a.b emitter, float minRate, float maxRate, int maxParticles,
			org.anddev.andengine.opengl.c.e.b region) {
		this.emitter = emitter;
	}

	/** Reset before firing: there are no live particles to clear. */
	public void a() {
	}

	public void a(int zIndex) {
		z = zIndex;
	}

	public void a(boolean visible) {
		this.visible = visible;
	}

	public void c(boolean ignoreUpdate) {
		frozen = ignoreUpdate;
	}

	/** Adds an initializer or modifier. */
	public void a(org.anddev.andengine.d.b.c.b setting) {
		settings.add(setting);
	}

	public org.anddev.andengine.d.b.a.b q() {
		return emitter;
	}

	public void update(float seconds) {
	}

	public int zIndex() {
		return z;
	}
}
