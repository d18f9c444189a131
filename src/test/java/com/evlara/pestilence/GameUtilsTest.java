/*
 * Checks GameUtils' helpers on small, hand-built inputs and their error paths: reading and copying
 * streams, closing quietly, reading SAX attributes, screen size scaled by density, matching byte
 * regions, counting characters and a path's chance-based choice of points. Most tests need no
 * running game. The screen-size test reads and changes the application's own ApplicationInfo
 * flags, so its two results depend on the order of its steps.
 */
package com.evlara.pestilence;

import android.content.Context;
import android.util.DisplayMetrics;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xml.sax.helpers.AttributesImpl;

import static org.junit.Assert.*;

/** GameUtils' public helpers and their error paths. */
@RunWith(RobolectricTestRunner.class)
public class GameUtilsTest {
	/**
	 * Each byte holds its own index cast to byte, so values wrap past 127 (index 128 becomes -128)
	 * and any prefix of a longer array equals the shorter array of the same length.
	 */
	static byte[] bytes(int n) {
		byte[] b = new byte[n];
		for (int i = 0; i < n; i++)
			b[i] = (byte) i;
		return b;
	}

	@Test
	public void streamsReadToTheEndOrAnExactCount() throws IOException {
		// A count of -1 reads until the stream ends, giving all 20000 bytes; a positive count
		// reads exactly that many, so the second read must equal the first 10000 bytes.
		assertEquals(20000, GameUtils.readStream(new ByteArrayInputStream(bytes(20000)), -1).length);
		assertArrayEquals(java.util.Arrays.copyOf(bytes(20000), 10000),
				GameUtils.readStream(new ByteArrayInputStream(bytes(20000)), 10000));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Asking for 300 bytes from a 100-byte stream does not fail; the copy stops when the input
		// runs out.
		GameUtils.copyStream(new ByteArrayInputStream(bytes(100)), out, 300);
		assertEquals("a short stream ends early", 100, out.size());
	}

	@Test
	public void closeQuietlySwallowsFailures() {
		// A null argument must pass without throwing.
		GameUtils.closeQuietly(null);
		boolean[] closed = { false };
		// The flag proves close really ran, and the test only gets past closeQuietly if the
		// IOException is not rethrown.
		Closeable failing = () -> {
			closed[0] = true;
			throw new IOException("a failure closeQuietly prints");
		};
		GameUtils.closeQuietly(failing);
		assertTrue(closed[0]);
	}

	@Test
	public void attributesAreRequiredAndParsed() {
		AttributesImpl attributes = new AttributesImpl();
		// Attribute values arrive as strings; "42" must parse to the int 42 and "true" to the
		// boolean true.
		attributes.addAttribute("", "id", "id", "CDATA", "42");
		attributes.addAttribute("", "rotated", "rotated", "CDATA", "true");
		assertEquals(42, GameUtils.getIntAttribute(attributes, "id"));
		assertTrue(GameUtils.getBooleanAttribute(attributes, "rotated"));
		// A missing attribute is an IllegalArgumentException whose message quotes the attribute's
		// name.
		try {
			GameUtils.requireAttribute(attributes, "width");
			fail();
		} catch (IllegalArgumentException e) {
			assertEquals("No value found for attribute: 'width'", e.getMessage());
		}
		// Once the id's value is "x", parsing fails with NumberFormatException instead of falling
		// back to a default.
		attributes.setValue(0, "x");
		try {
			GameUtils.getIntAttribute(attributes, "id");
			fail();
		} catch (NumberFormatException expected) {
		}
	}

	@Test
	public void screenSizeIsDividedByDensityOnlyWithTheDensityFlag() {
		Context context = RuntimeEnvironment.getApplication();
		DisplayMetrics metrics = new DisplayMetrics();
		metrics.density = 3f;
		metrics.widthPixels = 1080;
		metrics.heightPixels = 1920;
		// With the 0x2000 bit of the app's flags cleared, the raw pixel width comes back; with it
		// set, both sizes are divided by density: 1080 / 3 = 360 and 1920 / 3 = 640.
		context.getApplicationInfo().flags &= ~0x2000;
		assertEquals(1080, GameUtils.getScreenWidth(context, metrics));
		context.getApplicationInfo().flags |= 0x2000;
		assertEquals(360, GameUtils.getScreenWidth(context, metrics));
		assertEquals(640, GameUtils.getScreenHeight(context, metrics));
	}

	@Test
	public void regionMatchComparesFromTheStartOfTheSecondArray() {
		// a from index 1 is {1, 2, 3} and matches the second array read from its start, even
		// though 2 is passed as that array's offset; from index 0, a gives {9, 1, 2}, which does
		// not match.
		byte[] a = { 9, 1, 2, 3, 4 };
		assertTrue(GameUtils.regionMatches(a, 1, new byte[] { 1, 2, 3 }, 2, 3));
		assertFalse(GameUtils.regionMatches(a, 0, new byte[] { 1, 2, 3 }, 0, 3));
		// Running past the end of either array throws instead of returning false: reading a from
		// index 3 for 3 bytes needs a[5], and a one-byte array cannot supply a second byte.
		try {
			GameUtils.regionMatches(a, 3, new byte[] { 3, 4, 5 }, 0, 3);
			fail();
		} catch (ArrayIndexOutOfBoundsException expected) {
		}
		try {
			GameUtils.regionMatches(a, 0, new byte[] { 9 }, 0, 2);
			fail();
		} catch (ArrayIndexOutOfBoundsException expected) {
		}
	}

	@Test
	public void countCharCountsEveryOccurrence() {
		// Adjacent occurrences are each counted, and an empty string gives 0.
		assertEquals(3, GameUtils.countChar("aaa", 'a'));
		assertEquals(2, GameUtils.countChar("nuke;mine;finger", ';'));
		assertEquals(0, GameUtils.countChar("", ';'));
	}

	@Test
	public void pickPointChoosesTheAltPointByChance() {
		// A fresh path has chance 0, so pickPoint returns the primary point; with chance set to 1
		// it returns the alternate. The arrays hold more than one slot, and slot 1 is never
		// written here.
		GameUtils path = new GameUtils(0);
		path.primaryX[0] = 1;
		path.primaryY[0] = 2;
		path.altX[0] = 3;
		path.altY[0] = 4;
		assertArrayEquals(new float[] { 1, 2 }, path.pickPoint(0), 0);
		path.chance = 1;
		assertArrayEquals(new float[] { 3, 4 }, path.pickPoint(0), 0);
		assertArrayEquals("unset slots read -1", new float[] { -1, -1 }, path.pickPoint(1), 0);
	}
}
