/*
 * Button that, for events passing g(), plays switchSound, runs a new action on itself and passes
 * developerPageTimer to mainMenuScene.a after developerPageTimer.a(mainMenuScene); every event
 * returns true.
 */
package com.evlara.pestilence;

import org.anddev.andengine.f.a.a_2;

final class SecondaryButton extends org.anddev.andengine.d.f.c
{
	private Pestilence game;
	
	SecondaryButton(Pestilence pestilence, float x, float y, org.anddev.andengine.opengl.c.e.b textureRegion)
	{
		super(x, y, textureRegion);
		game  = pestilence;
	}
	
	@Override
	public boolean a(a_2 event)
	{
		if (event.g())
		{
			game.switchSound.e();
			// A fresh action from e(0.05, 1, 1.2) and e(0.05, 1.2, 1) is built on each press.
			this.a(new org.anddev.andengine.d.a.f(new org.anddev.andengine.d.a.e(0.05f, 1f, 1.2f), new org.anddev.andengine.d.a.e(0.05f, 1.2f, 1f)));
			// The same developerPageTimer object is reused on every press.
			game.developerPageTimer.a(game.mainMenuScene);
			game.mainMenuScene.a(game.developerPageTimer);
		}

		return true;
	}
}
