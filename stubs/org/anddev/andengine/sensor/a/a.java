// Stand-in for the engine: an accelerometer reading.
package org.anddev.andengine.sensor.a;

public class a {
	private final float x, y;

	public a(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float a() {
		return x;
	}

	public float b() {
		return y;
	}
}
