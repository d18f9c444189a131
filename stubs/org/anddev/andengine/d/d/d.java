// Stand-in for the engine: a scene's touch listener.
package org.anddev.andengine.d.d;

public interface d {
	boolean a(org.anddev.andengine.f.a.a_2 event);
}
