// Stand-in for the engine: the tiled-region factory.
package org.anddev.andengine.opengl.c.a.a;

public final class b {
	private b() {
	}

	/** Splits the region into cols x rows tiles. */
	public static org.anddev.andengine.opengl.c.e.c a(org.anddev.andengine.opengl.c.a_2 texture,
			org.anddev.andengine.opengl.c.e.b region, int cols, int rows) {
		return new org.anddev.andengine.opengl.c.e.c(texture, region.x, region.y, region.width, region.height, cols,
				rows);
	}
}
