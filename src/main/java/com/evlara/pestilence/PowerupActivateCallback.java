package com.evlara.pestilence;

import org.anddev.andengine.d.c_2;

final class PowerupActivateCallback implements org.anddev.andengine.c.b.c.a
{
	final PowerupSelectCallback parent;
	
	PowerupActivateCallback(PowerupSelectCallback pc)
	{
		parent = pc;
	}
	
	@Override
	public final void a()
	{
		parent.game.powerupSprite.b(11);
		
		// selected must be non-null here. An option other than nuke, mine or finger adds no extra
		// sprite but still sets powerupActive.
		if (parent.selected.equals("nuke"))
		{
			parent.game.nukeSprite.a(36);
			Pestilence.mainScene.b((c_2)parent.game.nukeSprite);
			Pestilence.mainScene.f_();
		}
		else if (parent.selected.equals("mine"))
		{
			parent.game.mineSprite.a(36);
			Pestilence.mainScene.b((c_2)parent.game.mineSprite);
			Pestilence.mainScene.f_();
		}
		else if (parent.selected.equals("finger"))
		{
			parent.game.fingerSprite.a(36);
			Pestilence.mainScene.b((c_2)parent.game.fingerSprite);
			Pestilence.mainScene.f_();
		}	
		
		// включаем возможность и запускаем таймер выключения ее
		parent.game.powerupActive = true;
		// The effect lasts 5 s before PowerupResetCallback clears it.
		parent.game.powerupResetTimer = new org.anddev.andengine.c.b.c.b(5f, false, new PowerupResetCallback(this));
		Pestilence.mainScene.a(parent.game.powerupResetTimer);
		Pestilence.mainScene.b(parent.game.powerupActivateTimer);
	}
}
