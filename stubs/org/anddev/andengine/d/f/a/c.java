// Stand-in for the engine: a sprite batch; it holds its sprites and updates them.
package org.anddev.andengine.d.f.a;

import java.util.ArrayList;

public class c implements org.anddev.andengine.d.c_2 {
	private final ArrayList<org.anddev.andengine.d.f.c> sprites = new ArrayList<>();
	private int z;

	public c(org.anddev.andengine.opengl.c.a_2 texture, int capacity) {
	}

	public void a(int zIndex) {
		z = zIndex;
	}

	public void b(org.anddev.andengine.d.f.c sprite) {
		sprites.add(sprite);
	}

	public void c(org.anddev.andengine.d.f.c sprite) {
		sprites.remove(sprite);
	}

	public void update(float seconds) {
		for (org.anddev.andengine.d.f.c s : sprites.toArray(new org.anddev.andengine.d.f.c[0]))
			s.update(seconds);
	}

	public int zIndex() {
		return z;
	}
}
