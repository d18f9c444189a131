// Stand-in for the engine: angle conversions.
package org.anddev.andengine.g;

public final class e {
	private e() {
	}

	/** Radians to degrees. */
	public static float a(float radians) {
		return (float) Math.toDegrees(radians);
	}

	/** Degrees to radians. */
	public static float b(float degrees) {
		return (float) Math.toRadians(degrees);
	}
}
