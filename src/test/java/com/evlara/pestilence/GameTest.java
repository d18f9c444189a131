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

	/** Runs frames until the condition holds, at most the given seconds; returns whether it held. */
	static boolean runUntil(java.util.function.BooleanSupplier condition, double seconds) {
		for (double t = 0; t < seconds; t += 0.02) {
			if (condition.getAsBoolean())
				return true;
			run(0.02);
		}
		return condition.getAsBoolean();
	}

	/** The first live bug, or -1. */
	int liveBug() {
		for (int i = 0; i < game.bugCount; i++)
			if (game.bugStates[i] == 1)
				return i;
		return -1;
	}

	/** Puts the ball at a pixel position, moving at the given pixel velocity. */
	void moveBall(float x, float y, float vx, float vy) {
		game.ballBody.setTransform(x / 32f, y / 32f, 0);
		game.ballBody.setLinearVelocity(vx / 32f, vy / 32f);
	}

	/** Waits for the bonus to show, then rolls the ball over it. */
	void takeBonus() {
		org.junit.Assert.assertTrue(runUntil(() -> game.bonusVisible, 12));
		moveBall(game.bonusX + 29, game.bonusY + 29, 0, 0);
		run(0.05);
	}

	/** Starts a level the way a level button does, from the level select when the menu shows. */
	void startLevel(int level) {
		if (game.mainMenuScene.q())
			click(400, 180);
		Pestilence.startLevelAsync(game, level);
		run(0.1);
	}
}
