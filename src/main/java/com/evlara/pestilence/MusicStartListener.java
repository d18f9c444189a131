/*
 * Per-frame handler that acts once per firstFrame: it calls mainMenuScene.v(), starts looping
 * music, then clears firstFrame and gameLoaded.
 */
package com.evlara.pestilence;

import android.media.MediaPlayer;

import org.anddev.andengine.c.b.b_2;

final class MusicStartListener implements b_2
{
	private Pestilence game;
	
	MusicStartListener(Pestilence pestilence)
	{
		game = pestilence;
	}

	@Override
	public void a() 
	{
		;
	}	
	
	@Override
	public void a(final float secondsElapsed)
	{
		if (game.firstFrame)
		{
			game.mainMenuScene.v();
			// The player is created only when none exists, so a later pass restarts the existing
			// one.
			if (game.music == null)
			{
				game.music = MediaPlayer.create(game.getApplicationContext(), R.raw.muzika);
				game.music.setLooping(true);
			}
			game.music.start();
			game.firstFrame = false;
			game.gameLoaded = false;
		}
	}
}
