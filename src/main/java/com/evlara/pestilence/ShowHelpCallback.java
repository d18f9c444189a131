package com.evlara.pestilence;

/**
 * Timer callback that sets mineParticles' flags and then passes showHelpTimer to scene.b.
 */
final class ShowHelpCallback implements org.anddev.andengine.c.b.c.a
{
	private Pestilence game;

	ShowHelpCallback(Pestilence pestilence) {
		this.game = pestilence;
	}

	@Override
	public final void a()
	{
		game.mineParticles.a(false);
		game.mineParticles.c(true);
		Pestilence.scene.b(game.showHelpTimer);
	}
}
