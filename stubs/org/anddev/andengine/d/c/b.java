// Stand-in for the engine: a rectangle.
package org.anddev.andengine.d.c;

public class b extends org.anddev.andengine.d.e.b {
	public b(float x, float y, float width, float height) {
		super(x, y, width, height);
	}
}
