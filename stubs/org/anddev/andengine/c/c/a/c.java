// Stand-in for the engine: the resolution policy (nothing is drawn, so it holds nothing).
package org.anddev.andengine.c.c.a;

public class c {
	public c(float width, float height) {
	}
}
