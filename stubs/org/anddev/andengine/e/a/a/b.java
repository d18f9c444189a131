// Stand-in for the engine: the physics world's connector registry.
package org.anddev.andengine.e.a.a;

import java.util.ArrayList;

public class b {
	private final ArrayList<a_2> connectors = new ArrayList<>();

	void add(a_2 connector) {
		connectors.add(connector);
	}

	void remove(a_2 connector) {
		connectors.remove(connector);
	}

	/** Moves every registered connector's shape onto its body. */
	public void a(float secondsElapsed) {
		for (a_2 x : connectors.toArray(new a_2[0]))
			x.a(secondsElapsed);
	}

	/** The connector of this shape, or null. */
	public a_2 a(org.anddev.andengine.d.d.e shape) {
		for (a_2 x : connectors)
			if (x.a == shape)
				return x;
		return null;
	}
}
