package com.elriria.AirTrafficControlLite.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;

import com.elriria.AirTrafficControlLite.R;
import com.elriria.AirTrafficControlLite.game.core.Car;
import com.elriria.AirTrafficControlLite.game.core.FlightUtils.AbstractFlightUtils;
import com.elriria.AirTrafficControlLite.game.core.World;
import com.elriria.AirTrafficControlLite.game.core.WorldUtils.AbstractWorldUtils;
import com.elriria.AirTrafficControlLite.game.opengl.GLSprite;
import com.elriria.AirTrafficControlLite.game.utils.FP;
import com.elriria.AirTrafficControlLite.game.utils.FastMath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.concurrent.ArrayBlockingQueue;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;
import javax.microedition.khronos.opengles.GL11Ext;

/** Rules of a running game, on a WVGA screen (800x480). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class GameRulesTest {
	/** The digits the game-over panel draws in the next frame, read from the pause font's textures. */
	private static String panelScore(GameRun game) {
		final GLSprite[] font = ReflectionHelpers.getField(game.<Object>field("mFontSprite"), "spritesFontPause");
		final StringBuilder digits = new StringBuilder();
		final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class, GL11.class, GL11Ext.class}, (proxy, method, args) -> {
			if (method.getName().equals("glBindTexture"))
				for (int d = 0; d < 10; d++)
					if (font[d].getTextureName() == (Integer) args[1]) digits.append(d);
			return method.invoke(game.gl, args);
		});
		game.tick(gl);
		return digits.toString();
	}

	@Test
	public void landingSegmentStartsAtThePlaneAndRunwayTwoOfWorldTwoHoldsItsCentre() {
		final GameRun game = new GameRun(2, 1, null);
		// A plane without a path at screen (100, 40) starts its segment at (100, 440) y-up, which
		// crosses the line at y 420 on its way into the box.
		final Point[] box = {new Point(50, 300), new Point(150, 300), new Point(50, 400), new Point(150, 400)};
		final Point[] line = {new Point(50, 420), new Point(150, 420)};
		assertTrue(game.world.checkObjectLandingClassic(game.fly(0, 100, 40), box, line, 100, 350, false));
		// From behind the threshold of runway 2 to its own second centre point.
		final Point[] runway = AbstractWorldUtils.pisteLanding2World2;
		assertTrue(game.world.checkObjectLandingClassic(game.fly(1, 268, 480 - 267), runway, AbstractWorldUtils.lineCroisementPisteLanding2World2, runway[5].x, runway[5].y, false));
	}

	@Test
	public void aNewPlaneStartsOnTheSideItWasGiven() {
		ReflectionHelpers.setStaticField(FastMath.class, "randomSeed", 1);
		for (int i = 0; i < 2000; i++)
			for (int side = 0; side < 4; side++)
				assertEquals(side, AbstractFlightUtils.getNewFlightPos(side, new ArrayBlockingQueue<Integer>(8)) / 4);
	}

	@Test
	public void gameOverPanelShowsOnlyTheDigitsOfTheScore() throws Exception {
		final GameRun game = new GameRun(1, 1, null);
		for (int landings : new int[] {10, 2}) {
			game.world.reset();
			for (int i = 0; i < landings; i++) game.world.landing(game.world.getFlightObjects()[2]);
			game.crash();
			assertTrue(World.mGameOver);
			// The frame fades in over 20 draws before the score panel.
			game.ticks(20);
			assertEquals("" + landings, panelScore(game));
		}
	}

	@Test
	public void survivalStartsRunningAndRestartsWithAFullClock() {
		final GameRun game = new GameRun(1, 2, null, false);
		assertFalse(World.mPause);
		// A time bank run dry: the next crash ends the game.
		ReflectionHelpers.setField(game.world, "mTimeLeft", -1000L);
		game.crash();
		assertTrue(World.mGameOver);
		game.world.reset();
		assertEquals(300000L, (long) game.field("mTimeLeft"));
		game.crash();
		assertFalse(World.mGameOver);
	}

	@Test
	public void tornadoSoundPlaysOnceWhenItCatchesAPlane() {
		final GameRun game = new GameRun(3, 1, null);
		int caught = 0;
		// Tornado 5 before plane 6 in the flight list, then plane 2 before tornado 15.
		final int[][] pairs = {{5, 6, 600, 350}, {15, 2, 150, 100}};
		for (int[] pair : pairs) {
			game.fly(pair[0], pair[2], pair[3]);
			game.fly(pair[1], pair[2] + 10, pair[3]);
			game.ticks(5);
			assertTrue(game.world.getFlightObjects()[pair[1]].isInTornado());
			assertEquals(++caught, GameRun.sounds().getResourcePlaybacks(R.raw.tornado).size());
		}
	}

	@Test
	public void aCarStartsHeadingAlongItsRoad() {
		final Car car = new Car(null, 10, 10, FP.fromInt(2), FP.fromInt(5), 800, 480);
		car.spawnCar(new Point[] {new Point(0, 100), new Point(400, 100)});
		assertEquals(90, FP.toInt(ReflectionHelpers.getField(car, "mCurrentAngle")));
	}
}
