// Stand-in for the engine: an update handler, run by the scene every frame.
package org.anddev.andengine.c.b;

public interface b_2 {
	void a();

	void a(float secondsElapsed);
}
