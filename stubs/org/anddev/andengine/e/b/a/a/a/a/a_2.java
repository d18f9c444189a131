// Stand-in for the engine: a texture pack (its texture and region table).
package org.anddev.andengine.e.b.a.a.a.a;

public class a_2 {
	private final org.anddev.andengine.opengl.c.a_2 texture;
	private final h regions;

	a_2(org.anddev.andengine.opengl.c.a_2 texture, h regions) {
		this.texture = texture;
		this.regions = regions;
	}

	public org.anddev.andengine.opengl.c.a_2 a() {
		return texture;
	}

	public h b() {
		return regions;
	}
}
