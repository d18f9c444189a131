// Stand-in for the engine: the font manager (a list of loaded fonts).
package org.anddev.andengine.opengl.b;

import java.util.ArrayList;

public class c {
	private final ArrayList<a> fonts = new ArrayList<>();

	public void a(a font) {
		fonts.add(font);
	}
}
