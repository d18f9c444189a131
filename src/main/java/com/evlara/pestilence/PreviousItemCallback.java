/*
 * Timer callback that calls showLevelSelect with index - 1, so index 1 gives 0, then passes
 * previousPageTimer to levelSelectScene.b.
 */
package com.evlara.pestilence;

final class PreviousItemCallback implements org.anddev.andengine.c.b.c.a
{
	private Pestilence game;
	private final int index;
	
	PreviousItemCallback(Pestilence pestilence, int index)
	{
		game       = pestilence;
		this.index = index;
	}
	
	@Override
	public final void a()
	{
		Pestilence.showLevelSelect(game, index - 1);
		game.levelSelectScene.b(game.previousPageTimer);
	}
}
