package com.evlara.pestilence;

import org.junit.Test;

import static org.junit.Assert.*;

/** Every level of the levels resource loads from a level button and plays out: its bugs walk home. */
public class LevelsTest extends GameTest {
	@Test
	public void everyLevelPlaysOut() {
		for (int level = 1; level <= Pestilence.maxLevel; level++) {
			startLevel(level);
			String name = "level " + level;
			assertEquals(name, level, game.currentLevel);
			assertNotNull(name, game.ballBody);
			assertTrue(name, game.startHoleCount > 0 && game.endHoleCount > 0 && game.totalBugs > 0);
			assertTrue(name + " ends", runUntil(() -> game.levelCompleted || game.levelLost, 120));
			assertTrue(name, game.bugsHome > 0);
		}
	}
}
