// Stand-in for the engine: text alignment.
package org.anddev.andengine.g;

public enum d {
	CENTER
}
