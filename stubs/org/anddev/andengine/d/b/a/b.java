// Stand-in for the engine: a point emitter.
package org.anddev.andengine.d.b.a;

public class b implements a {
	private float x, y;

	public b(float x, float y) {
		a(x, y);
	}

	public void a(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
