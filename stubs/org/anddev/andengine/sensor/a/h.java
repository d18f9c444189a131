// Stand-in for the engine: an accelerometer listener.
package org.anddev.andengine.sensor.a;

public interface h {
	void a(a reading);
}
