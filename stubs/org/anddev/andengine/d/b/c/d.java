// Stand-in for the engine: a particle modifier (two values).
package org.anddev.andengine.d.b.c;

public class d extends b {
	public d(float v0, float v1) {
		super(v0, v1);
	}
}
