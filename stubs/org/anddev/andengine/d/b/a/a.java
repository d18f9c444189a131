// Stand-in for the engine: a particle emitter.
package org.anddev.andengine.d.b.a;

public interface a {
	void a(float x, float y);
}
