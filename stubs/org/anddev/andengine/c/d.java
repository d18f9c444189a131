// Stand-in for the engine: the fixed-step engine; each frame advances 1/fps seconds.
package org.anddev.andengine.c;

public class d extends a_2 {
	public d(org.anddev.andengine.c.c.a_2 options, float fps, float step) {
		super(options, fps);
	}
}
