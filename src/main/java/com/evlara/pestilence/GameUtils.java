package com.evlara.pestilence;

import android.content.Context;
import android.util.DisplayMetrics;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.xml.sax.Attributes;

/**
 * Static helpers for XML attributes, streams, screen size and Box2D bodies, plus per-instance
 * point tables.
 */
public class GameUtils {
	public int count;
	public float primaryX[];
	public float primaryY[];
	public float altX[];
	public float altY[];
	public float chance;

	/**
	 * All four tables have 10 slots preset to -1, and chance starts at 0.
	 */
	public GameUtils(int n) {
		count = 0;
		primaryX = new float[10];
		primaryY = new float[10];
		altX = new float[10];
		altY = new float[10];
		chance = 0.0F;
		count = 0;
		for (int i = 0; i < 10; i++) {
			primaryX[i] = -1F;
			primaryY[i] = -1F;
			altX[i] = -1F;
			altY[i] = -1F;
		}
	}

	public static float sumValues(org.anddev.andengine.g.a.e ae[]) {
		// Starts at Float.MIN_VALUE, not zero, so an empty array returns that value.
		float f = 1.401298E-045F;
		for (int i = ae.length - 1; i >= 0; i--)
			f += ae[i].b();

		return f;
	}

	/**
	 * Returns the alt point when a random value in [0,1) is at most chance, so chance 0.3 picks it
	 * about 30% of the time; i must be below 10.
	 */
	public final float[] pickPoint(int i) {
		float af[] = new float[2];
		if ((float) Math.random() > chance) {
			af[0] = primaryX[i];
			af[1] = primaryY[i];
		} else {
			af[0] = altX[i];
			af[1] = altY[i];
		}
		return af;
	}

	/**
	 * Looks the attribute up with an empty namespace URI and throws IllegalArgumentException
	 * naming it when absent.
	 */
	public static String requireAttribute(Attributes attributes, String s) {
		String s1 = attributes.getValue("", s);
		if (s1 == null)
			throw new IllegalArgumentException((new StringBuilder(
					"No value found for attribute: '")).append(s).append("'")
					.toString());
		else
			return s1;
	}

	public static int getScreenHeight(Context context, DisplayMetrics displaymetrics) {
		return scaleForDensity(context, displaymetrics.density, displaymetrics.heightPixels);
	}

	/**
	 * Each search resumes one past the last hit: "aaa" with 'a' gives 3.
	 */
	public static int countChar(String s, char c) {
		int i = 0;
		for (int j = s.indexOf(c, 0); j != -1; j = s.indexOf(c, j + 1))
			i++;

		return i;
	}

	public static FixtureDef createFixtureDef(float f, float f1, float f2) {
		FixtureDef fixturedef = new FixtureDef();
		fixturedef.density = f;
		fixturedef.restitution = f1;
		fixturedef.friction = f2;
		fixturedef.isSensor = false;
		return fixturedef;
	}

	public static boolean getBooleanAttribute(Attributes attributes, String s) {
		String s1 = requireAttribute(attributes, s);
		return Boolean.parseBoolean(s1);
	}

	public static int getScreenWidth(Context context, DisplayMetrics displaymetrics) {
		return scaleForDensity(context, displaymetrics.density, displaymetrics.widthPixels);
	}

	/**
	 * -1 reads to end of stream with an 8192-byte start buffer; any other i is an exact byte count
	 * and the buffer size.
	 */
	public static byte[] readStream(InputStream inputstream, int i)
			throws IOException {
		int j = 8192;
		if (i != -1)
			j = i;
		ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream(
				j);
		copyStream(inputstream, bytearrayoutputstream, i);
		return bytearrayoutputstream.toByteArray();
	}

	/**
	 * When flag bit 0x2000 is set, pixels are divided by density: 1080 at density 3.0 gives 360.
	 */
	private static int scaleForDensity(Context context, float density, int i) {
		int j = context.getApplicationInfo().flags;
		if ((j & 0x2000) != 0)
			i = (int) (i / density);
		return i;
	}

