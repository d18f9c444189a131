// Stand-in for the engine: a timer callback.
package org.anddev.andengine.c.b.c;

public interface a {
	void a();
}
