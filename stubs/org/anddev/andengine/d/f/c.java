// Stand-in for the engine: a sprite (a shape sized from its texture region).
package org.anddev.andengine.d.f;

public class c extends org.anddev.andengine.d.e.b {
	public c(float x, float y, org.anddev.andengine.opengl.c.e.b region) {
		this(x, y, region.width, region.height, region);
	}

	public c(float x, float y, float width, float height, org.anddev.andengine.opengl.c.e.b region) {
		super(x, y, width, height);
	}
}
