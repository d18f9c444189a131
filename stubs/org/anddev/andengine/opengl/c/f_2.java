// Stand-in for the engine: texture options.
package org.anddev.andengine.opengl.c;

public class f_2 {
	public static final f_2 a = new f_2();
}
