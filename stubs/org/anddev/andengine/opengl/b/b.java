// Stand-in for the engine: the font factory; fonts are asset files under a base path.
package org.anddev.andengine.opengl.b;

import android.content.Context;
import android.graphics.Typeface;

public final class b {
	private static String base = "";

	private b() {
	}

	public static void a(String basePath) {
		base = basePath;
	}

	public static a a(org.anddev.andengine.opengl.c.a.a.a_2 texture, Context context, String file, float size,
			boolean antialias, int colour) {
		return new a(texture, Typeface.createFromAsset(context.getAssets(), base + file), size, antialias, colour);
	}
}
