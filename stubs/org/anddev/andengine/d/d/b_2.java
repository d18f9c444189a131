// Stand-in for the engine: a scene (children, update handlers and timers, touch areas, child scene, background).
package org.anddev.andengine.d.d;

import java.util.ArrayList;
import java.util.Comparator;

import org.anddev.andengine.d.c_2;
import org.anddev.andengine.f.a.a_2;

public class b_2 {
	private final ArrayList<c_2> children = new ArrayList<>();
	private final ArrayList<org.anddev.andengine.c.b.b_2> handlers = new ArrayList<>();
	private final ArrayList<e> areas = new ArrayList<>();
	private d listener;
	private b_2 child;
	/** The scene showing this one as its child scene, or null. */
	protected b_2 parent;
	private boolean modalUpdate, modalTouch, binding;
	private e bound;
	private org.anddev.andengine.d.d.a.d background;
	private boolean backgroundOn = true;

	/** Reset: drops the touch binding and the child scene. */
	public void a() {
		bound = null;
		t();
	}

	public void a(d touchListener) {
		listener = touchListener;
	}

	/** Registers an update handler or a timer (once). */
	public void a(org.anddev.andengine.c.b.b_2 handler) {
		if (!handlers.contains(handler))
			handlers.add(handler);
	}

	public void b(org.anddev.andengine.c.b.b_2 handler) {
		handlers.remove(handler);
	}

	public void l() {
		handlers.clear();
	}

	/** Attaches an entity (once). */
	public void b(c_2 entity) {
		if (!children.contains(entity))
			children.add(entity);
	}

	public void c(c_2 entity) {
		children.remove(entity);
	}

	public void j() {
		children.clear();
	}

	/** Sorts the children by z-index, keeping the order of equal ones. */
	public void f_() {
		children.sort(Comparator.comparingInt(c_2::zIndex));
	}

	/** Registers a touch area (once). */
	public void a(e area) {
		if (!areas.contains(area))
			areas.add(area);
	}

	public void b(e area) {
		areas.remove(area);
		if (bound == area)
			bound = null;
	}

	public void u() {
		areas.clear();
		bound = null;
	}

	/** Touch-area binding: a touch area that takes a press gets the moves and the release too. */
	public void e(boolean on) {
		binding = on;
	}

	public void a(b_2 scene, boolean modalDraw, boolean modalUpdate, boolean modalTouch) {
		t();
		child = scene;
		scene.parent = this;
		this.modalUpdate = modalUpdate;
		this.modalTouch = modalTouch;
	}

	public void t() {
		if (child != null)
			child.parent = null;
		child = null;
	}

	public boolean r() {
		return child != null;
	}

	public void c(org.anddev.andengine.d.d.a.d background) {
		this.background = background;
	}

	public void d(boolean on) {
		backgroundOn = on;
	}

	/** One frame: handlers and timers, then children, then the child scene (only it if modal). */
	public void update(float seconds) {
		b_2 c = child;
		if (c != null && modalUpdate) {
			c.update(seconds);
			return;
		}
		for (org.anddev.andengine.c.b.b_2 h : handlers.toArray(new org.anddev.andengine.c.b.b_2[0]))
			if (handlers.contains(h))
				h.a(seconds);
		for (c_2 x : children.toArray(new c_2[0]))
			x.update(seconds);
		if (child != null)
			child.update(seconds);
	}

	/** Dispatches a touch in scene coordinates; true if something took it. */
	public boolean touch(a_2 event) {
		if (child != null) {
			boolean used = child.touch(event);
			if (used || modalTouch)
				return used;
		}
		if (binding && bound != null && !event.f()) {
			e area = bound;
			if (event.g())
				bound = null;
			if (onArea(area, event))
				return true;
		} else {
			e[] now = areas.toArray(new e[0]);
			for (int i = now.length - 1; i >= 0; i--) {
				float[] c = now[i].m();
				if (Math.abs(event.b() - c[0]) <= now[i].k() / 2 && Math.abs(event.c() - c[1]) <= now[i].b_() / 2
						&& onArea(now[i], event)) {
					if (binding && event.f())
						bound = now[i];
					return true;
				}
			}
		}
		return listener != null && listener.a(event);
	}

	protected boolean onArea(e area, a_2 event) {
		return area.a(event);
	}

	/** Names what the scene shows: its class, the ids of its menu items and the texts among its children, the child count, its child scene. */
	@Override
	public String toString() {
		StringBuilder ids = new StringBuilder(), texts = new StringBuilder();
		for (c_2 x : children)
			if (x instanceof org.anddev.andengine.d.d.b.b.a item)
				ids.append(ids.length() == 0 ? "" : ",").append(item.n());
			else if (x instanceof org.anddev.andengine.d.g.b text)
				texts.append(texts.length() == 0 ? "" : "|").append(text.getText());
		return getClass().getSimpleName() + "[items=" + ids + ", texts=" + texts + ", children=" + children.size()
				+ (child == null ? "" : ", child scene=" + child) + "]";
	}
}
