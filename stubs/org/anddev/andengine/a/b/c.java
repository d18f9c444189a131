// Stand-in for the engine: the sound manager (master volume only).
package org.anddev.andengine.a.b;

public class c {
	private float master = 1f;

	public void a(float volume) {
		master = volume;
	}
}
