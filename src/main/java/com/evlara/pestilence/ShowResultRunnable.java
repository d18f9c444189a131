package com.evlara.pestilence;

final class ShowResultRunnable implements Runnable
{
	private Pestilence game;
	
	ShowResultRunnable(Pestilence pestilence)
	{
		game = pestilence;
	}
	
	@Override
	public final void run()
	{
		Pestilence.mainScene.c(game.resultSprite);
		Pestilence.mainScene.j();
		Pestilence.mainScene.l();
		Pestilence.mainScene.a();
		game.clearLevel();
		// Restarts the same currentLevel after clearLevel has cleared the old one.
		game.startLevel(game.currentLevel);
		game.gameStarted = true;
	}
}
