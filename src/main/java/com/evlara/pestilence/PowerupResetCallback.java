package com.evlara.pestilence;

final class PowerupResetCallback implements org.anddev.andengine.c.b.c.a
{
	private PowerupActivateCallback parent;
	
	PowerupResetCallback(PowerupActivateCallback pc)
	{
		parent = pc;
	}
	
	@Override
	public final void a()
	{
		// выключаем возможность
		parent.parent.game.powerupActive = false;
		
		parent.parent.game.powerupSprite.a(false);
		parent.parent.game.powerupSprite.c(true);
		
		// selected is read again at reset time, so it must still name the option that was
		// activated for the matching sprite to be reset.
		if (parent.parent.selected.equals("nuke"))
		{
			parent.parent.game.nukeSprite.a(false);
			parent.parent.game.nukeSprite.c(true);
		}
		else if (parent.parent.selected.equals("mine"))
		{
			parent.parent.game.mineSprite.a(false);
			parent.parent.game.mineSprite.c(true);
		}
		else if (parent.parent.selected.equals("finger"))
		{
			parent.parent.game.fingerSprite.a(false);
			parent.parent.game.fingerSprite.c(true);
		}
		
		// удаляем таймер выключения
		Pestilence.mainScene.b(parent.parent.game.powerupResetTimer);
	}
}
