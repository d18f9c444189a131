// Stand-in for the engine: a texture region.
package org.anddev.andengine.opengl.c.e;

public class b {
	public final org.anddev.andengine.opengl.c.a_2 texture;
	public final int x, y, width, height;

	public b(org.anddev.andengine.opengl.c.a_2 texture, int x, int y, int width, int height) {
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/** Height. */
	public float e() {
		return height;
	}

	public org.anddev.andengine.opengl.c.a_2 h() {
		return texture;
	}
}
