/*
 * Each update runs super.a first, then passes the body position times 32, plus 5, minus the
 * inherited c and d to sprite.a. It passes half of sprite.b() and sprite.h() to a_, and sends the
 * body angle through g.e.a to sprite.b.
 */
package com.evlara.pestilence;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.anddev.andengine.e.a.a.a_2;

final class CenteredRotatingSprite extends a_2
{
	CenteredRotatingSprite(Pestilence pestilence, org.anddev.andengine.d.d.e textureRegion, Body body, boolean updatePosition, boolean updateRotation) {
		super(textureRegion, body, true, true);
	}

	@Override
	public final void a(float secondsElapsed)
	{
		super.a(secondsElapsed);
		org.anddev.andengine.d.e.b sprite = (org.anddev.andengine.d.e.b)a;
		Body body = b;
		Vector2 position = body.getPosition();
		sprite.a(32.0F * position.x + 5.0F - c, 32.0F * position.y + 5.0F - d);
		float angle = body.getAngle();
		sprite.a_(sprite.b() / 2.0F, sprite.h() / 2.0F);
		sprite.b(org.anddev.andengine.g.e.a(angle));
	}
}
