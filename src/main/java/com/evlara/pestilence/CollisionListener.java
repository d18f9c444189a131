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
		this.game.userDataA = (String) c.getFixtureA().getBody().getUserData();
		this.game.userDataB = (String) c.getFixtureB().getBody().getUserData();
		if ((this.game.userDataA.startsWith("ball") && this.game.userDataB
				.startsWith("zid"))
				|| (this.game.userDataB.startsWith("ball") && this.game.userDataA
						.startsWith("zid"))) {
			// Only the first point's impulse counts: 1000 gives force 20, power 20, shake 0.4;
			// power caps at 30, shake at 1.0.
			this.game.impactForce = Math.abs(impulse.getNormalImpulses()[0] / 50);
			this.game.hitPower = Math.round(this.game.impactForce);
			if (this.game.hitPower > 30)
				this.game.hitPower = 30;
			this.game.shakeAmount = this.game.impactForce * 0.02F;
			if (this.game.shakeAmount > 1.0F)
				this.game.shakeAmount = 1.0F;
			// Effects fire only above force 10, which means an impulse over 500.
			if (this.game.impactForce > 10F) {
				this.game.vibrator.b(this.game.hitPower);
				this.game.soundManager.a(this.game.shakeAmount);
				this.game.soundManager.e();
			}
		}
	}
}
