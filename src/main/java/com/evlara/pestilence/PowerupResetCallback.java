/*
 * Timer callback that ends the chosen powerup: it clears bonusVisible, calls a(false) and c(true)
 * on bonusSprite and on the sprite matching selected, then passes bonusTimer to scene.b.
 */
package com.evlara.pestilence;

final class PowerupResetCallback implements org.anddev.andengine.c.b.c.a
{
	private PowerupActivateCallback parent;
	
	PowerupResetCallback(PowerupActivateCallback parent)
	{
		this.parent = parent;
	}
	
	@Override
	public final void a()
	{
		// выключаем возможность
		parent.parent.game.bonusVisible = false;
		
		parent.parent.game.bonusSprite.a(false);
		parent.parent.game.bonusSprite.c(true);
		
		// selected is read through two parents and must be non-null; an option other than nuke,
		// mine or finger touches only bonusSprite.
		if (parent.parent.selected.equals("nuke"))
		{
			parent.parent.game.lifeBonusSprite.a(false);
			parent.parent.game.lifeBonusSprite.c(true);
		}
		else if (parent.parent.selected.equals("mine"))
		{
			parent.parent.game.mineBonusSprite.a(false);
			parent.parent.game.mineBonusSprite.c(true);
		}
		else if (parent.parent.selected.equals("finger"))
		{
			parent.parent.game.fingerBonusSprite.a(false);
			parent.parent.game.fingerBonusSprite.c(true);
		}
		
		// удаляем таймер выключения
		Pestilence.scene.b(parent.parent.game.bonusTimer);
	}
}
