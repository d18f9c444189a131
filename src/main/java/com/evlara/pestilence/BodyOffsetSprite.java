/*
 * Each update passes the body position, scaled by 32 and minus 28 on both axes, to sprite.a
 * without calling super.a; a body at x 2.5 gives 52.
 */
package com.evlara.pestilence;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.anddev.andengine.e.a.a.a_2;

final class BodyOffsetSprite extends a_2
{
	BodyOffsetSprite(Pestilence pestilence, org.anddev.andengine.d.d.e textureRegion, Body body, boolean updatePosition, boolean updateRotation) {
		super(textureRegion, body, true, true);
	}

	@Override
	public final void a(float secondsElapsed)
	{
		org.anddev.andengine.d.e.b sprite = (org.anddev.andengine.d.e.b)a;
		Body body = b;
		Vector2 position = body.getPosition();
		sprite.a(32.0F * position.x - 28.0F, 32.0F * position.y - 28.0F);
	}
}
