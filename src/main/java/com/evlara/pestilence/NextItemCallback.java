/*
 * Timer callback that calls showLevelSelect with index + 1, so index 2 gives 3, then passes
 * nextPageTimer to levelSelectScene.b.
 */
package com.evlara.pestilence;

final class NextItemCallback implements org.anddev.andengine.c.b.c.a
{
	private Pestilence game;
	private final int index;
	
	NextItemCallback(Pestilence pestilence, int index)
	{
		game       = pestilence;
		this.index = index;
	}
	
	@Override
	public final void a()
	{
		Pestilence.showLevelSelect(game, index + 1);
		game.levelSelectScene.b(game.nextPageTimer);
	}
}
