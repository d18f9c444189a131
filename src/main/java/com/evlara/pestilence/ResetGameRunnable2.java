package com.evlara.pestilence;

/**
 * Runnable that shows the exit dialog when executed.
 */
final class ResetGameRunnable2 implements Runnable
{
	private Pestilence game;

	ResetGameRunnable2(Pestilence pestilence) {
		this.game = pestilence;
	}

	@Override
	public final void run()
	{
    	Pestilence.showExitDialog(game);
	}
}
