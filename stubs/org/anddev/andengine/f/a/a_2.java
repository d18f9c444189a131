// Stand-in for the engine: a touch event in scene coordinates.
package org.anddev.andengine.f.a;

import android.view.MotionEvent;

public class a_2 {
	private final float x, y;
	private final int action;

	/** action is a MotionEvent action (ACTION_DOWN, ACTION_UP, ...). */
	public a_2(float x, float y, int action) {
		this.x = x;
		this.y = y;
		this.action = action;
	}

	public float b() {
		return x;
	}

	public float c() {
		return y;
	}

	/** A press. */
	public boolean f() {
		return action == MotionEvent.ACTION_DOWN;
	}

	/** A release. */
	public boolean g() {
		return action == MotionEvent.ACTION_UP;
	}
}
