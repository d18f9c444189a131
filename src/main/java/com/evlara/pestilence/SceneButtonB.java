package com.evlara.pestilence;

import org.anddev.andengine.f.a.a_2;

final class SceneButtonB extends org.anddev.andengine.d.f.c
{
	private Pestilence game;
	private final org.anddev.andengine.d.a.f action;
	
	SceneButtonB(Pestilence pestilence, float x, float y, org.anddev.andengine.opengl.c.e.b textureRegion, org.anddev.andengine.d.a.f actionScale)
	{
		super(x,y,textureRegion);
		game   = pestilence;
		action = actionScale;
	}
	
	@Override
	public boolean a(a_2 event)
	{
		// Only events passing g() act, and true is returned for all. Each press passes
		// levelEndTimer to resultScene.a.
		if (event.g())
		{
			game.switchSound.e();
			this.a(action);
			game.resultScene.a(game.levelEndTimer);
		}

		return true;
	}
}
