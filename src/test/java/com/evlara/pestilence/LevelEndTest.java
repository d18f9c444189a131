/*
 * Checks how a level ends and what the screens after it do: the result screen and its buttons, the
 * fail screen and its automatic restart, and pausing by key or by losing focus. complete() starts
 * a level, sets the score and runs until the result scene shows. The button constants are pixel
 * centres tapped through click(). Saved results are read back from the game's private preferences,
 * where every value is a string.
 */
package com.evlara.pestilence;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;

import static org.junit.Assert.*;

/** Level complete and its result screen, failure, and the pause menu. */
public class LevelEndTest extends GameTest {
	/**
	 * The result buttons share the row at y = 370: Menu on the left, Retry in the middle, Next on
	 * the right.
	 */
	static final float RETRY_X = 410, MENU_X = 280, NEXT_X = 550, BUTTON_Y = 370;
	/**
	 * The pause items share x = 400, 60 px apart: Restart, then Back, then Continue.
	 */
	static final float ITEM_X = 400, RESTART_Y = 180, BACK_Y = 240, CONTINUE_Y = 300;

	/** Plays the level until its result screen shows, with the given score earned. */
	void complete(int level, int score) {
		startLevel(level);
		// The score is set before the bugs finish, so this value is the one saved when the level
		// ends; up to 90 s lets the level play out.
		game.score = score;
		assertTrue(runUntil(() -> game.resultScene != null && game.resultScene.q(), 90));
	}

	@Test
	public void completingALevelShowsTheResultSavesTheScoreAndUnlocks() {
		complete(1, 250);
		int lives = game.lives;
		// Keys start with the level number. The limit of 300 comes from the level, the saved lives
		// are those left at the end, and finishing level 1 unlocks level 2 in memory and in
		// preferences.
		assertEquals("250", prefs().getString("1_hiscore", ""));
		assertEquals("300", prefs().getString("1_score_limit", ""));
		assertEquals("" + lives, prefs().getString("1_lives", ""));
		assertEquals(2, game.maxUnlockedLevel);
		assertEquals("2", prefs().getString("last_unlocked_level", ""));
		assertTrue(game.successSound.isPlaying());
		// The result scene's text lists the level and the score.
		assertTrue(game.resultScene.toString().contains("texts=LEVEL: 1|SCORE: 250"));
		assertFalse(game.gameRunning);
	}

	@Test
	public void onlyAHigherScoreIsSaved() {
		// A saved best of 500 beats 250, so both it and its lives stay, while the unlock still
		// happens.
		prefs().edit().putString("1_hiscore", "500").putString("1_score_limit", "300").putString("1_lives", "9").commit();
		complete(1, 250);
		assertEquals("500", prefs().getString("1_hiscore", ""));
		assertEquals("9", prefs().getString("1_lives", ""));
		assertEquals(2, game.maxUnlockedLevel);
	}

	@Test
	public void retryRestartsTheLevel() {
		complete(2, 0);
		// Retry drops the result scene and restarts level 2 with bugsHome back at 0.
		click(RETRY_X, BUTTON_Y);
		assertNull(game.resultScene);
		assertFalse(Pestilence.scene.r());
		assertTrue(game.gameRunning);
		assertEquals(2, game.currentLevel);
		assertEquals(0, game.bugsHome);
	}

	@Test
	public void menuReturnsToTheMainMenuWithTheBanner() {
		complete(1, 0);
		// Menu brings back the banner and the music.
		click(MENU_X, BUTTON_Y);
		assertTrue(game.mainMenuScene.q());
		assertFalse(game.gameRunning);
		assertEquals(View.VISIBLE, game.adView.getVisibility());
		assertTrue(game.music.isPlaying());
	}

	@Test
	public void nextLoadsTheNextLevelAndWrapsAfterTheLast() {
		complete(1, 0);
		click(NEXT_X, BUTTON_Y);
		assertEquals(2, game.currentLevel);
		assertTrue(game.gameRunning);
		assertFalse(Pestilence.scene.r());
		complete(2, 0);
		// Setting currentLevel to the last level before pressing Next makes Next wrap to level 1.
		game.currentLevel = Pestilence.maxLevel;
		click(NEXT_X, BUTTON_Y);
		assertEquals(1, game.currentLevel);
	}

	@Test
	public void losingEveryLifeShowsTheFailScreenAndRestartsThreeSecondsLater() {
		// Level 30 loses every life within 90 s. The fail scene and its sound appear; the scene is
		// still up 2.6 s after the loss and gone by 3.2 s, when the same level restarts with 3
		// lives.
		startLevel(30);
		assertTrue(runUntil(() -> game.levelLost, 90));
		run(0.1);
		assertTrue(game.failScene.q());
		assertTrue(game.failSound.isPlaying());
		run(2.5);
		assertTrue(game.failScene.q());
		run(0.6);
		assertFalse(game.failScene.q());
		assertTrue(game.gameRunning);
		assertFalse(game.levelLost);
		assertEquals(3, game.lives);
		assertEquals(30, game.currentLevel);
	}

	@Test
	public void menuKeyPausesAndItemsContinueOrRestart() {
		startLevel(1);
		run(1);
		// key() waits 400 ms before the press and runs 0.5 s after it. While paused, a velocity
		// set on the ball moves nothing because the world does not step; Continue lets it move
		// again.
		key(KeyEvent.KEYCODE_MENU);
		assertTrue(game.pauseScene.q());
		float x = game.ballBody.getPosition().x;
		game.ballBody.setLinearVelocity(10, 0);
		run(0.5);
		assertEquals("the level stands still", x, game.ballBody.getPosition().x, 0);
		click(ITEM_X, CONTINUE_Y);
		assertFalse(game.pauseScene.q());
		assertTrue(game.ballBody.getPosition().x > x);

		key(KeyEvent.KEYCODE_MENU);
		assertTrue(game.pauseScene.q());
		// Restart from the pause menu resets this score to 0 and runs the level again.
		game.score = 100;
		click(ITEM_X, RESTART_Y);
		assertFalse(Pestilence.scene.r());
		assertEquals(0, game.score);
		assertTrue(game.gameRunning);
	}

	@Test
	public void losingFocusPausesAndTheMenuKeyResumes() {
		startLevel(1);
		// Losing window focus pauses the level, and the menu key alone resumes it.
		game.onWindowFocusChanged(false);
		run(0.1);
		assertTrue(game.pauseScene.q());
		key(KeyEvent.KEYCODE_MENU);
		assertFalse(game.pauseScene.q());
		assertTrue(game.gameRunning);
	}

	@Test
	public void backItemAndBackKeyReturnToTheMainMenu() {
		startLevel(1);
		key(KeyEvent.KEYCODE_MENU);
		// The Back item returns to the main menu with the banner. Play and slot 0 then start level
		// 1 again, and the menu key followed by the back key leaves the level the same way.
		click(ITEM_X, BACK_Y);
		assertTrue(game.mainMenuScene.q());
		assertFalse(game.gameRunning);
		assertEquals(View.VISIBLE, game.adView.getVisibility());

		click(MenuTest.ITEM_X, MenuTest.PLAY_Y);
		click(MenuTest.SLOT0_X, MenuTest.ROW_Y);
		assertTrue(game.gameRunning);
		key(KeyEvent.KEYCODE_MENU);
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(game.mainMenuScene.q());
		assertFalse(game.gameRunning);
	}

	/**
	 * The same private preferences file the game writes its results to.
	 */
	android.content.SharedPreferences prefs() {
		return game.getSharedPreferences("com.evlara.pestilence.prefs", Context.MODE_PRIVATE);
	}
}
