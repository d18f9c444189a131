/*
 * Checks start-up, the main menu, its dialogs and corner links, and the level select, each
 * starting from the main menu that GameTest's launch leaves showing. Items and level slots are
 * tapped at fixed pixel centres. Progress is arranged before the level select is drawn, by
 * committing string values to the game's private preferences or by calling unlockLevel. Started
 * activities and dialogs are read back through Robolectric's shadows.
 */
package com.evlara.pestilence;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Start-up, the main menu and the level select. */
public class MenuTest extends GameTest {
	// Centres of the laid-out items: Play, Help, More; level slot 0 and the page arrows.
	static final float ITEM_X = 400, PLAY_Y = 180, HELP_Y = 240, MORE_Y = 300;
	/**
	 * Level slots are 102 px apart, so slot 1 is centred at 298; the page arrows sit at the row's
	 * two ends.
	 */
	static final float SLOT0_X = 196, ROW_Y = 240, PREV_X = 94, NEXT_X = 706;

	@Test
	public void launchShowsTheMainMenuWithMusic() {
		assertTrue(game.mainMenuScene.q());
		// After launch the loading and black views are gone, an interstitial exists, and the music
		// plays in a loop.
		assertEquals(View.GONE, game.findViewById(R.id.loading).getVisibility());
		assertEquals(View.GONE, game.findViewById(R.id.black).getVisibility());
		assertNotNull(game.interstitialAd);
		assertTrue(game.music.isPlaying());
		assertTrue(game.music.isLooping());
	}

	@Test
	public void helpOpensTheDialogAndClosingItLeavesTheMenuUsable() {
		// Help opens the game's dialog; once it is dismissed, Play still reaches the level select.
		click(ITEM_X, HELP_Y);
		assertTrue(game.dialog.isShowing());
		assertTrue(game.mainMenuScene.p);
		game.dialog.dismiss();
		run(0.1);
		assertFalse(game.mainMenuScene.p);
		click(ITEM_X, PLAY_Y);
		assertTrue(game.levelSelectScene.q());
	}

	@Test
	public void moreAndBackOpenTheExitDialog() {
		// More opens an alert whose negative button keeps the activity running. The back key then
		// opens a new alert, and its positive button finishes the activity.
		click(ITEM_X, MORE_Y);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		run(0.1);
		assertFalse(game.mainMenuScene.p);
		assertFalse(game.isFinishing());

		key(KeyEvent.KEYCODE_BACK);
		AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
		assertNotSame(dialog, second);
		second.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		run(0.1);
		assertTrue(game.isFinishing());
	}

	@Test
	public void cornerButtonsOpenTheirPages() {
		// Each corner button sends one ACTION_VIEW intent, checked here by its data string.
		assertEquals("https://social.example/pages/game", opened(66, 440));
		assertEquals("https://store.example/apps/details?id=com.example.game", opened(178, 440));
		assertEquals("https://store.example/apps/developer?id=studio", opened(66, 380));
		// Each page opens once per press, and the menu stays usable.
		run(1);
		// A further second of frames starts no other activity.
		assertNull(shadowOf(game).getNextStartedActivity());
		assertFalse(game.mainMenuScene.p);
	}

	private String opened(float x, float y) {
		click(x, y);
		// getNextStartedActivity takes the intent off the queue, so each call sees only the latest
		// press.
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}

	@Test
	public void levelSelectShowsUnlockedLockedStarsAndTotal() {
		// Level 1 holds 250 of a 300 limit with 5 lives, level 2 holds 100 of 400 with 3 lives,
		// and levels up to 3 are unlocked. Slots 0 to 2 become numbered SlotButtons, slots 3 and 4
		// do not, level 3 has no stars yet, and the total is 250 + 100 = 350.
		save("1_hiscore", "250");
		save("1_score_limit", "300");
		save("1_lives", "5");
		save("2_hiscore", "100");
		save("2_score_limit", "400");
		save("2_lives", "3");
		Pestilence.unlockLevel(game, 3);
		click(ITEM_X, PLAY_Y);
		assertTrue(game.levelSelectScene.q());
		for (int slot = 0; slot < 3; slot++) {
			assertTrue(game.levelButtons[slot] instanceof SlotButton);
			assertEquals("" + (slot + 1), game.levelNumberTexts[slot].getText());
		}
		assertFalse(game.levelButtons[3] instanceof SlotButton);
		assertFalse(game.levelButtons[4] instanceof SlotButton);
		assertEquals(2, game.levelStars[0].getTile());
		assertEquals(0, game.levelStars[1].getTile());
		assertNull(game.levelStars[2]);
		assertNull("no next page while level 6 is locked", game.levelButtons[9]);
		assertEquals("TOTAL SCORE: 350", game.totalScoreText.getText());
	}

