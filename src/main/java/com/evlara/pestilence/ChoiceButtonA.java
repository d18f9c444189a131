/*
 * Button that, for events passing g(), passes levelButtons[8] to levelSelectScene.b, plays
 * switchSound, runs its action and passes previousPageTimer to levelSelectScene.a; every event
 * returns true.
 */
package com.evlara.pestilence;

import org.anddev.andengine.f.a.a_2;

final class ChoiceButtonA extends org.anddev.andengine.d.f.c
{
	private Pestilence game;
	private final org.anddev.andengine.d.a.f action;
	
	ChoiceButtonA(Pestilence pestilence, float x, float y, org.anddev.andengine.opengl.c.e.b textureRegion, org.anddev.andengine.d.a.f actionScale)
	{
		super(x,y,textureRegion);
		game   = pestilence;
		action = actionScale;
	}
	
	@Override
	public boolean a(a_2 event)
	{
		if (event.g())
		{
			game.levelSelectScene.b(game.levelButtons[8]);
			game.switchSound.e();
			// The action comes from the constructor, so each press reruns the same object.
			this.a(action);
			game.levelSelectScene.a(game.previousPageTimer);
		}

		return true;
	}
}
