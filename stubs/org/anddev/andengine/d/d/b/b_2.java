// Stand-in for the engine: a menu's item-click listener.
package org.anddev.andengine.d.d.b;

public interface b_2 {
	boolean a(org.anddev.andengine.d.d.b.b.a item);
}
