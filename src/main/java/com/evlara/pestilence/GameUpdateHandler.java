package com.evlara.pestilence;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Fixture;

import org.anddev.andengine.c.b.b_2;
import org.anddev.andengine.d.f.a_2;

/**
 * Per-frame game logic: player force, HUD tint, pickups, mines, ramming kills and end checks.
 * Pixel positions are body positions times 32.
 */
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
    	// Read before the update so the tint checks can detect a crossing between the last frame
    	// and this one.
    	float previousY = game.playerY;
		// Body x = 2.5 gives playerX = 80.
		game.playerX = 32.0F * game.playerBody.getPosition().x;
		game.playerY = 32.0F * game.playerBody.getPosition().y;
		// Speed is in physics units, not pixels; the 10.0 thresholds below compare against it.
		game.playerSpeed = game.playerBody.getLinearVelocity().len();
    	game.forceX = game.baseForceX;
		game.forceY = game.baseForceY;
    	// Inside a boost zone the applied force is doubled
    	game.loopIndex = 0;
    	while (game.loopIndex < game.boostZoneCount)
    	{
    		// Bounds are strict, so a player exactly on a zone edge gets no boost.
    		if ((game.boostZones[game.loopIndex].e() < game.playerX) &&
				(game.playerX < (game.boostZones[game.loopIndex].e() + game.boostZones[game.loopIndex].b())) &&
				(game.boostZones[game.loopIndex].f() < game.playerY) &&
				(game.playerY < (game.boostZones[game.loopIndex].f() + game.boostZones[game.loopIndex].h())))
    		{
    			game.forceX = (game.baseForceX * 2.0F);
    			game.forceY = (game.baseForceY * 2.0F);
    			// The first matching zone wins, so overlapping zones never stack past double.
    			break;
    		}
    		game.loopIndex += 1;
    	}
    	game.force = org.anddev.andengine.e.a.a.a.a.a(game.forceX, game.forceY);
    	game.playerCenter = new Vector2(game.playerBody.getWorldCenter());
    	// Applied at the center of mass so the push adds no spin.
    	game.playerBody.applyForce(game.force, game.playerCenter);
    	org.anddev.andengine.e.a.a.a.a.a(game.force);
    	// Crossing the height bands retints the HUD
    	if ((game.playerY < 80.0F) && (previousY >= 80.0F) && (game.hudTintEnabled == true))
    	{
    		// Fires only on the frame playerY drops below 80.
    		game.hudColorModifier = new org.anddev.andengine.d.a.a(1.0F, 0.5F, 0.2F);
        	game.scoreText.a(game.hudColorModifier);
        	game.livesText.a(game.hudColorModifier);
        	game.nukeIcon.a(game.hudColorModifier);
        	game.mineIcon.a(game.hudColorModifier);
        	game.fingerIcon.a(game.hudColorModifier);
        	game.mineCountText.a(game.hudColorModifier);
        	game.fingerCountText.a(game.hudColorModifier);
    	}
    	// Fires only on the frame playerY rises above 90. Moving between 80 and 90 changes no
    	// tint, so jitter near one line cannot flip colors.
    	if ((game.playerY > 90.0F) && (previousY <= 90.0F) && (game.hudTintEnabled == true))
    	{
    		game.hudColorModifier = new org.anddev.andengine.d.a.a(1.0F, 0.2F, 0.5F);
        	game.scoreText.a(game.hudColorModifier);
        	game.livesText.a(game.hudColorModifier);
        	game.nukeIcon.a(game.hudColorModifier);
        	game.mineIcon.a(game.hudColorModifier);
        	game.fingerIcon.a(game.hudColorModifier);
        	game.mineCountText.a(game.hudColorModifier);
        	game.fingerCountText.a(game.hudColorModifier);
    	}
    	// The pickup center is 29 px past pickupX/pickupY, and the hit area is a square. With
    	// pickupX 100, playerX must be strictly between 104 and 154.
    	if ((Math.abs(29.0F + game.pickupX - game.playerX) < 25.0F) && (Math.abs(29.0F + game.pickupY - game.playerY) < 25.0F) && (game.pickupActive == true))
    	{
    		// Cleared first so a pickup is taken once. An unknown pickupType is only hidden.
    		game.pickupActive = false;
    		game.pickupSprite.a(false);
    		game.pickupSprite.c(true);
    		if (game.pickupType.equals("nuke"))
    		{
    			game.explodeNuke(29.0F + game.pickupX, 29.0F + game.pickupY);
    			game.playExplosionEffect();
    			game.nukePickupSprite.a(false);
        		game.nukePickupSprite.c(true);
    		}
    		else if (game.pickupType.equals("mine"))
    		{
    			game.pickupSound.e();
    			game.minePickupSprite.a(false);
    			game.minePickupSprite.c(true);
    			game.mineIcon.a(true);
    			// The text and setMineCount must carry the same number.
    			game.mineCountText.a("5");
    			game.setMineCount(5);
    			game.activeWeapon = "mine";
    			game.mineCountText.a(true);
    		}
    		else if (game.pickupType.equals("finger"))
    		{
    			game.pickupSound.e();
    			game.fingerPickupSprite.a(false);
    			game.fingerPickupSprite.c(true);
    			game.fingerIcon.a(true);
    			game.fingerCountText.a("10");
    			game.setFingerCount(10);
    			game.activeWeapon = "finger";
    			game.fingerCountText.a(true);
    		}
    	}
    	// Mine center is 16 px past e()/f(). An active creature within 50 px on both axes
    	// detonates the mine; within 100 px it only marks the mine as near.
    	boolean mineWarning = false;
    	int mineIndex = 0;
    	int mineCount = game.mines.size();
        minesLoop:
        while (mineIndex < mineCount)
        {
        	boolean creatureNearby = false;
        	int creatureIndex = 0;
        	do
        	{
        		if (creatureIndex >= game.creatureCount)
        		{
        			if (creatureNearby)
        			{
        				((a_2)game.mines.get(mineIndex)).b(1);
        				mineWarning = true;
        			}
        			else
        			{
        				((a_2)game.mines.get(mineIndex)).b(0);
        			}
        			mineIndex++;
        			continue minesLoop;
        		}
        		if (game.creatureStates[creatureIndex] == 1)
        		{
        			game.creatureX = (32.0F * game.creatureBodies[creatureIndex].getPosition().x);
        			game.creatureY = (32.0F * game.creatureBodies[creatureIndex].getPosition().y);
        			float mineX = ((a_2)game.mines.get(mineIndex)).e() + 16.0F;
        			float mineY = ((a_2)game.mines.get(mineIndex)).f() + 16.0F;
        			// A mine at 60,180 has center 76,196. A creature at 110,200 is 34 px off on x
        			// and sets it off.
        			if ((Math.abs(game.creatureX - mineX) < 50.0F) && (Math.abs(game.creatureY - mineY) < 50.0F))
        			{
        				game.mineWarningSound.b();
        				game.removeMine(mineIndex);
        				game.b_3.b(40L);
        				game.playExplosionEffect();
        				// The blast scores 75 for each active creature within 100 px of the mine
        				// center.
        				for (int otherIndex = 0; otherIndex < game.creatureCount; otherIndex++)
        				{
        					if (game.creatureStates[otherIndex] != 1)
        					{
        						continue;
        					}
        					float otherX = 32.0F * game.creatureBodies[otherIndex].getPosition().x;
        					float otherY = 32.0F * game.creatureBodies[otherIndex].getPosition().y;
        					if ((Math.abs(otherX - mineX) < 100.0F) && (Math.abs(otherY - mineY) < 100.0F))
        					{
        						game.destroyCreature(otherIndex);
        						game.score += 75;
        						game.updateScoreText();
        					}
        				}
        				game.explosionSound.e();
        				// Leaves the creature scan without passing this mine a near state.
        				break;
        			}
        			if ((Math.abs(game.creatureX - mineX) < 100.0F) && (Math.abs(game.creatureY - mineY) < 100.0F))
        			{
        				creatureNearby = true;
        			}
        		}
        		creatureIndex++;
        	} while (true);
        	// A detonated mine ends the mine checks for this update
        	break;
        }
        // mineWarning reflects only mines checked before any detonation this frame.
        if (mineWarning && !game.mineWarningSound.c())
        {
        	game.mineWarningSound.a();
        }
        if (game.playerSpeed > 10.0F)
        {
        	// The static shared filter is rewritten every frame. Mask 6 drops category bits 1 and
        	// 8 while fast, and 15 restores them.
        	Pestilence.playerFixtureDef.filter.maskBits = 6;
        	((Fixture)game.playerBody.getFixtureList().get(0)).setFilterData(Pestilence.playerFixtureDef.filter);
        }
        else
        {
        	Pestilence.playerFixtureDef.filter.maskBits = 15;
        	((Fixture)game.playerBody.getFixtureList().get(0)).setFilterData(Pestilence.playerFixtureDef.filter);
        }
        // An active creature within 30 px on both axes dies for 100 points, but only above speed
        // 10.
        int count = game.creatureCount;
        game.loopIndex = 0;
        while (game.loopIndex < count)
        {
        	if (game.creatureStates[game.loopIndex] == 1)
        	{
        		game.creatureX = (32.0F * game.creatureBodies[game.loopIndex].getPosition().x);
        		game.creatureY = (32.0F * game.creatureBodies[game.loopIndex].getPosition().y);
        		if ((Math.abs(game.creatureX - game.playerX) < 30.0F) && (Math.abs(game.creatureY - game.playerY) < 30.0F) && (game.playerSpeed > 10.0F))
        		{
        			game.killCreature(game.loopIndex, true);
        			game.score += 100;
        			game.updateScoreText();
        		}
        	}
        	game.loopIndex += 1;
        }
        // Requires health exactly 0 and repeats each frame until gameOverShown is set.
        if (game.health == 0 && !game.gameOverShown)
        {
        	game.gameRunning = false;
        	game.setGameOver(true);
        	game.showGameOver();
        }
        // killCount must equal killTarget exactly. health > 0 keeps this from firing with game
        // over.
        if (game.health > 0 && game.killCount == game.killTarget && !game.levelCompleteShown)
        {
        	game.gameRunning = false;
        	game.setLevelComplete(true);
        	Pestilence.scene.a(game.levelCompleteTimer);
        }
        // These run even on the frame the game ends.
        game.updateCreatures();
        game.updateHud(true);
	}
}
