package com.evlara.pestilence;

final class IdleSoundCallback implements org.anddev.andengine.c.b.c.a
{
	private Pestilence game;

	IdleSoundCallback(Pestilence pestilence) {
		this.game = pestilence;
	}

	@Override
	public final void a()
	{
		// Needs more than 6 seconds since levelStartTime and then a 60% roll. This callback
		// never updates levelStartTime.
		if (System.currentTimeMillis() - game.levelStartTime > 6000L && Math.random() > 0.4D)
		{
			game.cricket1Sound.e();
		}
	}
}
