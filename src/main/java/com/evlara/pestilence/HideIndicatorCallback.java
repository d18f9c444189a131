package com.evlara.pestilence;

/**
 * This timer callback hands the removal of swallowSprites[index] to DecrementCounterRunnable
 * through game.a.
 */
final class HideIndicatorCallback implements org.anddev.andengine.c.b.c.a
{
	final Pestilence game;
	private final int index;
	
	HideIndicatorCallback(Pestilence pestilence, int index)
	{
		game       = pestilence;
		this.index = index;
	}
	
	@Override
	public final void a()
	{
		// ставим удаление спрайта в очередь
		game.a(new DecrementCounterRunnable(this, index));
		Pestilence.scene.b(game.swallowTimers[index]);
	}
}
