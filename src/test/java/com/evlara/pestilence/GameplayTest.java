/*
 * Drives real levels through the GameTest harness. Each test starts a level, advances frames with
 * run or runUntil, and acts on it by placing the Box2D ball directly, by sending touches or by
 * sending accelerometer events, then reads the game's own fields. Pixel positions convert to
 * physics units by dividing by 32, as moveBall does. Bugs appear and walk over simulated time, so
 * tests wait with runUntil for a live bug or a visible bonus rather than after a fixed delay.
 */
package com.evlara.pestilence;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Vibrator;

import com.badlogic.gdx.physics.box2d.Body;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** A running level: building it, bugs, the ball, bonuses and the crickets. */
public class GameplayTest extends GameTest {
	@Test
	public void levelIsBuiltFromTheLevelsResource() {
		startLevel(3);
		assertNotNull(game.ballBody);
		// Body positions are in physics units; multiplied by 32 they give pixels, so level 3's
		// ball starts at x = 90 px.
		assertEquals(90, game.ballBody.getPosition().x * 32, 0.01);
		assertEquals(1, game.startHoleCount);
		assertEquals(1, game.endHoleCount);
		assertEquals("two walls and the 14 border walls", 16, game.zidCount);
		assertEquals(1, game.pivotCount);
		assertEquals(4, game.totalBugs);
		assertEquals("5", game.livesText.getText());
		assertEquals("SCORE: 0", game.scoreText.getText());
		// A second of frames gives the pivot's joint time to turn the wall away from angle 0.
		run(1);
		assertNotEquals("the pivot's motor turns its wall", 0, game.pivotWallBodies[0].getAngle(), 0.01);
	}

	@Test
	public void bugsSpawnWalkToTheirExitAndCostLives() {
		startLevel(1);
		assertTrue(runUntil(() -> game.bugCount > 0, 5));
		run(0.5);
		// After half a second of walking, the first bug is still within 60 px of 7 px right of the
		// first start hole.
		float startX = game.startHoles[0].e();
		assertEquals(startX + 7, game.bugSprites[0].e(), 60);
		assertTrue(runUntil(() -> game.bugsHome == 1, 30));
		// Another bug may get home soon after, so wait for the first life to go.
		assertTrue(runUntil(() -> game.lives == 4, 1));
		// The lives text follows the counter, and the swallow sound marks the arrival.
		assertEquals("4", game.livesText.getText());
		assertTrue(game.swallowSound.isPlaying());
		// Up to 60 s more lets a total of three bugs reach home.
		assertTrue(runUntil(() -> game.bugsHome == 3, 60));
	}

	@Test
	public void tiltRollsTheBall() {
		startLevel(1);
		float x = game.ballBody.getPosition().x;
		SensorManager sensors = (SensorManager) game.getSystemService(Context.SENSOR_SERVICE);
		// An x acceleration of 2 is stored as tiltX 1600. Half a second later the ball must have
		// moved more than one physics unit (32 px) to the right.
		SensorEvent event = org.robolectric.shadows.SensorEventBuilder.newBuilder()
				.setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(new float[] { 2, 0, 0 }).build();
		shadowOf(sensors).sendSensorEventToListeners(event);
		assertEquals(1600, game.tiltX, 0.01);
		run(0.5);
		assertTrue(game.ballBody.getPosition().x > x + 1);
	}

	@Test
	public void aFastBallKillsTheBugItRams() {
		startLevel(1);
		assertTrue(runUntil(() -> liveBug() >= 0, 5));
		int bug = liveBug();
		Body body = game.bugBodies[bug];
		// The ball is set on the bug's own position, moving at 480 px/s (15 units/s). That is fast
		// enough to kill it: its state goes from 1 to 0, the score becomes 100, drops appear and
		// the splat sound plays.
		moveBall(body.getPosition().x * 32, body.getPosition().y * 32, 480, 0);
		run(0.1);
		assertEquals(0, game.bugStates[bug]);
		assertEquals(100, game.score);
		assertTrue(game.splatCount > 0);
		assertTrue(game.splatSound.isPlaying());
	}

	@Test
	public void aSlowBallDoesNotKill() {
		startLevel(1);
		assertTrue(runUntil(() -> liveBug() >= 0, 5));
		int bug = liveBug();
		Body body = game.bugBodies[bug];
		// The ball is set 20 px from the bug and at rest, so no kill is scored.
		moveBall(body.getPosition().x * 32 + 20, body.getPosition().y * 32, 0, 0);
		run(0.05);
		assertEquals(0, game.score);
	}

