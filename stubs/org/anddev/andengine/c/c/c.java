// Stand-in for the engine: an on/off engine option with no effect here.
package org.anddev.andengine.c.c;

public class c {
	public void a(boolean on) {
	}
}
