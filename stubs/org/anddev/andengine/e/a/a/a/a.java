// Stand-in for the engine: a Vector2 pool.
package org.anddev.andengine.e.a.a.a;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayDeque;

public final class a {
	private static final ArrayDeque<Vector2> free = new ArrayDeque<>();

	private a() {
	}

	public static Vector2 a(float x, float y) {
		Vector2 v = free.poll();
		return v == null ? new Vector2(x, y) : v.set(x, y);
	}

	public static void a(Vector2 v) {
		if (v != null)
			free.push(v);
	}
}
