package com.evlara.pestilence;

final class DelayedHintCallback implements org.anddev.andengine.c.b.c.a
{
	private Pestilence game;

	DelayedHintCallback(Pestilence pestilence) {
		this.game = pestilence;
	}

	@Override
	public final void a()
	{
		// Plays when more than 3 seconds have passed since lastUpdateTime. This callback never
		// updates lastUpdateTime.
		if (System.currentTimeMillis() - game.lastUpdateTime > 3000L)
		{
			game.cricket2Sound.e();
		}
	}
}
