// Stand-in for the engine: the camera (a rectangle in scene coordinates).
package org.anddev.andengine.c.a;

public class a_2 {
	public final float x, y, width, height;

	public a_2(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
