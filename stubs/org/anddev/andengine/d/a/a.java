// Stand-in for the engine: a colour modifier; it sets the colour at once.
package org.anddev.andengine.d.a;

public class a extends c {
	private final float red, green, blue;

	public a(float red, float green, float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	public float duration() {
		return 0f;
	}

	public void apply(org.anddev.andengine.d.e.b shape, float t) {
		shape.a(red, green, blue);
	}
}
