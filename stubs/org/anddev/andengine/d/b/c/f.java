// Stand-in for the engine: a particle modifier (four values).
package org.anddev.andengine.d.b.c;

public class f extends b {
	public f(float v0, float v1, float v2, float v3) {
		super(v0, v1, v2, v3);
	}
}