	@Test
	public void starsFollowTheLimitAndLives() {
		// Limit 1000 with 5 lives: up to 600 one star, up to 866.67 two, above that three.
		int[] scores = { 600, 601, 866, 867 };
		// The tile index is the star count minus one; each pair 600/601 and 866/867 sits on either
		// side of a threshold.
		int[] tiles = { 0, 1, 1, 2 };
		for (int i = 0; i < scores.length; i++) {
			save("1_hiscore", "" + scores[i]);
			save("1_score_limit", "1000");
			save("1_lives", "5");
			// Redrawing page 1 after each save makes the stars follow the new values.
			Pestilence.showLevelSelect(game, 1);
			assertEquals("score " + scores[i], tiles[i], game.levelStars[0].getTile());
		}
	}

	@Test
	public void arrowsPageWhileTheNextPageHasAnUnlockedLevel() {
		// Pages hold five levels. With level 6 unlocked, slot 9 holds the next arrow; page 2
		// starts at 6, slot 8 holds the previous arrow, and slot 1 (level 7) is locked.
		Pestilence.unlockLevel(game, 6);
		click(ITEM_X, PLAY_Y);
		assertTrue(game.levelButtons[9] instanceof ChoiceButtonB);
		assertNull(game.levelButtons[8]);
		click(NEXT_X, ROW_Y);
		assertEquals("6", game.levelNumberTexts[0].getText());
		assertTrue(game.levelButtons[8] instanceof ChoiceButtonA);
		assertFalse(game.levelButtons[1] instanceof SlotButton);
		click(PREV_X, ROW_Y);
		assertEquals("1", game.levelNumberTexts[0].getText());
		// The last page has no next arrow even with every level unlocked.
		Pestilence.unlockLevel(game, 30);
		// Clearing slot 9 first means a null afterwards shows that page 6 drew no arrow, not a
		// leftover from an earlier page.
		game.levelButtons[9] = null;
		Pestilence.showLevelSelect(game, 6);
		assertEquals("26", game.levelNumberTexts[0].getText());
		assertNull(game.levelButtons[9]);
	}

	@Test
	public void unlockOnlyGoesUpToTheLastLevel() {
		// Unlocking keeps the highest level: 2 after 4 changes nothing, and 31 is past the last
		// level, so 4 stays both in memory and in preferences.
		Pestilence.unlockLevel(game, 4);
		Pestilence.unlockLevel(game, 2);
		assertEquals(4, game.maxUnlockedLevel);
		Pestilence.unlockLevel(game, 31);
		assertEquals(4, game.maxUnlockedLevel);
		assertEquals("4", prefs().getString("last_unlocked_level", ""));
	}

	@Test
	public void backOnLevelSelectReturnsToTheMenuAndShowsTheBanner() {
		click(ITEM_X, PLAY_Y);
		// The banner is hidden first, so seeing it visible afterwards proves the back key restored
		// it.
		game.adView.setVisibility(View.INVISIBLE);
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(game.mainMenuScene.q());
		assertFalse(game.levelSelectScene.q());
		assertEquals(View.VISIBLE, game.adView.getVisibility());
	}

	@Test
	public void tappingAnUnlockedLevelHidesTheBannerAndStartsIt() {
		click(ITEM_X, PLAY_Y);
		// Slot 1 holds level 2, which is locked, so the tap starts nothing. Slot 0 starts level 1,
		// hides and disables the banner, and leaves the game scene running.
		click(SLOT0_X + 102, ROW_Y);
		assertFalse("level 2 is locked", game.gameRunning);
		click(SLOT0_X, ROW_Y);
		assertTrue(game.gameRunning);
		assertEquals(1, game.currentLevel);
		assertEquals(View.INVISIBLE, game.adView.getVisibility());
		assertFalse(game.adView.isEnabled());
		assertFalse(Pestilence.scene.r());
	}

	@Test
	public void anInterstitialAdReturnsToTheMainMenu() {
		click(ITEM_X, PLAY_Y);
		// deliver() hands an ad to the listener; half a second later the main menu is back with
		// pauseRequested set, and Play still opens the level select.
		game.interstitialAd.deliver();
		run(0.5);
		assertTrue(game.mainMenuScene.q());
		assertTrue(game.pauseRequested);
		click(ITEM_X, PLAY_Y);
		assertTrue(game.levelSelectScene.q());
	}

	/**
	 * commit() writes synchronously, so the next read of the preferences sees the value.
	 */
	void save(String key, String value) {
		prefs().edit().putString(key, value).commit();
	}

	android.content.SharedPreferences prefs() {
		return game.getSharedPreferences("com.evlara.pestilence.prefs", Context.MODE_PRIVATE);
	}
}
