/*
 * Timer callback that calls killBugOf for each of the first bugCount bugs whose state is 1, adding
 * 75 each, so three give 225, then passes explosionTimer to scene.b.
 */
package com.evlara.pestilence;

final class ScoreBonusCallback implements org.anddev.andengine.c.b.c.a
{
	private Pestilence game;
	
	ScoreBonusCallback(Pestilence pestilence)
	{
		game = pestilence;
	}
	
	@Override
	public final void a()
	{
		for (int i = 0; i < game.bugCount; i++)
		{
			if (game.bugStates[i] == 1)
			{
				Pestilence.killBugOf(game, i);
				game.score += 75;
				game.updateScoreText();
			}
		}
		
		Pestilence.scene.b(game.explosionTimer);
	}
}
