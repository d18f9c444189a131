package com.evlara.pestilence;

import org.anddev.andengine.f.a.a_2;

final class SlotButton extends org.anddev.andengine.d.f.c
{
	Pestilence game;
	private final int slot;
	private final org.anddev.andengine.d.a.f showAction;
	private final org.anddev.andengine.d.a.f hideAction;
	private final int index;
	
	SlotButton(Pestilence pestilence, float x, float y, org.anddev.andengine.opengl.c.e.b region, int slot,
			   org.anddev.andengine.d.a.f showAction, org.anddev.andengine.d.a.f hideAction, int index)
	{
		super(x, y, region);
		game             = pestilence;
		this.slot        = slot;
		this.showAction  = showAction;
		this.hideAction  = hideAction;
		this.index       = index;
	}
	
	@Override
	public boolean a(a_2 event)
	{
		if (event.g())
		{
			// levelButtons and levelNumberTexts are indexed by slot, while HideTimerCallback receives
			// index; the two values may differ.
			game.levelSelectScene.b(game.levelButtons[slot]);
			game.switchSound.e();
			this.a(showAction);
			game.levelNumberTexts[slot].a(hideAction);
			// Each press makes a new timer and replaces game.menuTimer, so HideTimerCallback
			// passes on the newest one.
			game.menuTimer = new org.anddev.andengine.c.b.c.b(0.3f, true, new HideTimerCallback(this, index));
			game.levelSelectScene.a(game.menuTimer);
		}

		return true;
	}
}
