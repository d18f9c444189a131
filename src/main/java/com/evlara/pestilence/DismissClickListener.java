/*
 * Dialog click handler that clears mainMenuScene.p, but only when mainMenuScene.q() returns true;
 * neither dialog nor which is read.
 */
package com.evlara.pestilence;

import android.content.DialogInterface;

final class DismissClickListener implements android.content.DialogInterface.OnClickListener
{
	private Pestilence game;
	
	DismissClickListener(Pestilence pestilence)
	{
		game  = pestilence;
	}
		
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		if (game.mainMenuScene.q())
			game.mainMenuScene.p = false;
	}
}
