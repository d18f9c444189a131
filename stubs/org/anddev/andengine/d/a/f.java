// Stand-in for the engine: a sequence of modifiers run one after another.
package org.anddev.andengine.d.a;

public class f extends c {
	private final c[] steps;

	public f(c... steps) {
		this.steps = steps;
	}

	public float duration() {
		float sum = 0;
		for (c s : steps)
			sum += s.duration();
		return sum;
	}

	public void apply(org.anddev.andengine.d.e.b shape, float t) {
		for (int i = 0; i < steps.length; i++) {
			float d = steps[i].duration();
			if (t < d || i == steps.length - 1) {
				steps[i].apply(shape, Math.min(t, d));
				return;
			}
			steps[i].apply(shape, d);
			t -= d;
		}
	}
}
