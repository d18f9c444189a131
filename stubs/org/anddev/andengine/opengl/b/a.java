// Stand-in for the engine: a font; it measures text with an android Paint.
package org.anddev.andengine.opengl.b;

import android.graphics.Paint;
import android.graphics.Typeface;

public class a {
	private final Paint paint = new Paint();

	public a(org.anddev.andengine.opengl.c.a.a.a_2 texture, Typeface typeface, float size, boolean antialias,
			int colour) {
		paint.setTypeface(typeface);
		paint.setTextSize(size);
		paint.setAntiAlias(antialias);
		paint.setColor(colour);
	}

	/** Preloads a glyph: nothing to do here. */
	public void a(char c) {
	}

	public float a(String text) {
		return paint.measureText(text);
	}

	/** Line height (at least the text size). */
	public float b() {
		Paint.FontMetrics m = paint.getFontMetrics();
		return Math.max(m.descent - m.ascent, paint.getTextSize());
	}
}
