// Stand-in for the engine: a sprite menu item with an id.
package org.anddev.andengine.d.d.b.b;

public class b extends org.anddev.andengine.d.f.c implements a {
	private final int id;

	public b(int id, org.anddev.andengine.opengl.c.e.b region) {
		super(0, 0, region);
		this.id = id;
	}

	public int n() {
		return id;
	}
}
