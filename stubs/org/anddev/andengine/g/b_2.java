// Stand-in for the engine: the logger.
package org.anddev.andengine.g;

import android.util.Log;

public final class b_2 {
	private b_2() {
	}

	public static void a(Throwable t) {
		Log.e("engine", String.valueOf(t.getMessage()), t);
	}
}
