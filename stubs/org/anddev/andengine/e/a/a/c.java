// Stand-in for the engine: the physics world, an update handler around a real Box2D World.
package org.anddev.andengine.e.a.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.JointDef;
import com.badlogic.gdx.physics.box2d.World;

public class c implements org.anddev.andengine.c.b.b_2 {
	private static boolean loaded;
	/** Runs after each step: the connectors. */
	protected final b a = new b();
	/** Runs before each step (nothing is registered on it). */
	protected final org.anddev.andengine.c.b.b_2 b = new org.anddev.andengine.c.b.b_2() {
		public void a() {
		}

		public void a(float secondsElapsed) {
		}
	};
	protected final World c;
	protected final int d, e;

	public c(Vector2 gravity, boolean allowSleep, int velocityIterations, int positionIterations) {
		// Box2D.init loads libGDX's Box2D natives, guarded so that only the first world created
		// does so, whereas the engine's world loads its own native library when its class loads.
		synchronized (c.class) {
			if (!loaded)
				Box2D.init();
			loaded = true;
		}
		c = new World(gravity, allowSleep);
		d = velocityIterations;
		e = positionIterations;
	}

	public void a() {
	}

	public void a(float secondsElapsed) {
		b.a(secondsElapsed);
		c.step(secondsElapsed, d, e);
		a.a(secondsElapsed);
	}

	public Body a(BodyDef def) {
		return c.createBody(def);
	}

	public void a(ContactListener listener) {
		c.setContactListener(listener);
	}

	public void a(a_2 connector) {
		a.add(connector);
	}

	public void b(a_2 connector) {
		a.remove(connector);
	}

	public b b() {
		return a;
	}

	public Joint a(JointDef def) {
		return c.createJoint(def);
	}

	public void a(Body body) {
		c.destroyBody(body);
	}
}
