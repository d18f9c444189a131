// Stand-in for the engine: the texture manager (a list of loaded textures).
package org.anddev.andengine.opengl.c;

import java.util.ArrayList;

public class d {
	private final ArrayList<a_2> textures = new ArrayList<>();

	public void a(a_2 texture) {
		textures.add(texture);
	}
}
