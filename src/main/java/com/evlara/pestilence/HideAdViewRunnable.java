/*
 * Makes adView invisible and disabled; INVISIBLE keeps its layout space, unlike GONE.
 */
package com.evlara.pestilence;

import android.view.View;

final class HideAdViewRunnable implements Runnable
{
	private Pestilence game;
	
	HideAdViewRunnable(Pestilence pestilence)
	{
		game = pestilence;
	}
	
	@Override
	public final void run()
	{
		game.adView.setVisibility(View.INVISIBLE);
		game.adView.setEnabled(false);
	}
}
