// Stand-in for the engine: the menu animator; it centres the items one under another.
package org.anddev.andengine.d.d.b.a;

import java.util.List;

public class c {
	public void layout(List<? extends org.anddev.andengine.d.e.b> items, org.anddev.andengine.c.a.a_2 camera) {
		float total = 0;
		for (org.anddev.andengine.d.e.b item : items)
			total += item.h();
		float y = camera.y + (camera.height - total) / 2;
		for (org.anddev.andengine.d.e.b item : items) {
			item.a(camera.x + (camera.width - item.b()) / 2, y);
			y += item.h();
		}
	}
}
