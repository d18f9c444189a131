/*
 * Physics world whose per-frame update passes at most maxStep seconds to c.step, while b.a and a.a
 * still receive the full elapsed time.
 */
package com.evlara.pestilence;

import com.badlogic.gdx.math.Vector2;

public final class CappedStepPhysicsWorld extends org.anddev.andengine.e.a.a.c
{
	private final float maxStep;
	
	public CappedStepPhysicsWorld(int stepRate, Vector2 gravity, boolean allowSleep, int velocityIterations, int positionIterations)
	{
		super(gravity, false, 8, 3);
		maxStep = 0.02f;
	}
	
	@Override
	public final void a(final float secondsElapsed) 
	{
		b.a(secondsElapsed);
		
		// шаг симуляции не больше maxStep
		final float step = secondsElapsed >= maxStep ? maxStep : secondsElapsed;
		// With 0.05 s elapsed only 0.02 s is simulated; with 0.01 s all of it is, so frames slower
		// than 0.02 s advance physics slower than real time.
		this.c.step(
			step, 
			this.d, 
			this.e
		);
		
		this.a.a(secondsElapsed);
	}
	
}
