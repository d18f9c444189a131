// Stand-in for the engine: a menu scene (menu items, layout, item-click listener, click lock p).
package org.anddev.andengine.d.d.b;

import java.util.ArrayList;

import org.anddev.andengine.d.d.b.b.b;

public class a_2 extends org.anddev.andengine.d.d.b_2 {
	/** Locked after an item click until the game clears it. */
	public boolean p;
	private final org.anddev.andengine.c.a.a_2 camera;
	private final ArrayList<b> items = new ArrayList<>();
	private org.anddev.andengine.d.d.b.a.c animator;
	private b_2 clicks;

	public a_2(org.anddev.andengine.c.a.a_2 camera) {
		this.camera = camera;
	}

	public void a(org.anddev.andengine.d.d.b.a.c animator) {
		this.animator = animator;
	}

	public void a(b item) {
		items.add(item);
	}

	public void a(b_2 listener) {
		clicks = listener;
	}

	/** Builds the menu: lays the items out and attaches them as children and touch areas. */
	public void w() {
		if (animator != null)
			animator.layout(items, camera);
		for (b item : items) {
			b((org.anddev.andengine.d.c_2) item);
			a((org.anddev.andengine.d.d.e) item);
		}
	}

	/** Resets the menu: unlocks it and stops the items' modifiers. */
	public void v() {
		p = false;
		for (b item : items)
			item.resetModifiers();
	}

	/** True while this menu is some scene's child scene. */
	public boolean q() {
		return parent != null;
	}

	@Override
	protected boolean onArea(org.anddev.andengine.d.d.e area, org.anddev.andengine.f.a.a_2 event) {
		if (!(area instanceof org.anddev.andengine.d.d.b.b.a item))
			return super.onArea(area, event);
		if (event.g() && !p && clicks != null) {
			p = true;
			if (!clicks.a(item))
				p = false;
		}
		return true;
	}
}
