package com.evlara.pestilence;

import android.os.Message;

final class ResetGameRunnable implements Runnable
{
	private final int index;
	private Pestilence game;
	
	ResetGameRunnable(Pestilence pestilence, int index)
	{
		game       = pestilence;
		this.index = index;
	}
	
	@Override
	public final void run()
	{
		game.levelSelectScene.j();
		Pestilence.scene.t();
		Pestilence.scene.l();
		Pestilence.scene.u();
		Pestilence.scene.a();
		game.f();
		Message msg = game.handler.obtainMessage();
		msg.arg2 = 4;
		game.handler.sendMessage(msg);
		// The level is cleared before loadLevel, and gameRunning is set only after the new level
		// has loaded.
		Pestilence.loadLevel(game, index);
		game.gameRunning = true;
	}
}
