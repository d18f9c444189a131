// Stand-in for the engine: something with a float value.
package org.anddev.andengine.g.a;

public interface e {
	float b();
}
