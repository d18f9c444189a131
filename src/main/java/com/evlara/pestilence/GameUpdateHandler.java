/*
 * Runs once per frame against the shared Pestilence state. It copies the ball body's position
 * (times 32) and speed into game fields and pushes the ball with the tilt force. It then retints
 * the HUD on height crossings and resolves bonus pickups, mine triggers and fast-ball hits on
 * bugs. Last it checks loss and win before updateBugs. All results live in game fields, so order
 * matters: ballX, ballY and ballSpeed are written first and every later test reads them.
 */
package com.evlara.pestilence;

import com.badlogic.gdx.math.Vector2;

import org.anddev.andengine.c.b.b_2;

final class GameUpdateHandler implements b_2
{
	private Pestilence game;

	GameUpdateHandler(Pestilence pestilence) {
		this.game = pestilence;
	}

	@Override
	public final void a()
	{
	}

	@Override
	public final void a(float pSecondsElapsed) {
    	// Saved before ballY is overwritten, so the band tests below compare last frame's height
    	// with this one.
    	float previousY = game.ballY;
		// Body x = 2.5 gives ballX = 80.
		game.ballX = 32.0F * game.ballBody.getPosition().x;
		game.ballY = 32.0F * game.ballBody.getPosition().y;
		// Velocity length; the 10.0 threshold below both switches the collision mask and decides
		// whether a hit kills a bug.
		game.ballSpeed = game.ballBody.getLinearVelocity().len();
    	// Reset to the raw tilt every frame, so a doubling from the last frame never carries over.
    	game.forceX = game.tiltX;
		game.forceY = game.tiltY;
    	// Inside a boost zone the applied force is doubled
    	game.loopIndex = 0;
    	while (game.loopIndex < Pestilence.boostZoneCount(game))
    	{
    		// Bounds are strict, so a ball exactly on a zone edge gets no boost.
    		if ((game.boostZones[game.loopIndex].e() < game.ballX) &&
				(game.ballX < (game.boostZones[game.loopIndex].e() + game.boostZones[game.loopIndex].b())) &&
				(game.boostZones[game.loopIndex].f() < game.ballY) &&
				(game.ballY < (game.boostZones[game.loopIndex].f() + game.boostZones[game.loopIndex].h())))
    		{
    			game.forceX = (game.tiltX * 2.0F);
    			game.forceY = (game.tiltY * 2.0F);
    			// Stops at the first matching zone, so overlapping zones double the force only
    			// once.
    			break;
    		}
    		game.loopIndex += 1;
    	}
    	game.tiltVector = org.anddev.andengine.e.a.a.a.a.a(game.forceX, game.forceY);
    	// Applied at the body's world center of mass, so the push adds no spin.
    	game.forcePoint = new Vector2(game.ballBody.getWorldCenter());
    	game.ballBody.applyForce(game.tiltVector, game.forcePoint, true);
    	org.anddev.andengine.e.a.a.a.a.a(game.tiltVector);
    	// Crossing the height bands retints the HUD
    	if ((game.ballY < 80.0F) && (previousY >= 80.0F) && (game.ballTracked == true))
    	{
    		// Fires only on the frame ballY drops below 80.
    		game.fade = new org.anddev.andengine.d.a.a(1.0F, 0.5F, 0.2F);
        	game.scoreText.a(game.fade);
        	game.livesText.a(game.fade);
        	game.livesIcon.a(game.fade);
        	game.minesIcon.a(game.fade);
        	game.fingersIcon.a(game.fade);
        	game.minesText.a(game.fade);
        	game.fingersText.a(game.fade);
    	}
    	// Fires only on the frame ballY rises above 90. Moving between 80 and 90 changes no
    	// tint, so jitter near one line cannot flip colors.
    	if ((game.ballY > 90.0F) && (previousY <= 90.0F) && (game.ballTracked == true))
    	{
    		game.fade = new org.anddev.andengine.d.a.a(1.0F, 0.2F, 0.5F);
        	game.scoreText.a(game.fade);
        	game.livesText.a(game.fade);
        	game.livesIcon.a(game.fade);
        	game.minesIcon.a(game.fade);
        	game.fingersIcon.a(game.fade);
        	game.minesText.a(game.fade);
        	game.fingersText.a(game.fade);
    	}
    	// The pickup center is 29 px past bonusX/bonusY, and the hit area is a square. With
    	// bonusX 100, ballX must be strictly between 104 and 154.
    	if ((Math.abs(29.0F + game.bonusX - game.ballX) < 25.0F) && (Math.abs(29.0F + game.bonusY - game.ballY) < 25.0F) && (game.bonusVisible == true))
    	{
    		// Cleared first so a pickup is taken once. An unknown pickedBonus is only hidden.
    		game.bonusVisible = false;
    		game.bonusSprite.a(false);
    		game.bonusSprite.c(true);
    		if (game.pickedBonus.equals("nuke"))
    		{
    			// The blast is centered on the same point the pickup hit test uses.
    			Pestilence.detonateNuke(game, 29.0F + game.bonusX, 29.0F + game.bonusY);
    			Pestilence.resetTimes(game);
    			game.lifeBonusSprite.a(false);
        		game.lifeBonusSprite.c(true);
    		}
    		else if (game.pickedBonus.equals("mine"))
    		{
    			game.pickSound.e();
    			game.mineBonusSprite.a(false);
    			game.mineBonusSprite.c(true);
    			game.minesIcon.a(true);
    			// The text and refillMines must carry the same number.
    			game.minesText.a("5");
    			Pestilence.refillMines(game, 5);
    			game.powerupType = "mine";
    			game.minesText.a(true);
    		}
    		else if (game.pickedBonus.equals("finger"))
    		{
    			game.pickSound.e();
    			game.fingerBonusSprite.a(false);
    			game.fingerBonusSprite.c(true);
    			game.fingersIcon.a(true);
    			// As with mines, the text and refillFingers both carry 10.
    			game.fingersText.a("10");
    			Pestilence.refillFingers(game, 10);
    			game.powerupType = "finger";
    			game.fingersText.a(true);
    		}
    	}
    	// Each mine is checked against every bug in state 1. A bug closer than 50 px on both axes
    	// to the mine center sets it off, and one within 100 px only raises the warning. Example:
    	// e() 200 gives mineX 216, so a bug at x 290 only warns, and one at 180 triggers if y is
    	// close too.
    	boolean mineWarning = false;
    	int mineIndex = 0;
    	int mineCount = game.placedMines.size();
        minesLoop:
        while (mineIndex < mineCount)
        {
        	boolean creatureNearby = false;
        	int creatureIndex = 0;
        	do
        	{
        		// Reached after the last bug: the mine's b gets 1 if any active bug was near, else
        		// 0, then the next mine is checked.
        		if (creatureIndex >= game.bugCount)
        		{
        			if (creatureNearby)
        			{
        				game.placedMines.get(mineIndex).b(1);
        				mineWarning = true;
        			}
        			else
        			{
        				game.placedMines.get(mineIndex).b(0);
        			}
        			mineIndex++;
        			continue minesLoop;
        		}
        		if (game.bugStates[creatureIndex] == 1)
        		{
        			game.bugX = (32.0F * game.bugBodies[creatureIndex].getPosition().x);
        			game.bugY = (32.0F * game.bugBodies[creatureIndex].getPosition().y);
        			float mineX = game.placedMines.get(mineIndex).e() + 16.0F;
        			float mineY = game.placedMines.get(mineIndex).f() + 16.0F;
        			if ((Math.abs(game.bugX - mineX) < 50.0F) && (Math.abs(game.bugY - mineY) < 50.0F))
        			{
        				game.pingPlayer.b();
        				Pestilence.detonateMine(game, mineIndex);
        				game.b_3.b(40L);
        				Pestilence.resetTimes(game);
        				// The blast takes every bug in state 1 within 100 px on both axes of the
        				// mine center, twice the trigger distance, for 75 points each.
        				for (int otherIndex = 0; otherIndex < game.bugCount; otherIndex++)
        				{
        					if (game.bugStates[otherIndex] != 1)
        					{
        						continue;
        					}
        					float otherX = 32.0F * game.bugBodies[otherIndex].getPosition().x;
        					float otherY = 32.0F * game.bugBodies[otherIndex].getPosition().y;
        					if ((Math.abs(otherX - mineX) < 100.0F) && (Math.abs(otherY - mineY) < 100.0F))
        					{
        						Pestilence.killBugOf(game, otherIndex);
        						game.score += 75;
        						game.updateScoreText();
        					}
        				}
        				game.splatSound.e();
        				// Leaves the bug scan; the break after the loop then ends all mine checks,
        				// so mines after this one get no b call this frame.
        				break;
        			}
        			if ((Math.abs(game.bugX - mineX) < 100.0F) && (Math.abs(game.bugY - mineY) < 100.0F))
        			{
        				creatureNearby = true;
        			}
        		}
        		creatureIndex++;
        	} while (true);
        	// A detonated mine ends the mine checks for this update
        	break;
        }
        // mineWarning holds if any mine fully scanned this frame had an active bug within 100 px.
        if (mineWarning && !game.pingPlayer.c())
        {
        	game.pingPlayer.a();
        }
        if (game.ballSpeed > 10.0F)
        {
        	// A ball faster than 10 uses mask 6 (values 2 and 4) instead of 15 (values 1, 2, 4 and
        	// 8), so it stops colliding with fixtures of category 1 or 8. The shared static filter
        	// is edited and then written to the first fixture.
        	Pestilence.ballFixture.filter.maskBits = 6;
        	game.ballBody.getFixtureList().get(0).setFilterData(Pestilence.ballFixture.filter);
        }
        else
        {
        	Pestilence.ballFixture.filter.maskBits = 15;
        	game.ballBody.getFixtureList().get(0).setFilterData(Pestilence.ballFixture.filter);
        }
        int count = game.bugCount;
        game.loopIndex = 0;
        while (game.loopIndex < count)
        {
        	if (game.bugStates[game.loopIndex] == 1)
        	{
        		game.bugX = (32.0F * game.bugBodies[game.loopIndex].getPosition().x);
        		game.bugY = (32.0F * game.bugBodies[game.loopIndex].getPosition().y);
        		// A hit needs the bug within 30 px on both axes and the ball faster than 10, and
        		// scores 100.
        		if ((Math.abs(game.bugX - game.ballX) < 30.0F) && (Math.abs(game.bugY - game.ballY) < 30.0F) && (game.ballSpeed > 10.0F))
        		{
        			Pestilence.removeBugCounted(game, game.loopIndex, true);
        			game.score += 100;
        			game.updateScoreText();
        		}
        	}
        	game.loopIndex += 1;
        }
        // Requires lives exactly 0 and repeats each frame until levelLost is set.
        if (game.lives == 0 && !game.levelLost)
        {
        	// gameRunning is cleared before the level is marked lost and the failure screen shown.
        	game.gameRunning = false;
        	Pestilence.markLevelLost(game, true);
        	Pestilence.showFailure(game);
        }
        // bugsHome must equal totalBugs exactly. lives > 0 keeps this from firing with game
        // over.
        if (game.lives > 0 && game.bugsHome == game.totalBugs && !game.levelCompleted)
        {
        	game.gameRunning = false;
        	Pestilence.markLevelCompleted(game, true);
        	// levelCompleteTimer goes to scene.a here, and LevelCompleteCallback passes it to
        	// scene.b.
        	Pestilence.scene.a(game.levelCompleteTimer);
        }
        // Runs every frame after all checks, whatever happened above.
        Pestilence.updateBugs(game);
        Pestilence.markBallTracked(game, true);
	}
}
