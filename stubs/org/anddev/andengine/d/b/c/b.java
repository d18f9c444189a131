// Stand-in for the engine: a particle initializer or modifier; it just holds its values.
package org.anddev.andengine.d.b.c;

public class b {
	public final float[] values;

	public b(float... values) {
		this.values = values;
	}
}
