// Stand-in for the engine: the engine (options, frame rate, running scene, update-thread tasks, vibration, managers).
package org.anddev.andengine.c;

import android.content.Context;
import android.os.Vibrator;

import java.util.ArrayList;

public class a_2 {
	public final org.anddev.andengine.c.c.a_2 options;
	public final float fps;
	/** The running scene, set by the activity from d(). */
	public org.anddev.andengine.d.d.b_2 scene;
	private final ArrayList<Runnable> tasks = new ArrayList<>();
	private final org.anddev.andengine.a.b.c sounds = new org.anddev.andengine.a.b.c();
	private final org.anddev.andengine.opengl.c.d textures = new org.anddev.andengine.opengl.c.d();
	private final org.anddev.andengine.opengl.b.c fonts = new org.anddev.andengine.opengl.b.c();
	private Vibrator vibrator;

	public a_2(org.anddev.andengine.c.c.a_2 options, float fps) {
		this.options = options;
		this.fps = fps;
	}

	/** Enables vibration. */
	public void a(Context context) {
		vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
	}

	@SuppressWarnings("deprecation")
	public void b(long ms) {
		if (vibrator != null && ms > 0)
			vibrator.vibrate(ms);
	}

	public org.anddev.andengine.a.b.c d() {
		return sounds;
	}

	public org.anddev.andengine.opengl.c.d e() {
		return textures;
	}

	public org.anddev.andengine.opengl.b.c f() {
		return fonts;
	}

	/** Queues a task for the start of the next frame. */
	public synchronized void runOnUpdate(Runnable task) {
		tasks.add(task);
	}

	/** One frame: the queued tasks, then the running scene. */
	public void update(float seconds) {
		Runnable[] now;
		synchronized (this) {
			now = tasks.toArray(new Runnable[0]);
			tasks.clear();
		}
		for (Runnable r : now)
			r.run();
		if (scene != null)
			scene.update(seconds);
	}
}
