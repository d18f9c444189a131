package com.evlara.pestilence;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;

final class CollisionListener implements ContactListener {
	private Pestilence game;

	CollisionListener(Pestilence game) {
		this.game = game;
	}

	public final void beginContact(Contact c) {
	}

	public final void endContact(Contact c) {
	}

	public final void preSolve(Contact c, Manifold m) {
	}

	/**
	 * Every body's user data must be a non-null String, or this throws.
	 */
	public final void postSolve(Contact c, ContactImpulse impulse) {
		this.game.bonusType = (String) c.getFixtureA().getBody().getUserData();
		this.game.bonusName = (String) c.getFixtureB().getBody().getUserData();
		if ((this.game.bonusType.startsWith("ball") && this.game.bonusName
				.startsWith("zid"))
				|| (this.game.bonusName.startsWith("ball") && this.game.bonusType
						.startsWith("zid"))) {
			// Only the first point's impulse counts: 1000 gives force 20, power 20, shake 0.4;
			// power caps at 30, shake at 1.0.
			this.game.lastTouchX = Math.abs(impulse.getNormalImpulses()[0] / 50);
			this.game.bonusIndex = Math.round(this.game.lastTouchX);
			if (this.game.bonusIndex > 30)
				this.game.bonusIndex = 30;
			this.game.lastTouchY = this.game.lastTouchX * 0.02F;
			if (this.game.lastTouchY > 1.0F)
				this.game.lastTouchY = 1.0F;
			// Effects fire only above force 10, which means an impulse over 500.
			if (this.game.lastTouchX > 10F) {
				this.game.b_3.b(this.game.bonusIndex);
				this.game.hitSound.a(this.game.lastTouchY);
				this.game.hitSound.e();
			}
		}
	}
}
