/*
 * Turns Box2D contacts between a body tagged "ball..." and one tagged "zid..." into feedback.
 * After each solve step it stores both tags and the derived force, vibration time and volume on
 * the game. For hits above force 10 it calls b_3.b and passes the volume to hitSound. Only
 * postSolve does any work.
 */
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

	public final void postSolve(Contact c, ContactImpulse impulse) {
		// Both bodies need non-null String user data, since each tag is cast and then tested with
		// startsWith.
		this.game.contactTagA = (String) c.getFixtureA().getBody().getUserData();
		this.game.contactTagB = (String) c.getFixtureB().getBody().getUserData();
		if ((this.game.contactTagA.startsWith("ball") && this.game.contactTagB
				.startsWith("zid"))
				|| (this.game.contactTagB.startsWith("ball") && this.game.contactTagA
						.startsWith("zid"))) {
			// Only the first point's impulse counts: 1000 gives force 20, vibration 20, volume 0.4;
			// vibration caps at 30, volume at 1.0.
			this.game.impactForce = Math.abs(impulse.getNormalImpulses()[0] / 50);
			this.game.vibrationTime = Math.round(this.game.impactForce);
			if (this.game.vibrationTime > 30)
				this.game.vibrationTime = 30;
			this.game.hitVolume = this.game.impactForce * 0.02F;
			if (this.game.hitVolume > 1.0F)
				this.game.hitVolume = 1.0F;
			// Weaker hits, with impulse up to 500, still update the game's fields but trigger
			// neither vibration nor sound.
			if (this.game.impactForce > 10F) {
				this.game.b_3.b(this.game.vibrationTime);
				this.game.hitSound.a(this.game.hitVolume);
				this.game.hitSound.e();
			}
		}
	}
}