	@Test
	public void aHardHitOnAWallPlaysTheHitSoundAndVibrates() {
		startLevel(1);
		// Thrown left at 1600 px/s from x = 60, the ball hits a wall within 0.3 s. The impact
		// plays the hit sound, and the vibrator records a nonzero duration.
		moveBall(60, 400, -1600, 0);
		run(0.3);
		assertTrue(game.hitSound.isPlaying());
		Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
		assertTrue(shadowOf(vibrator).getMilliseconds() > 0);
	}

	@Test
	public void dropsFollowTheBallSpeed() {
		startLevel(1);
		// Ball velocities are in physics units: speeds 0, 7 and 30 give 2, 4 and 8 drops, and the
		// last drop sizes 14, 10 and 2, so a faster ball throws more and smaller drops.
		float[] speeds = { 0, 7, 30 };
		int[] counts = { 2, 4, 8 };
		int[] lastSizes = { 14, 10, 2 };
		for (int i = 0; i < speeds.length; i++) {
			game.ballBody.setLinearVelocity(speeds[i], 0);
			Pestilence.splatBug(game, "standard", 300, 300);
			assertEquals(counts[i], game.dropCount);
			assertEquals(lastSizes[i], game.dropSize);
		}
		// Small bugs start from 8 and never drop below 2; an explosion always throws 8.
		game.ballBody.setLinearVelocity(7, 0);
		Pestilence.splatBug(game, "small", 300, 300);
		assertEquals(2, game.dropSize);
		Pestilence.explodeBug(game, "standard", 300, 300);
		assertEquals(8, game.dropCount);
	}

	@Test
	public void theNukeKillsEveryLiveBug() {
		startLevel(7);
		// A live bug still well away from its exit, so it is alive when the blast comes.
		assertTrue(runUntil(() -> game.bonusVisible && liveBug() >= 0 && Math.abs(game.bugBodies[liveBug()].getPosition().y * 32
				- game.endHoles[0].f()) > 100, 30));
		// The bug is chosen before the bonus is taken, so the check after the blast follows this
		// same bug.
		int bug = liveBug();
		takeBonus();
		assertEquals("nuke", game.pickedBonus);
		assertFalse(game.bonusVisible);
		assertTrue(game.nukeSound.isPlaying());
		run(0.2);
		assertEquals(0, game.bugStates[bug]);
		// Each bug the nuke kills is worth 75, so the score is a positive multiple of 75 however
		// many bugs were alive.
		assertTrue(game.score >= 75);
		assertEquals(0, game.score % 75);
	}

	@Test
	public void minesGoUnderTheBallAndBlowUpNearBugs() {
		// Level 2's bonus is the mine power-up, which gives five mines and shows their count and
		// icon.
		startLevel(2);
		takeBonus();
		assertEquals("mine", game.powerupType);
		assertEquals(5, game.mineCount);
		assertEquals("5", game.minesText.getText());
		assertTrue(game.minesIcon.isVisible());
		// The exit's centre is taken as the end hole's sprite position plus 12 px on each axis.
		float exitX = game.endHoles[0].e() + 12, exitY = game.endHoles[0].f() + 12;
		// A live bug still on its way and none in blast range of the exit, so one comes within
		// warning range before it sets the mine off.
		assertTrue(runUntil(() -> {
			boolean coming = false;
			for (int i = 0; i < game.bugCount; i++) {
				if (game.bugStates[i] != 1)
					continue;
				float dx = Math.abs(game.bugBodies[i].getPosition().x * 32 - exitX);
				float dy = Math.abs(game.bugBodies[i].getPosition().y * 32 - exitY);
				if (dx < 60 && dy < 60)
					return false;
				coming |= dx > 100 || dy > 100;
			}
			return coming;
		}, 20));
		// With the ball parked on the exit, a tap anywhere (screen centre here) lays a mine under
		// it, 16 px left of the ball's centre, and one mine is spent.
		moveBall(exitX, exitY, 0, 0);
		run(0.05);
		tap(400, 240);
		assertEquals(1, game.placedMines.size());
		assertEquals(4, game.mineCount);
		assertEquals(exitX - 16, game.placedMines.get(0).e(), 1);
		// The ball moves away so only a bug can set the mine off. The warned flag stays true once
		// the ping player has run, so the wait needs a warning at some point and then an empty
		// mine list. The ping player must be stopped after the blast.
		moveBall(100, 390, 0, 0);
		boolean[] warned = { false };
		assertTrue(runUntil(() -> (warned[0] |= game.pingPlayer.c()) && game.placedMines.isEmpty(), 20));
		assertTrue(game.mineSound.isPlaying());
		assertTrue(game.score >= 75);
		assertFalse(game.pingPlayer.c());
	}

