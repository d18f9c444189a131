// Stand-in for the engine: a particle initializer (two values).
package org.anddev.andengine.d.b.b;

public class c extends org.anddev.andengine.d.b.c.b {
	public c(float v0, float v1) {
		super(v0, v1);
	}
}
