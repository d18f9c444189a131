package com.evlara.pestilence;

final class HideTimerCallback implements org.anddev.andengine.c.b.c.a
{
	private SlotButton parent;
	private final int index;
	
	HideTimerCallback(SlotButton parent, int index)
	{
		this.parent = parent;
		this.index  = index;
	}
	
	@Override
	public final void a()
	{
		// The timer passed to levelSelectScene.b is the one last stored in game.menuTimer by
		// SlotButton.
		Pestilence.startLevelAsync(parent.game, index);
		parent.game.levelSelectScene.b(parent.game.menuTimer);
	}
}
