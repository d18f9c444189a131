/*
 * Static helpers for the game, plus a small per-instance table of ten points. An instance holds
 * parallel primary and alternate coordinate arrays that all start at -1, and pickPoint chooses
 * between them at random using chance. The static part builds Box2D bodies from a shape's center,
 * size and rotation at 32 pixels per world unit. It also reads required SAX attributes as strings,
 * ints or booleans, scales screen sizes by density, and reads or copies streams with an optional
 * byte limit, with readStream relying on copyStream.
 */
package com.evlara.pestilence;

import android.content.Context;
import android.content.pm.ApplicationInfo;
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

public class GameUtils {
	public int count;
	public float primaryX[];
	public float primaryY[];
	public float altX[];
	public float altY[];
	/**
	 * At 0 the primary point is picked unless Math.random returns exactly 0; at 1 or above the alt
	 * point is always picked.
	 */
	public float chance;

	public GameUtils(int groupId) {
		count = 0;
		primaryX = new float[10];
		primaryY = new float[10];
		altX = new float[10];
		altY = new float[10];
		chance = 0.0F;
		// Every slot starts at -1 in all four arrays, so an unset index yields (-1, -1).
		for (int i = 0; i < primaryX.length; i++) {
			primaryX[i] = -1F;
			primaryY[i] = -1F;
			altX[i] = -1F;
			altY[i] = -1F;
		}
	}

	public static float sumValues(org.anddev.andengine.g.a.e values[]) {
		// Starts from Float.MIN_VALUE, the smallest positive float, so an empty array returns that
		// value rather than 0.
		float sum = Float.MIN_VALUE;
		for (int i = values.length - 1; i >= 0; i--)
			sum += values[i].b();

		return sum;
	}

	/**
	 * Returns the alt point when a random value in [0,1) is at most chance, so chance 0.3 picks it
	 * about 30% of the time; index must be below 10.
	 */
	public final float[] pickPoint(int index) {
		float point[] = new float[2];
		if ((float) Math.random() > chance) {
			point[0] = primaryX[index];
			point[1] = primaryY[index];
		} else {
			point[0] = altX[index];
			point[1] = altY[index];
		}
		return point;
	}

	public static String requireAttribute(Attributes attributes, String name) {
		// Looks the attribute up under the empty namespace URI and throws IllegalArgumentException
		// naming it when it is absent.
		String value = attributes.getValue("", name);
		if (value == null)
			throw new IllegalArgumentException((new StringBuilder(
					"No value found for attribute: '")).append(name).append("'")
					.toString());
		else
			return value;
	}

	public static int getScreenHeight(Context context, DisplayMetrics metrics) {
		return scaleForDensity(context, metrics.density, metrics.heightPixels);
	}

	public static int countChar(String text, char c) {
		int count = 0;
		// Each search starts just past the previous hit, so "banana" with 'a' counts 3, and
		// overlapping hits are each counted.
		for (int index = text.indexOf(c, 0); index != -1; index = text.indexOf(c, index + 1))
			count++;

		return count;
	}

	public static FixtureDef createFixtureDef(float density, float restitution, float friction) {
		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.density = density;
		fixtureDef.restitution = restitution;
		fixtureDef.friction = friction;
		fixtureDef.isSensor = false;
		return fixtureDef;
	}

	public static boolean getBooleanAttribute(Attributes attributes, String name) {
		// Boolean.parseBoolean gives true only for "true" in any case, and false for any other
		// present value.
		return Boolean.parseBoolean(requireAttribute(attributes, name));
	}

	public static int getScreenWidth(Context context, DisplayMetrics metrics) {
		return scaleForDensity(context, metrics.density, metrics.widthPixels);
	}

	/**
	 * -1 reads to end of stream with an 8192-byte start buffer; any other size is an exact byte
	 * count and the buffer size.
	 */
	public static byte[] readStream(InputStream in, int size)
			throws IOException {
		int bufferSize = 8192;
		if (size != -1)
			bufferSize = size;
		// The buffer size is only a starting capacity, since the output stream grows as bytes
		// arrive.
		ByteArrayOutputStream out = new ByteArrayOutputStream(
				bufferSize);
		copyStream(in, out, size);
		return out.toByteArray();
	}

