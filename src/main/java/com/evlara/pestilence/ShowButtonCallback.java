package com.evlara.pestilence;

/**
 * Timer callback that sets delayedButton's flags and then passes buttonTimer to scene.b.
 */
final class ShowButtonCallback implements org.anddev.andengine.c.b.c.a
{
	private Pestilence game;

	ShowButtonCallback(Pestilence pestilence) {
		this.game = pestilence;
	}

	@Override
	public final void a()
	{
    	game.explosionParticles.a(false);
    	game.explosionParticles.c(true);
    	Pestilence.scene.b(game.showButtonTimer);
	}
}
