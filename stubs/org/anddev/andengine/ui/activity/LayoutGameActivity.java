// Stand-in for the engine: the game activity (layout, engine start-up, frame loop, touch, accelerometer).
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * Everything runs on the main looper: each frame (every 1000/fps ms) runs the tasks queued with
 * a(Runnable), then updates the running scene by a fixed 1/fps seconds.
 */
public abstract class LayoutGameActivity extends Activity {
	public org.anddev.andengine.c.a_2 b_3;
	private final Handler loop = new Handler(Looper.getMainLooper());
	private final Runnable frame = this::frame;
	private boolean created, running;
	private org.anddev.andengine.sensor.a.h accelerometer;
	private final SensorEventListener sensorListener = new SensorEventListener() {
		public void onSensorChanged(SensorEvent event) {
			if (accelerometer != null)
				accelerometer.a(new org.anddev.andengine.sensor.a.a(event.values[0], event.values[1]));
		}

		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}
	};

	/** Builds the engine. */
	public abstract org.anddev.andengine.c.a_2 a();

	/** Loads resources. */
	public abstract void b();

	/** Builds the scene the engine runs. */
	public abstract org.anddev.andengine.d.d.b_2 d();

	/** Pause hook, called on pause and on losing window focus: stops the accelerometer feed. */
	public void g() {
		m();
	}

	/** Load-complete hook. */
	public void h() {
	}

	@Override
	protected void onCreate(Bundle state) {
		super.onCreate(state);
		setContentView(getResources().getIdentifier("main", "layout", getPackageName()));
		b_3 = a();
		b();
		b_3.scene = d();
		created = true;
		startLoop();
	}

	@Override
	protected void onResume() {
		super.onResume();
		startLoop();
	}

	@Override
	protected void onPause() {
		super.onPause();
		stopLoop();
		g();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (!hasFocus)
			g();
	}

	@Override
	protected void onDestroy() {
		created = false;
		stopLoop();
		m();
		super.onDestroy();
	}

	private void startLoop() {
		if (!created)
			return;
		running = true;
		loop.removeCallbacks(frame);
		loop.postDelayed(frame, frameMs());
	}

	private void stopLoop() {
		running = false;
		loop.removeCallbacks(frame);
	}

	private long frameMs() {
		return Math.max(1L, (long) (1000f / b_3.fps));
	}

	private void frame() {
		if (!running)
			return;
		b_3.update(1f / b_3.fps);
		if (running)
			loop.postDelayed(frame, frameMs());
	}

	/** Runs the task on the next frame. */
	public void a(Runnable task) {
		b_3.runOnUpdate(task);
	}

	/** Starts feeding accelerometer readings to the listener. */
	public void a(org.anddev.andengine.sensor.a.h listener) {
		accelerometer = listener;
		SensorManager sensors = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		Sensor sensor = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		sensors.unregisterListener(sensorListener);
		if (sensor != null)
			sensors.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_GAME);
	}

	/** Stops the accelerometer feed. */
	public void m() {
		accelerometer = null;
		((SensorManager) getSystemService(Context.SENSOR_SERVICE)).unregisterListener(sensorListener);
	}

	/** Sends a touch to the running scene, scaled from window pixels to the camera. */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		org.anddev.andengine.d.d.b_2 scene = b_3 == null ? null : b_3.scene;
		if (scene == null)
			return super.onTouchEvent(event);
		org.anddev.andengine.c.a.a_2 camera = b_3.options.camera;
		View view = getWindow().getDecorView();
		float sx = view.getWidth() > 0 ? camera.width / view.getWidth() : 1f;
		float sy = view.getHeight() > 0 ? camera.height / view.getHeight() : 1f;
		scene.touch(new org.anddev.andengine.f.a.a_2(camera.x + event.getX() * sx, camera.y + event.getY() * sy,
				event.getActionMasked()));
		return true;
	}
}
