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
		Pestilence.mainScene.t();
		Pestilence.mainScene.a(game.levelSelectScene, false, false, true);
		// Always reopens page 1, whichever page was shown before.
		game.showPage(1);
		game.menuScene.b(game.resumeTimer);
		game.menuScene.p = false;
	}
}
