// Stand-in for the engine: a text; its size is measured with its font.
package org.anddev.andengine.d.g;

public class b extends org.anddev.andengine.d.e.b {
	private final org.anddev.andengine.opengl.b.a font;
	private String text;

	public b(float x, float y, org.anddev.andengine.opengl.b.a font, String text) {
		super(x, y, 0, 0);
		this.font = font;
		setText(text);
	}

	protected void setText(String s) {
		text = s;
		float width = 0;
		for (String line : s.split("\n", -1))
			width = Math.max(width, font.a(line));
		f(width, (com.evlara.pestilence.GameUtils.countChar(s, '\n') + 1) * font.b());
	}

	public String getText() {
		return text;
	}
}
