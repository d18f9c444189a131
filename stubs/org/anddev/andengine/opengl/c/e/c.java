// Stand-in for the engine: a tiled texture region (cols x rows tiles).
package org.anddev.andengine.opengl.c.e;

public class c extends b {
	public final int cols, rows;

	public c(org.anddev.andengine.opengl.c.a_2 texture, int x, int y, int width, int height, int cols, int rows) {
		super(texture, x, y, width, height);
		this.cols = cols;
		this.rows = rows;
	}

	/** A copy. */
	public c p() {
		return new c(texture, x, y, width, height, cols, rows);
	}
}
