/*
 * Integer helpers for 16.16 values: shifts convert to and from int, casts to and from float, and
 * mul, div and sqrt widen to long so the intermediate never overflows 32 bits. sin and cos pass
 * through float and FastMath, and the angle conversions divide by a fixed-point pi.
 */
package com.elriria.AirTrafficControlLite.game.utils;

/**
 * 16.16 fixed point, the same format as GL_FIXED, so values go straight to glTranslatex,
 * glRotatex and glVertexPointer(GL_FIXED).
 */
public class FP {
	public final static int FP0 = 0;
	public final static int FP1 = 1 << 16;
	public final static int FP2 = 2 << 16;
	public final static int FP5 = 5 << 16;
	public final static int FP6 = 6 << 16;
	public final static int FP90 = 90 << 16;
	public final static int FP180 = 180 << 16;
	public final static int FP360 = 360 << 16;
	public final static int FPM2 = -FP2;
	public final static int FPM180 = -FP180;
	public final static int FPM360 = -FP360;

	private final static float ONE = FP1;

	public final static int fromInt(int i) {
		return i << 16;
	}

	public final static int toInt(int fp) {
		// An arithmetic shift, so negatives round down: -1.5 (-98304) gives -2.
		return fp >> 16;
	}

	public final static int fromFloat(float f) {
		// The cast truncates toward zero.
		return (int)(f * ONE);
	}

	public final static float toFloat(int fp) {
		return fp / ONE;
	}

	public final static int mul(int a, int b) {
		// 2.0 times 1.5 is 131072 * 98304 = 12884901888, shifted back to 196608, which is 3.0.
		return (int)(((long)a * b) >> 16);
	}

	public final static int div(int a, int b) {
		// Callers divide by distances that reach 0 (a plane on its path point): no direction then.
		if (b == 0) return 0;
		// The dividend is shifted up first to keep 16 fraction bits: 6.0 / 2.0 is (393216 << 16) /
		// 131072 = 196608, which is 3.0.
		return (int)(((long)a << 16) / b);
	}

	public final static int sqrt(int fp) {
		// Shifting once more makes the root come out in 16.16: 4.0 is 262144, shifted to 2^34,
		// whose root 131072 is 2.0.
		return (int)Math.sqrt((double)((long)fp << 16));
	}

	public final static int sin(int radian) {
		return fromFloat(FastMath.sin(toFloat(radian)));
	}

	public final static int cos(int radian) {
		return fromFloat(FastMath.cos(toFloat(radian)));
	}

	public final static int convertRadianToDegree(int radian) {
		// Multiplied out in long before dividing; pi is the truncated 205887, so passing exactly
		// that value returns 180 << 16.
		return (int)(((long)radian * 180 << 16) / fromFloat(FastMath.PI));
	}

	public final static int convertDegreeToRadian(int degree) {
		return (int)((long)degree * fromFloat(FastMath.PI) / (180 << 16));
	}
}
