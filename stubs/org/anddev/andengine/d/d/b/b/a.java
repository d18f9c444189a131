// Stand-in for the engine: a menu item as the click listener sees it.
package org.anddev.andengine.d.d.b.b;

public interface a {
	int n();

	void a(org.anddev.andengine.d.a.c modifier);
}
