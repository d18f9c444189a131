// Stand-in for the engine: a texture (its file and size; nothing is uploaded).
package org.anddev.andengine.opengl.c;

public class a_2 {
	public final String file;
	public final int width, height;

	public a_2(String file, int width, int height) {
		this.file = file;
		this.width = width;
		this.height = height;
	}
}
