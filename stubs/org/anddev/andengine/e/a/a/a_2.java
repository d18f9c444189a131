// Stand-in for the engine: a physics connector; each step it moves its shape onto its body.
package org.anddev.andengine.e.a.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

public class a_2 {
	/** Pixels per Box2D metre. */
	static final float PIXELS = 32f;
	protected final org.anddev.andengine.d.d.e a;
	protected final Body b;
	/** Half width and half height of the shape, so it is centred on the body. */
	protected final float c, d;
	private final boolean position, rotation;

	public a_2(org.anddev.andengine.d.d.e shape, Body body, boolean updatePosition, boolean updateRotation) {
		a = shape;
		b = body;
		c = shape.k() / 2;
		d = shape.b_() / 2;
		position = updatePosition;
		rotation = updateRotation;
	}

	public void a(float secondsElapsed) {
		if (!(a instanceof org.anddev.andengine.d.e.b shape))
			return;
		Vector2 p = b.getPosition();
		if (position)
			shape.a(p.x * PIXELS - c, p.y * PIXELS - d);
		if (rotation)
			shape.b(org.anddev.andengine.g.e.a(b.getAngle()));
	}

	public Body b() {
		return b;
	}
}
