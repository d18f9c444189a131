// Stand-in for the engine: an entity that a scene can hold.
package org.anddev.andengine.d;

public interface c_2 {
	/** Advances the entity by one frame. */
	void update(float seconds);

	int zIndex();
}
