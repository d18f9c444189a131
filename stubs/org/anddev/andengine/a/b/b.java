// Stand-in for the engine: the sound factory; sounds are asset files under a base path.
package org.anddev.andengine.a.b;

import android.content.Context;

import java.io.IOException;

public final class b {
	private static String base = "";

	private b() {
	}

	public static void a(String basePath) {
		base = basePath;
	}

	/** Checks that the asset exists (IOException if not) and returns its sound. */
	public static a a(c manager, Context context, String file) throws IOException {
		context.getAssets().open(base + file).close();
		return new a();
	}
}