	/**
	 * When FLAG_SUPPORTS_SCREEN_DENSITIES is set, pixels are divided by density: 1080 at density
	 * 3.0 gives 360.
	 */
	private static int scaleForDensity(Context context, float density, int pixels) {
		if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_SUPPORTS_SCREEN_DENSITIES) != 0)
			pixels = (int) (pixels / density);
		return pixels;
	}

	/**
	 * Pixel values from shape are divided by 32: a size of 64 by 32 gives half-extents 1 and 0.5.
	 */
	public static Body createBoxBody(
			org.anddev.andengine.e.a.a.c world, org.anddev.andengine.d.d.e shape,
			BodyDef.BodyType bodyType, FixtureDef fixtureDef) {
		// Position is the shape's center in pixels, divided by 32 to get world units: a center at
		// (320, 160) gives (10, 5).
		float center[] = shape.m();
		float centerX = center[0];
		float centerY = center[1];
		float width = shape.k();
		float height = shape.b_();
		float rotation = shape.g();
		BodyDef bodyDef = new BodyDef();
		bodyDef.type = bodyType;
		bodyDef.position.x = centerX / 32F;
		bodyDef.position.y = centerY / 32F;
		Body body = world.a(bodyDef);
		PolygonShape boxShape = new PolygonShape();
		boxShape.setAsBox(0.5F * width / 32F, 0.5F * height / 32F);
		fixtureDef.shape = boxShape;
		body.createFixture(fixtureDef);
		// The fixture keeps its own copy of the shape, so the native shape can be freed here.
		boxShape.dispose();
		// Rotation is applied after creation around the world center, whereas createCircleBody
		// sets bodyDef.angle beforehand.
		body.setTransform(body.getWorldCenter(),
				org.anddev.andengine.g.e.b(rotation));
		return body;
	}

	public static void copyStream(InputStream in, OutputStream out, long size)
			throws IOException {
		// A negative size copies until the end of the stream.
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
				// With size 10000, the first read writes 8192 and leaves 1808; the next read asks
				// for 1808, reaches the limit, writes it and stops.
				if (size > n) {
					out.write(bytes, 0, n);
					size -= n;
				} else {
					out.write(bytes, 0, (int) size);
					break;
				}
			}
		}
		// Both branches flush, but the streams are left open for the caller to close.
		out.flush();
	}

	public static int getIntAttribute(Attributes attributes, String name) {
		// A missing attribute throws IllegalArgumentException, and a non-integer value throws
		// NumberFormatException.
		return Integer.parseInt(requireAttribute(attributes, name));
	}
	
	public static Body createCircleBody(org.anddev.andengine.e.a.a.c world,
			org.anddev.andengine.d.d.e shape,
			BodyDef.BodyType bodyType,
			FixtureDef fixtureDef) {
		float center[] = shape.m();
		float centerX = center[0];
		float centerY = center[1];
		// Radius is half of shape.k(), then divided by 32: 128 pixels gives radius 2.
		float radius = 0.5F * shape.k();
		float rotation = shape.g();
		BodyDef bodyDef = new BodyDef();
		bodyDef.type = bodyType;
		bodyDef.position.x = centerX / 32F;
		bodyDef.position.y = centerY / 32F;
		bodyDef.angle = org.anddev.andengine.g.e.b(rotation);
		Body body = world.a(bodyDef);
		CircleShape circleShape = new CircleShape();
		fixtureDef.shape = circleShape;
		// The radius is set after the shape is assigned but before createFixture, so the fixture
		// gets the final radius.
		circleShape.setRadius(radius / 32F);
		body.createFixture(fixtureDef);
		circleShape.dispose();
		return body;
	}

	public static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
				// An IOException is printed, not thrown, and a null argument is ignored.
				e.printStackTrace();
			}
		}
	}

	/**
	 * The otherOffset argument is reset to 0, so other is always compared from its start for
	 * length bytes.
	 */
	public static boolean regionMatches(byte bytes[], int offset, byte other[],
			int otherOffset, int length) {
		int end = offset + length;
		// Bounds are checked before any byte is compared: length 8, offset 6 and length 4 give end
		// 10 and throw.
		if (end > bytes.length)
			throw new ArrayIndexOutOfBoundsException(bytes.length);
		if (0 + length > other.length)
			throw new ArrayIndexOutOfBoundsException(other.length);
		for (otherOffset = 0; offset < end; otherOffset++) {
			if (bytes[offset] != other[otherOffset])
				return false;
			offset++;
		}

		return true;
	}

}
