// Stand-in for the engine: the screen orientation.
package org.anddev.andengine.c.c;

public enum b {
	LANDSCAPE
}
