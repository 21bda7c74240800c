/*
 * Fast approximations of trigonometry plus a cheap pseudo-random generator: sin and cos read
 * 4096-entry tables filled once at class load, atan2 uses a two-piece approximation, and the three
 * random methods advance one shared linear congruential seed, so every call to any of them changes
 * the sequence the others see.
 */
package com.elriria.AirTrafficControlLite.game.utils;

import android.util.FloatMath;

public class FastMath {
	public final static float PI = 3.1415927f;

	private final static int SIN_BITS = 12;
	private final static int SIN_MASK = ~(-1 << SIN_BITS);
	private final static int SIN_COUNT = SIN_MASK + 1;

	private final static float radFull = PI * 2;
	private final static float degFull = 360;
	private final static float radToIndex = SIN_COUNT / radFull;
	private final static float degToIndex = SIN_COUNT / degFull;

	/** multiply by this to convert from degrees to radians */
	private final static float RAD = radFull / degFull;
	private final static float DEG = degFull / radFull;

	public final static float[] sin = new float[SIN_COUNT];
	public final static float[] cos = new float[SIN_COUNT];
	static {
		for (int i = 0; i < SIN_COUNT; i++) {
			// Each entry samples the middle of its bin, (i + 0.5) / 4096 of a full turn, which
			// keeps the truncating index lookup centred on the true value.
			sin[i] = FloatMath.sin((i + 0.5f) / SIN_COUNT * radFull);
			cos[i] = FloatMath.cos((i + 0.5f) / SIN_COUNT * radFull);
		}
	}

	public final static float sin(float rad) {
		// The mask wraps any angle into the table, including negative ones: -1 rad gives index
		// -651, and -651 & 4095 = 3445.
		return sin[(int)(rad * radToIndex) & SIN_MASK];
	}

	public final static float cos(float rad) {
		return cos[(int)(rad * radToIndex) & SIN_MASK];
	}

	/**
	 * Approximates atan2 from the ratio of x and |y|, then mirrors the result for negative y; for
	 * example x = 1, y = 0 gives r = PI/4 and an angle of 0.
	 */
	public static float atan2(float y, float x) {

		float coeff_1 = PI / 4f;
		float coeff_2 = 3f * coeff_1;

		float abs_y = Math.abs(y);
		float angle;

		if (x >= 0f) {
			float r = (x - abs_y) * coeff_1 / (x + abs_y);
			angle = coeff_1 - r;
		}
		else {
			float r = (x + abs_y) * coeff_1 / (abs_y - x);
			angle = coeff_2 - r;
		}

		return y < 0f ? -angle : angle;
	}

	// ---
	// --- RND
	// ---
	private static int randomSeed = (int)System.currentTimeMillis();

	public final static int random(int range) {
		randomSeed = randomSeed * 1103515245 + 12345;
		// The top 17 bits of the seed, scaled by range + 1 and shifted back down, give 0..range
		// inclusive; for range 9 the largest result is (131071 * 10) >>> 17 = 9.
		return (((randomSeed >>> 15) * (range + 1)) >>> 17);
	}

	public final static boolean randomBoolean() {
		randomSeed = randomSeed * 1103515245 + 12345;
		// Tests only the sign bit of the new seed.
		return randomSeed > 0;
	}

	public final static float random() {
		randomSeed = randomSeed * 1103515245 + 12345;
		// The top 24 bits times 2^-24 give a value in [0, 1).
		return (((randomSeed >>> 8)) * (1f / (1 << 24)));
	}
}