	@Test
	public void fingersSquashBugsNearTheTap() {
		// Level 3's bonus gives ten fingers.
		startLevel(3);
		takeBonus();
		assertEquals("finger", game.powerupType);
		assertEquals(10, game.fingerCount);
		assertTrue(runUntil(() -> liveBug() >= 0, 10));
		int bug = liveBug();
		Body body = game.bugBodies[bug];
		// A tap 60 px right of the bug spends nothing; one 30 px right kills the bug and spends
		// one finger, and the HUD text follows.
		tap(body.getPosition().x * 32 + 60, body.getPosition().y * 32);
		assertEquals("a tap 60 px away misses", 10, game.fingerCount);
		tap(body.getPosition().x * 32 + 30, body.getPosition().y * 32);
		run(0.05);
		assertEquals(0, game.bugStates[bug]);
		assertEquals(9, game.fingerCount);
		assertEquals("9", game.fingersText.getText());
		assertTrue(game.score >= 75);
	}

	@Test
	public void cricketsChirpOnlyAfterAQuietSpell() {
		startLevel(1);
		// resetTimes restarts the level's clocks, so 1.5 s of frames is too short a quiet spell
		// for either cricket.
		Pestilence.resetTimes(game);
		game.cricket1Sound.a();
		game.cricket2Sound.a();
		run(1.5);
		assertFalse(game.cricket1Sound.isPlaying());
		assertFalse(game.cricket2Sound.isPlaying());
		// The crickets go by the wall clock: as if the last blast were 3.5 s ago.
		game.levelStartTime -= 3500;
		game.lastUpdateTime -= 3500;
		run(1);
		// Once the clocks are shifted back, only the second cricket plays.
		assertTrue(game.cricket2Sound.isPlaying());
		assertFalse(game.cricket1Sound.isPlaying());
	}

	@Test
	public void steeringTurnsTheShortWay() {
		startLevel(1);
		assertTrue(runUntil(() -> liveBug() >= 0, 5));
		int bug = liveBug();
		Body body = game.bugBodies[bug];
		// Facing almost straight down (3.04 rad) with the goal to the left (-1.57 rad): the raw
		// difference of -4.61 wraps to a turn of +1.67.
		body.setTransform(body.getPosition(), 3.04f);
		// With the waypoint index at -1 and the target set 300 px left at the same height, one
		// updateBugs call works out the turn from the body's angle.
		game.bugWaypointIndex[bug] = -1;
		game.bugTargetX[bug] = body.getPosition().x * 32 - 300;
		game.bugTargetY[bug] = body.getPosition().y * 32;
		Pestilence.updateBugs(game);
		assertEquals(1.67, game.angleDelta, 0.01);
		// The wrapped turn is positive, so the steering sign is +1.
		assertEquals(1f, game.steerSign, 0);
	}

	@Test
	public void waypointsAndTheirChanceComeFromTheLevel() {
		startLevel(4);
		// Level 4's first group path holds one waypoint: primary (400, 360), alternate (420, 380)
		// and chance 0.3. The next slot still reads -1.
		GameUtils path = game.groupPaths[0];
		assertEquals(1, path.count);
		assertEquals(400, path.primaryX[0], 0);
		assertEquals(360, path.primaryY[0], 0);
		assertEquals(420, path.altX[0], 0);
		assertEquals(380, path.altY[0], 0);
		assertEquals(0.3, path.chance, 1e-6);
		assertEquals(-1, path.primaryX[1], 0);
	}

	@Test
	public void wallIdsPickTheirRegionAndSlotsAreShared() {
		startLevel(1);
		int walls = game.zidCount;
		// Wall id "70" adds one wall to zidCount. Id "30" finds no region, so building the wall
		// fails with a NullPointerException.
		game.addWall(300, 300, 0, "70");
		assertEquals(walls + 1, game.zidCount);
		try {
			game.addWall(300, 300, 0, "30");
			fail("an unknown wall id makes no sprite");
		} catch (NullPointerException expected) {
		}
	}
}
