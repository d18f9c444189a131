/*
 * Dialog click handler that calls finish() on the game for whichever button was pressed, ignoring
 * dialog and which.
 */
package com.evlara.pestilence;

import android.content.DialogInterface;

final class FinishClickListener implements android.content.DialogInterface.OnClickListener
{
	private Pestilence game;
	
	FinishClickListener(Pestilence pestilence)
	{
		game  = pestilence;
	}
		
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		game.finish();
	}
}
