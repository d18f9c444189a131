/*
 * Makes adView visible and enabled, reversing HideAdViewRunnable, then passes a new d_2 to
 * adView.a.
 */
package com.evlara.pestilence;

import android.view.View;

import com.google.ads.d_2;

final class ShowAdRunnable implements Runnable
{
	private Pestilence game;
	
	ShowAdRunnable(Pestilence pestilence)
	{
		game = pestilence;
	}
	
	@Override
	public final void run()
	{
		game.adView.setVisibility(View.VISIBLE);
		game.adView.setEnabled(true);
		d_2 adRequest = new d_2();
		game.adView.a(adRequest);
	}
}
