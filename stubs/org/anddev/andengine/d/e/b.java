// Stand-in for the engine: the shape base (position, size, rotation, scale, alpha, colour, z-index, modifiers).
package org.anddev.andengine.d.e;

import java.util.ArrayList;

import org.anddev.andengine.d.a.c;
import org.anddev.andengine.f.a.a_2;

public class b implements org.anddev.andengine.d.d.e {
	protected float x, y, w, h, rotation, centreX, centreY, scale = 1f, alpha = 1f;
	protected float red = 1f, green = 1f, blue = 1f;
	protected boolean visible = true, frozen;
	protected int z;
	private final ArrayList<Run> runs = new ArrayList<>();

	private static final class Run {
		final c modifier;
		float t;

		Run(c modifier) {
			this.modifier = modifier;
		}
	}

	public b(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.w = width;
		this.h = height;
		centreX = width / 2;
		centreY = height / 2;
	}

	public void a(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float e() {
		return x;
	}

	public float f() {
		return y;
	}

	public void f(float width, float height) {
		w = width;
		h = height;
	}

	public float b() {
		return w;
	}

	public float h() {
		return h;
	}

	public void a(int zIndex) {
		z = zIndex;
	}

	public int zIndex() {
		return z;
	}

	public void a(boolean visible) {
		this.visible = visible;
	}

	/** True: the shape ignores updates (its modifiers and animation stop). */
	public boolean isVisible() {
		return visible;
	}

	public void c(boolean ignoreUpdate) {
		frozen = ignoreUpdate;
	}

	public void b(float degrees) {
		rotation = degrees;
	}

	public void a_(float cx, float cy) {
		centreX = cx;
		centreY = cy;
	}

	public void c(float alpha) {
		this.alpha = alpha;
	}

	public void a(float r, float g, float bl) {
		red = r;
		green = g;
		blue = bl;
	}

	public void setScale(float s) {
		scale = s;
	}

	/** Registers a modifier; it runs from the next update until its duration has passed. */
	public void a(c modifier) {
		if (modifier != null)
			runs.add(new Run(modifier));
	}

	public void b(c modifier) {
		runs.removeIf(r -> r.modifier == modifier);
	}

	/** Drops all modifiers and restores scale 1. */
	public void resetModifiers() {
		runs.clear();
		scale = 1f;
	}

	public float[] m() {
		return new float[] { x + w / 2, y + h / 2 };
	}

	public float k() {
		return w;
	}

	public float b_() {
		return h;
	}

	public float g() {
		return rotation;
	}

	/** Touch on this shape as a touch area; true consumes the event. */
	public boolean a(a_2 event) {
		return false;
	}

	public void update(float seconds) {
		if (frozen)
			return;
		for (Run r : runs.toArray(new Run[0])) {
			r.t += seconds;
			float d = r.modifier.duration();
			r.modifier.apply(this, Math.min(r.t, d));
			if (r.t >= d)
				runs.remove(r);
		}
	}
}
