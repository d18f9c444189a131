/*
 * Timer callback that sends handler a message with arg2 set to 5, which MessageHandler answers by
 * showing game.dialog, then passes showDialogTimer to mainMenuScene.b.
 */
package com.evlara.pestilence;

import android.os.Message;

final class ShowDialogCallback implements org.anddev.andengine.c.b.c.a
{
	private Pestilence game;
	
	ShowDialogCallback(Pestilence pestilence)
	{
		game = pestilence;
	}
	
	@Override
	public final void a()
	{
		Message msg = game.handler.obtainMessage();
		msg.arg2 = 5;
		game.handler.sendMessage(msg);
		game.mainMenuScene.b(game.showDialogTimer);
	}
}
