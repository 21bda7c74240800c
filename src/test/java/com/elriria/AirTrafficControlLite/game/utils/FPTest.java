/*
 * Checks FP's 16.16 fixed-point arithmetic: one is 0x10000, so 1.5 is 0x18000, and mul, div, sqrt
 * and the angle conversions must match float results.
 */
package com.elriria.AirTrafficControlLite.game.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FPTest {
	@Test
	public void arithmeticIsSixteenDotSixteen() {
		assertEquals(0x10000, FP.FP1);
		assertEquals(-3, FP.toInt(FP.fromInt(-3)));
		assertEquals(0x18000, FP.fromFloat(1.5f));
		assertEquals(2.25f, FP.toFloat(FP.mul(FP.fromFloat(1.5f), FP.fromFloat(1.5f))), 0f);
		// FP5 over minus ten gives minus one half, which ties FP5 to the value five.
		assertEquals(FP.fromFloat(-0.5f), FP.div(FP.FP5, FP.fromInt(-10)));
		// 150 * 150 overflows 32 bits before the shift back; the 64-bit intermediate keeps it.
		assertEquals(FP.fromInt(22500), FP.mul(FP.fromInt(150), FP.fromInt(150)));
		assertEquals(FP.fromFloat(1.5f), FP.sqrt(FP.fromFloat(2.25f)));
		// The root of 22500 must come out exactly 150, with no rounding left over.
		assertEquals(FP.fromInt(150), FP.sqrt(FP.fromInt(22500)));
		assertEquals(FP.fromInt(3), FP.div(FP.fromInt(600), FP.fromInt(200)));
		// Dividing by zero returns 0 rather than throwing.
		assertEquals(0, FP.div(FP.FP2, FP.FP0));
	}

	@Test
	public void anglesConvertBetweenDegreesAndRadians() {
		// The tolerances allow for the error that fixed-point conversion adds.
		assertEquals(90f, FP.toFloat(FP.convertRadianToDegree(FP.fromFloat(FastMath.PI / 2))), 0.01f);
		assertEquals(-180f, FP.toFloat(FP.convertRadianToDegree(FP.fromFloat(-FastMath.PI))), 0.01f);
		assertEquals(FastMath.PI, FP.toFloat(FP.convertDegreeToRadian(FP.FP180)), 0.001f);
		assertEquals(1f, FP.toFloat(FP.sin(FP.convertDegreeToRadian(FP.FP90))), 0.01f);
		assertEquals(-1f, FP.toFloat(FP.cos(FP.convertDegreeToRadian(FP.FP180))), 0.01f);
	}
}
