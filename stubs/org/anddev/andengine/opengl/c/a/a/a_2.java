// Stand-in for the engine: a texture that fonts draw into.
package org.anddev.andengine.opengl.c.a.a;

public class a_2 extends org.anddev.andengine.opengl.c.a_2 {
	public a_2(int width, int height, org.anddev.andengine.opengl.c.f_2 options) {
		super(null, width, height);
	}

	/** Clears an area of the texture: nothing is drawn, so it has no effect. */
	public void a(int x, int y, int width, int height) {
	}
}
