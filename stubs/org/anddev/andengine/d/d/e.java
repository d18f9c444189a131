// Stand-in for the engine: a shape as a touch area (scene centre, size, rotation, touch).
package org.anddev.andengine.d.d;

public interface e extends org.anddev.andengine.d.c_2 {
	float[] m();

	float k();

	float b_();

	float g();

	boolean a(org.anddev.andengine.f.a.a_2 event);
}
