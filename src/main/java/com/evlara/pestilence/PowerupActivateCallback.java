package com.evlara.pestilence;

import org.anddev.andengine.d.c_2;

final class PowerupActivateCallback implements org.anddev.andengine.c.b.c.a
{
	final PowerupSelectCallback parent;
	
	PowerupActivateCallback(PowerupSelectCallback parent)
	{
		this.parent = parent;
	}
	
	@Override
	public final void a()
	{
		parent.game.bonusSprite.b(11);
		
		// selected must be non-null here. An option other than nuke, mine or finger adds no extra
		// sprite but still sets bonusVisible.
		if (parent.selected.equals("nuke"))
		{
			parent.game.lifeBonusSprite.a(36);
			Pestilence.scene.b((c_2)parent.game.lifeBonusSprite);
			Pestilence.scene.f_();
		}
		else if (parent.selected.equals("mine"))
		{
			parent.game.mineBonusSprite.a(36);
			Pestilence.scene.b((c_2)parent.game.mineBonusSprite);
			Pestilence.scene.f_();
		}
		else if (parent.selected.equals("finger"))
		{
			parent.game.fingerBonusSprite.a(36);
			Pestilence.scene.b((c_2)parent.game.fingerBonusSprite);
			Pestilence.scene.f_();
		}	
		
		// включаем возможность и запускаем таймер выключения ее
		parent.game.bonusVisible = true;
		// The effect lasts 5 s before PowerupResetCallback clears it.
		parent.game.bonusTimer = new org.anddev.andengine.c.b.c.b(5f, false, new PowerupResetCallback(this));
		Pestilence.scene.a(parent.game.bonusTimer);
		Pestilence.scene.b(parent.game.pickupTimer);
	}
}
