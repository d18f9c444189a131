// Stand-in for the engine: a changeable text.
package org.anddev.andengine.d.g;

public class a extends b {
	public a(float x, float y, org.anddev.andengine.opengl.b.a font, String text, int maxChars) {
		super(x, y, font, text);
	}

	public a(float x, float y, org.anddev.andengine.opengl.b.a font, String text,
			org.anddev.andengine.g.d align, int maxChars) {
		super(x, y, font, text);
	}

	public void a(String text) {
		setText(text);
	}

	/** Blend function: nothing is drawn, so it has no effect. */
	public void a(int source, int destination) {
	}
}
