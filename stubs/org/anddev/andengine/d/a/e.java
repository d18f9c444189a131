// Stand-in for the engine: a scale modifier from one scale to another over a duration.
package org.anddev.andengine.d.a;

public class e extends c {
	private final float seconds, from, to;

	public e(float seconds, float from, float to) {
		this.seconds = seconds;
		this.from = from;
		this.to = to;
	}

	public float duration() {
		return seconds;
	}

	public void apply(org.anddev.andengine.d.e.b shape, float t) {
		shape.setScale(seconds <= 0 ? to : from + (to - from) * Math.min(1f, t / seconds));
	}
}
