package com.evlara.pestilence;

/**
 * Timer callback that sets explosionParticles' flags and then passes showButtonTimer to
 * scene.b.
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