	/**
	 * Pixel values from e are divided by 32: a size of 64 by 32 gives half-extents 1 and 0.5.
	 */
	public static Body createBoxBody(
			org.anddev.andengine.e.a.a.c c, org.anddev.andengine.d.d.e e,
			BodyDef.BodyType bodydef$bodytype, FixtureDef fixturedef) {
		float af[] = e.m();
		float f = af[0];
		float f1 = af[1];
		float f2 = e.k();
		float f3 = e.b_();
		float f4 = e.g();
		BodyDef bodydef = new BodyDef();
		bodydef.type = bodydef$bodytype;
		bodydef.position.x = f / 32F;
		bodydef.position.y = f1 / 32F;
		Body body = c.a(bodydef);
		PolygonShape polygonshape = new PolygonShape();
		polygonshape.setAsBox(0.5F * f2 / 32F, 0.5F * f3 / 32F);
		fixturedef.shape = polygonshape;
		body.createFixture(fixturedef);
		// The shape can be disposed once the fixture has been created from it.
		polygonshape.dispose();
		body.setTransform(body.getWorldCenter(),
				org.anddev.andengine.g.e.b(f4));
		return body;
	}

	/**
	 * Negative size copies to end of stream; otherwise at most size bytes. The output is always
	 * flushed.
	 */
	public static void copyStream(InputStream in, OutputStream out, long size)
			throws IOException {
		if (size < 0L) {
			byte[] bytes = new byte[8192];
			int n = 0;
			while ((n = in.read(bytes)) != -1) {
				out.write(bytes, 0, n);
			}
		} else {
			byte[] bytes = new byte[8192];
			int n = 0;
			// Each read asks for no more than what is left, so nothing past the limit is consumed.
			while ((n = in.read(bytes, 0, (int) Math.min(size, 8192))) != -1) {
				if (size > n) {
					out.write(bytes, 0, n);
					size -= n;
				} else {
					out.write(bytes, 0, (int) size);
					break;
				}
			}
		}
		out.flush();
	}

	public static int getIntAttribute(Attributes attributes, String s) {
		String s1 = requireAttribute(attributes, s);
		return Integer.parseInt(s1);
	}
	
	public static Body createCircleBody(org.anddev.andengine.e.a.a.c c,
			org.anddev.andengine.d.d.e e,
			com.badlogic.gdx.physics.box2d.BodyDef.BodyType bodyType,
			FixtureDef fixturedef) {
		float af[] = e.m();
		float f = af[0];
		float f1 = af[1];
		// Radius is half of e.k(), then divided by 32: 128 pixels gives radius 2.
		float f2 = 0.5F * e.k();
		float f3 = e.g();
		BodyDef bodydef = new BodyDef();
		bodydef.type = bodyType;
		bodydef.position.x = f / 32F;
		bodydef.position.y = f1 / 32F;
		bodydef.angle = org.anddev.andengine.g.e.b(f3);
		Body body = c.a(bodydef);
		CircleShape circleshape = new CircleShape();
		fixturedef.shape = circleshape;
		circleshape.setRadius(f2 / 32F);
		body.createFixture(fixturedef);
		circleshape.dispose();
		return body;
	}

	/**
	 * Null does nothing; close failures are printed, not thrown.
	 */
	public static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * The j argument is reset to 0, so abyte1 is always compared from its start for k bytes.
	 */
	public static boolean regionMatches(byte abyte0[], int i, byte abyte1[],
			int j, int k) {
		boolean flag = false;
		int l = i + k;
		// Throws when either range runs past the end of its array.
		if (l > abyte0.length)
			throw new ArrayIndexOutOfBoundsException(abyte0.length);
		if (0 + k > abyte1.length)
			throw new ArrayIndexOutOfBoundsException(abyte1.length);
		for (j = 0; i < l; j++) {
			if (abyte0[i] != abyte1[j])
				return flag;
			i++;
		}

		flag = true;
		return flag;
	}

}
