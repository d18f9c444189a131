/*
 * Timer callback that picks one of options by comparing threshold with cumulative increments,
 * shows a new bonusSprite at (x, y) with teleportSound, and stores a new pickupTimer holding a
 * PowerupActivateCallback before passing bonusSpawnTimer to scene.b. selected stays on this object
 * for the activate and reset callbacks to read later.
 */
package com.evlara.pestilence;

import org.anddev.andengine.d.c_2;
import org.anddev.andengine.d.f.a_2;

final class PowerupSelectCallback implements org.anddev.andengine.c.b.c.a
{
	String selected;
	final Pestilence game;
	private final String[] options;
	private final float threshold;
	private final float increment;
	private final float x;
	private final float y;
	
	/**
	 * A field, not reset per firing, so a second firing continues from the total the first left.
	 */
	private float accumulated;
	
	PowerupSelectCallback(Pestilence pestilence, String[] options, float threshold, float increment, float x, float y)
	{
		game           = pestilence;
		this.options   = options;
		this.threshold = threshold;
		this.increment = increment;
		this.x         = x;
		this.y         = y;
		
		accumulated = 0f;
	}
	
	@Override
	public final void a()
	{
		// выбираем возможность по порогу
		for (int i = 0; i < options.length; i++)
		{
			// The last option whose start is below threshold wins: threshold 0.5, increment 0.3,
			// three options gives starts 0, 0.3, 0.6, so options[1]. A threshold of 0 or less
			// picks none and leaves selected as it was.
			if (threshold > accumulated)
				selected = options[i];
			
			accumulated += increment;
		}
		
		// отображаем появление выбранной возможности
		game.pickedBonus = selected;
		// Each firing replaces bonusSprite, so only the newest one is held in game.
		game.bonusSprite = new a_2(x, y, game.bonusAnimationRegion);
		game.bonusSprite.a(35);
		Pestilence.scene.b((c_2)game.bonusSprite);
		Pestilence.scene.f_();
		game.bonusSprite.a(100, false);
		game.teleportSound.e();
		
		// запускаем таймер активации выбранной возможности
		game.pickupTimer = new org.anddev.andengine.c.b.c.b(1.2f, false, new PowerupActivateCallback(this));
		Pestilence.scene.a(game.pickupTimer);
		Pestilence.scene.b(game.bonusSpawnTimer);
	}
}
