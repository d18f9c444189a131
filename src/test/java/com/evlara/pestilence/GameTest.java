package com.evlara.pestilence;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

import static org.robolectric.Shadows.shadowOf;

/** Launches the game as the program runs it and drives it by frames, touches and keys. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	ActivityController<Pestilence> controller;
	Pestilence game;

	@Before
	public void launch() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		SensorManager sensors = (SensorManager) org.robolectric.RuntimeEnvironment.getApplication()
				.getSystemService(android.content.Context.SENSOR_SERVICE);
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		controller = Robolectric.buildActivity(Pestilence.class).setup();
		game = controller.get();
		long end = System.currentTimeMillis() + 60000;
		while ((game.mainMenuScene == null || !game.mainMenuScene.q() || game.loadingView != null)
				&& System.currentTimeMillis() < end) {
			run(0.1);
			Thread.sleep(5);
		}
		run(0.1);
	}

	/** Lets the given seconds of frames pass. */
	static void run(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		game.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	/** Taps, then lets the click pulse and its 0.3 s timer run. */
	void click(float x, float y) {
		tap(x, y);
		run(0.5);
	}

	void key(int code) {
		SystemClock.sleep(400);
		long now = SystemClock.uptimeMillis();
		game.onKeyDown(code, new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0));
		run(0.5);
	}

	/** Starts a level the way a level button does. */
	void startLevel(int level) {
		Pestilence.startLevelAsync(game, level);
		run(0.1);
	}
}
