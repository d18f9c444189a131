/*
 * Timer callback that calls scene.t(), passes levelSelectScene with false, false, true to scene.a,
 * calls showLevelSelect with 1, then passes resumeTimer to mainMenuScene.b and clears
 * mainMenuScene.p.
 */
package com.evlara.pestilence;

final class ResumeCallback implements org.anddev.andengine.c.b.c.a
{
	private Pestilence game;
	
	ResumeCallback(Pestilence pestilence)
	{
		game = pestilence;
	}
	
	@Override
	public final void a()
	{
		Pestilence.scene.t();
		Pestilence.scene.a(game.levelSelectScene, false, false, true);
		Pestilence.showLevelSelect(game, 1);
		game.mainMenuScene.b(game.resumeTimer);
		game.mainMenuScene.p = false;
	}
}
