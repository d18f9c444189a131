package com.evlara.pestilence;

/**
 * Saves level results, advances the level and shows the summary.
 */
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
    	// Only a strictly higher score is saved. Score limit and lives are stored with it under
    	// the same level prefix.
    	if (game.score > game.hiscore)
    	{
    		newHiscore = true;
    		game.saveSetting(game.level + "_hiscore", "" + game.score);
    		game.saveSetting(game.level + "_score_limit", "" + game.scoreLimit);
    		game.saveSetting(game.level + "_lives", "" + game.lives);
    	}
		// Runs after the saves, so keys use the finished level. showLevelComplete reads game.level
		// again after this call.
		game.setLevel(game.level + 1);
    	Pestilence.scene.b(game.levelCompleteTimer);
		game.a(new SceneHideRunnable(this));
    	game.showLevelComplete(newHiscore, game.level, game.score, game.scoreLimit, game.lives);
	}
}
