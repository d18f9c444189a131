// Stand-in for the engine: a sprite background.
package org.anddev.andengine.d.d.a;

public class d {
	public final org.anddev.andengine.d.f.c sprite;

	public d(org.anddev.andengine.d.f.c sprite) {
		this.sprite = sprite;
	}
}
