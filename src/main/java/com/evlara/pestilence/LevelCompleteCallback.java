/*
 * Only a score strictly above hiscore is saved: hiscore, score limit and lives go under keys
 * prefixed by the level, so level 3 scoring 1200 stores 3_hiscore as 1200. Then the next level is
 * unlocked, SceneHideRunnable is queued through game.a, and the result is shown.
 */
package com.evlara.pestilence;

final class LevelCompleteCallback implements org.anddev.andengine.c.b.c.a
{
	private Pestilence game;

	LevelCompleteCallback(Pestilence pestilence) {
		this.game = pestilence;
	}

	@Override
	public final void a()
	{
    	boolean newHiscore = false;
    	if (game.score > game.hiscore)
    	{
    		newHiscore = true;
    		Pestilence.storePreference(game, game.currentLevel + "_hiscore", "" + game.score);
    		Pestilence.storePreference(game, game.currentLevel + "_score_limit", "" + game.scoreLimit);
    		Pestilence.storePreference(game, game.currentLevel + "_lives", "" + game.lives);
    	}
		// Runs after the saves, so keys use the finished level. showResult reads game.currentLevel
		// again after this call.
		Pestilence.unlockLevel(game, game.currentLevel + 1);
    	Pestilence.scene.b(game.levelCompleteTimer);
		game.a(new SceneHideRunnable(this));
    	Pestilence.showResult(game, newHiscore, game.currentLevel, game.score, game.scoreLimit, game.lives);
	}
}
