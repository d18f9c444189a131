// Stand-in for the engine: the texture-pack read/parse failure.
package org.anddev.andengine.e.b.a.a.a.a.a;

public class a extends RuntimeException {
	public a(String message, Throwable cause) {
		super(message, cause);
	}
}
