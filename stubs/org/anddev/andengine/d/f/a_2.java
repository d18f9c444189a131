// Stand-in for the engine: an animated tiled sprite; the current tile advances with elapsed time.
package org.anddev.andengine.d.f;

import java.util.Arrays;

public class a_2 extends c {
	private final int tiles;
	private int tile;
	private long[] frames;
	private boolean loop;
	private float ms;

	public a_2(float x, float y, org.anddev.andengine.opengl.c.e.c region) {
		super(x, y, region.width / (float) region.cols, region.height / (float) region.rows, region);
		tiles = region.cols * region.rows;
	}

	public void b(int tileIndex) {
		tile = tileIndex;
	}

	public int getTile() {
		return tile;
	}

	/** Animates all tiles, each for the same time, looping. */
	public void a(long frameMs) {
		a(frameMs, true);
	}

	public void a(long frameMs, boolean loop) {
		long[] d = new long[tiles];
		Arrays.fill(d, frameMs);
		animate(d, loop);
	}

	/** Animates with one duration per tile, looping. */
	public void a(long[] frameMs) {
		animate(frameMs, true);
	}

	public void b(long[] frameMs) {
		animate(frameMs, true);
	}

	private void animate(long[] d, boolean loop) {
		frames = d;
		this.loop = loop;
		ms = 0;
		tile = 0;
	}

	public void update(float seconds) {
		if (!frozen && frames != null) {
			ms += seconds * 1000f;
			long total = 0;
			for (long d : frames)
				total += d;
			if (!loop && ms >= total) {
				tile = frames.length - 1;
				frames = null;
			} else {
				float t = total > 0 ? ms % total : 0;
				int i = 0;
				while (i < frames.length - 1 && t >= frames[i])
					t -= frames[i++];
				tile = i;
			}
		}
		super.update(seconds);
	}
}
