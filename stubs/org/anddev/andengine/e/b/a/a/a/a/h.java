// Stand-in for the engine: a texture pack's region table, by id.
package org.anddev.andengine.e.b.a.a.a.a;

import java.util.Map;

public class h {
	private final Map<Integer, org.anddev.andengine.opengl.c.e.b> regions;

	h(Map<Integer, org.anddev.andengine.opengl.c.e.b> regions) {
		this.regions = regions;
	}

	public org.anddev.andengine.opengl.c.e.b a(int id) {
		org.anddev.andengine.opengl.c.e.b r = regions.get(id);
		if (r == null)
			throw new IllegalArgumentException("No region with id " + id + " in the texture pack");
		return r;
	}

	/** The region as the source of a tiled region. */
	public org.anddev.andengine.opengl.c.e.b b(int id) {
		return a(id);
	}
}
