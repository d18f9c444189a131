// Stand-in for the engine: a shape modifier; it sets the shape from the time since it was registered.
package org.anddev.andengine.d.a;

public abstract class c {
	public abstract float duration();

	/** Applies the state at time t (0..duration) to the shape. */
	public abstract void apply(org.anddev.andengine.d.e.b shape, float t);
}
