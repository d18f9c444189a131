/*
 * Passes placedMines.get(index) to scene.c, then removes that entry by position.
 */
package com.evlara.pestilence;

final class RemoveEntityRunnable implements Runnable
{
	private Pestilence game;
	private final int index;
	
	RemoveEntityRunnable(Pestilence pestilence, int index)
	{
		game       = pestilence;
		this.index = index;
	}
	
	@Override
	public final void run()
	{
		Pestilence.scene.c(game.placedMines.get(index));
		// The get must come first, because remove(index) shifts every later entry down one place.
		game.placedMines.remove(index);
	}
}
