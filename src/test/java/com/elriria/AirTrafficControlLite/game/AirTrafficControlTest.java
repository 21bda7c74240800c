/*
 * End-to-end Robolectric tests of the game activity through GameRun, which builds the game for a
 * world and mode, advances it by ticks, places planes with fly, sends touches and taps, and reads
 * private fields and saved database values. They cover loading and music, help dialogs, spawning,
 * landing by a drawn path, near misses and crashes, the pause menu, game over, each mode's scoring
 * and timer, and each world's hazards. Flags such as World.mPause and World.mGameOver are static,
 * so they are read directly after each step.
 */
package com.elriria.AirTrafficControlLite.game;

import static com.elriria.AirTrafficControlLite.game.core.GameGraphicsUtils.AbstractGameGraphicsUtils.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.elriria.AirTrafficControlLite.Database.DBAdapter;
import com.elriria.AirTrafficControlLite.R;
import com.elriria.AirTrafficControlLite.game.core.Car;
import com.elriria.AirTrafficControlLite.game.core.FlightObject;
import com.elriria.AirTrafficControlLite.game.core.FlightUtils.AbstractFlightUtils;
import com.elriria.AirTrafficControlLite.game.core.World;
import com.elriria.AirTrafficControlLite.game.core.WorldUtils.AbstractWorldUtils;
import com.elriria.AirTrafficControlLite.game.opengl.GLSprite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class AirTrafficControlTest {
	/**
	 * Returns the first flight object of the given type and fails with a message naming that type
	 * if there is none.
	 */
	private static FlightObject ofType(GameRun game, int type) {
		for (FlightObject flight : game.world.getFlightObjects())
			if (flight.mPlaneType == type) return flight;
		throw new AssertionError("no plane of type " + type);
	}

	@Test
	public void startLoadsTheWorldPlaysItsMusicAndRunsOnlyWhileResumed() throws Exception {
		final GameRun game = new GameRun(2, 1, null);
		// The w800dp-h480dp qualifier must select the WVGA screen type.
		assertEquals(SCREEN_WVGA, SCREEN_TYPE);
		// Every sprite that names a resource must already have a texture; resource id 0 means the
		// sprite has none.
		for (GLSprite sprite : game.world.arraySprite)
			assertTrue(sprite.getResourceId() == 0 || sprite.getTextureName() != 0);
		assertTrue(GameRun.players.get(0).isPlaying());

		final FlightObject first = game.world.getFlightObjects()[0];
		game.controller.resume();
		// The first slot starts landed, that is, not in the air; waiting for it to spawn and then
		// move makes the pause check run on a moving plane.
		GameRun.waitFor(() -> !first.mLanded);
		final int x = first.mPosX;
		GameRun.waitFor(() -> first.mPosX != x);
		game.controller.pause();
		assertFalse(GameRun.players.get(0).isPlaying());
		final int paused = first.mPosX;
		// If the game thread kept running while paused, the plane would have moved during these
		// 100 ms.
		Thread.sleep(100);
		assertEquals(paused, first.mPosX);
		game.controller.resume();
		assertTrue(GameRun.players.get(0).isPlaying());
		GameRun.waitFor(() -> first.mPosX != paused);
		game.controller.pause();
	}

	@Test
	public void helpOfModesThreeToFiveShowsOnceAndHoldsTheGame() {
		// Clearing these static fields makes each mode's help appear on its first run here; a
		// second run of the same mode then shows no help and does not pause.
		AirTrafficControl.dialogAlertModeNoLimit5 = AirTrafficControl.dialogAlertModeNoLimit10 = AirTrafficControl.dialogAlertModeOrder = null;
		for (int mode = 3; mode <= 5; mode++) {
			final GameRun game = new GameRun(1, mode, null, false);
			final AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(help.isShowing());
			// While the help is up, three ticks neither unpause the game nor spawn the first
			// plane.
			game.ticks(3);
			assertTrue(World.mPause);
			assertTrue(game.world.getFlightObjects()[0].mLanded);
			help.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			// The button's click is handled through the main looper, so it must be idled before
			// mPause can be checked.
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(World.mPause);
			game.ticks(1);
			assertFalse(game.world.getFlightObjects()[0].mLanded);
			game.controller.stop().destroy();

			new GameRun(1, mode, null, false);
			assertFalse(help.isShowing());
			assertFalse(World.mPause);
		}
	}

	@Test
	@Config(qualifiers = "w480dp-h320dp-land-mdpi")
	public void planesSpawnOffTheEdgesAtShrinkingIntervals() {
		final GameRun game = new GameRun(1, 1, null);
		// At 480x320 the HVGA screen type is chosen.
		assertEquals(SCREEN_HVGA, SCREEN_TYPE);
		game.ticks(1);
		final FlightObject[] flights = game.world.getFlightObjects();
		assertFalse(flights[0].mLanded);
		final int x = flights[0].getmPosX(), y = flights[0].getmPosY();
		// A spawned plane starts outside the 480x320 screen, with its incoming warning showing.
		assertTrue(x < 0 || x > 480 || y < 0 || y > 320);
		assertTrue(ReflectionHelpers.<Boolean>getField(flights[0], "isShowingComming"));
		assertTrue(flights[1].mLanded);

		int interval = game.field("currentTimerFlight");
		assertEquals(550, interval);
		for (int i = 1; i <= 2; i++) {
			// Zeroing the timer forces the next spawn on the following tick; each spawn must reset
			// the timer to a value below the previous one, starting from 550.
			ReflectionHelpers.setField(game.world, "currentTimerFlight", 0);
			game.ticks(1);
			assertFalse(flights[i].mLanded);
			assertTrue(game.<Integer>field("currentTimerFlight") < interval);
			interval = game.field("currentTimerFlight");
		}

		// The warning sits where the plane's track enters the screen: its start point.
		flights[3].newPos(5);
		flights[3].calcTargetWarning(0);
		assertEquals(new Point(AbstractFlightUtils.startPosX[5], AbstractFlightUtils.startPosY[5]),
				new Point(ReflectionHelpers.<Integer>getField(flights[3], "mTargetX"), ReflectionHelpers.<Integer>getField(flights[3], "mTargetY")));
	}

	@Test
	public void aPlaneGuidedOntoItsRunwayLandsAndScores() {
		final GameRun game = new GameRun(1, 1, null);
		game.ticks(1);
		// Slot 0 of world 1 is a type 4 plane, which lands on runway 1. The path runs along the
		// runway's axis: two points before its threshold, then one past it.
		final Point[] runway = AbstractWorldUtils.pisteLanding1World1;
		// (mx, my) is the midpoint of runway points 0 and 1, and (ax, ay)/len is the unit
		// direction from point 0 to point 2; the touch points sit 100 and 50 before that midpoint
		// and 30 past it. The y value is flipped with game.height to get screen coordinates.
		final float mx = (runway[0].x + runway[1].x) / 2f, my = (runway[0].y + runway[1].y) / 2f;
		final float ax = runway[2].x - runway[0].x, ay = runway[2].y - runway[0].y, len = (float) Math.hypot(ax, ay);
		final int[] along = {-100, -50, 30};
		final int[][] at = new int[3][];
		for (int i = 0; i < 3; i++)
			at[i] = new int[] {Math.round(mx + along[i] * ax / len), game.height - Math.round(my + along[i] * ay / len)};
		final FlightObject plane = game.fly(0, at[0][0], at[0][1]);

		game.touch(MotionEvent.ACTION_DOWN, at[0][0], at[0][1]);
		game.touch(MotionEvent.ACTION_MOVE, at[1][0], at[1][1]);
		// Two points short of the threshold do not yet make a good path; the point past it does.
		assertFalse(plane.isGoodPath());
		game.touch(MotionEvent.ACTION_MOVE, at[2][0], at[2][1]);
		assertTrue(plane.isGoodPath());
		game.touch(MotionEvent.ACTION_UP, at[2][0], at[2][1]);
		// Up to 400 ticks are allowed for the plane to fly the path and land.
		for (int i = 0; i < 400 && !plane.mLanded; i++) game.ticks(1);

		assertTrue(plane.mLanded);
		assertTrue(game.soundPlayed(R.raw.game_sound_land));
		assertEquals(30, game.lastVibration());
		// No game over happened here, so the landing total and score are read after the activity
		// is stopped and destroyed.
		game.controller.stop().destroy();
		assertEquals("1", GameRun.db(DBAdapter.TABLE_GENERAL_ELEMENT_TOTAL_LAND_PLANE));
		assertEquals("1", GameRun.db(DBAdapter.TABLE_GENERAL_ELEMENT_GAME_MODE_1_WORLD_1_SCORE));
	}

	@Test
	public void planesNearEachOtherWarnAndPlanesThatTouchCrashAndEndAClassicGame() {
		final GameRun game = new GameRun(1, 1, null);
		// 80 apart on the same line is near enough to warn both planes but not to crash them.
		final FlightObject a = game.fly(0, 300, 200), b = game.fly(1, 380, 200);
		game.ticks(1);
		assertTrue(a.isNearObject() && b.isNearObject());
		assertFalse(World.mGameOver);

		// Putting b on a's position makes them touch on the next tick; in mode 1 a crash ends the
		// game and counts one crash for each plane type, 4 and 2.
		b.mPosX = a.mPosX;
		b.mPosY = a.mPosY;
		game.ticks(1);
		assertTrue(a.isCrashed && b.isCrashed);
		assertTrue(World.mGameOver);
		assertTrue(game.soundPlayed(R.raw.game_sound_explosion));
		assertEquals("1", GameRun.db(DBAdapter.TABLE_GENERAL_ELEMENT_TOTAL_CRASH_PLANE));
		assertEquals("1", GameRun.db(DBAdapter.TABLE_GENERAL_ELEMENT_TOTAL_CRASH_PLANE_TYPE_4));
		assertEquals("1", GameRun.db(DBAdapter.TABLE_GENERAL_ELEMENT_TOTAL_CRASH_PLANE_TYPE_2));
		assertEquals("1", GameRun.db(DBAdapter.TABLE_GENERAL_ELEMENT_TOTAL_GAME_PLAYED));
	}

	@Test
	public void speedButtonTogglesAndThePauseMenuResumesRestartsAndQuits() {
		final GameRun game = new GameRun(1, 1, null);
		// The speed and pause buttons' touch areas are built from their mini position and size
		// constants.
		final Rect speed = new Rect(ACCELERATE_MINI_POSX, ACCELERATE_MINI_POSY, ACCELERATE_MINI_POSX + SPEED_MINI_WIDTH, ACCELERATE_MINI_POSY + SPEED_MINI_HEIGHT);
		final Rect pause = new Rect(PAUSE_MINI_POSX, PAUSE_MINI_POSY, PAUSE_MINI_POSX + SPEED_MINI_WIDTH, PAUSE_MINI_POSY + SPEED_MINI_HEIGHT);
		game.ticks(1);
		game.tap(speed);
		// Each tap on the speed button toggles mRapidity between 1 and 2.
		assertEquals(2, (int) game.field("mRapidity"));
		game.tap(speed);
		assertEquals(1, (int) game.field("mRapidity"));

		// other is put in flight so that a reset can be seen to clear it.
		final FlightObject plane = game.world.getFlightObjects()[0], other = game.fly(1, 300, 200);
		game.tap(pause);
		assertTrue(World.mPause);
		final int x = plane.mPosX;
		// Twenty ticks while paused must not move the plane.
		game.ticks(20);
		assertEquals(x, plane.mPosX);
		game.tap(rectReturnGameButton);
		assertFalse(World.mPause);

		// Back is handled, returning true, and opens the pause menu.
		assertTrue(game.activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(World.mPause);
		game.ticks(20);
		game.tap(rectResetGameButton);
		assertFalse(World.mPause);
		assertTrue(other.mLanded);

		// Menu also opens the pause menu; return to menu then sets mClose and finishes the
		// activity.
		assertTrue(game.activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
		game.ticks(20);
		game.tap(rectReturnMenuButton);
		assertTrue(World.mClose);
		assertTrue(game.activity.isFinishing());
	}

	@Test
	public void gameOverShowsThePanelSavesOnceAndRestarts() {
		final GameRun game = new GameRun(1, 1, "0");
		for (int round = 1; round <= 2; round++) {
			// Round n lands n planes before the crash, so the saved score equals the round number
			// and each round beats the previous best.
			for (int i = 0; i < round; i++) game.world.landing(game.world.getFlightObjects()[2]);
			final FlightObject a = game.fly(0, 300, 200), b = game.fly(1, 300, 200);
			game.ticks(1);
			assertTrue(World.mGameOver);
			assertTrue(game.<Boolean>field("mNewHighScore"));
			// Forty ticks let the game-over panel fade fully in to alpha 1.
			game.ticks(40);
			assertEquals(1.0f, World.mGameOverAlpha, 0.01f);
			assertEquals("" + round, GameRun.db(DBAdapter.TABLE_GENERAL_ELEMENT_TOTAL_GAME_PLAYED));
			assertEquals("" + round, GameRun.db(DBAdapter.TABLE_GENERAL_ELEMENT_GAME_MODE_1_WORLD_1_SCORE));
			if (round == 1) {
				// Reset clears game over, the score and the crash flags of the same plane objects,
				// which are reused.
				game.tap(rectResetGameButton);
				assertFalse(World.mGameOver);
				assertEquals(0, (int) game.field("iScore"));
				assertFalse(a.isCrashed || b.isCrashed);
			}
		}
		game.tap(rectReturnMenuButton);
		assertTrue(game.activity.isFinishing());
		game.controller.stop().destroy();
		// Destroying after a game over adds no game: the count stays at 2.
		assertEquals("2", GameRun.db(DBAdapter.TABLE_GENERAL_ELEMENT_TOTAL_GAME_PLAYED));
	}

	@Test
	public void survivalBanksThreeSecondsPerLandingAndLosesFivePerCrash() {
		final GameRun game = new GameRun(1, 2, null);
		final long start = game.field("mTimeLeft");
		game.world.landing(game.world.getFlightObjects()[2]);
		assertEquals(start + 3000, (long) game.field("mTimeLeft"));
		final FlightObject a = game.fly(0, 300, 200), b = game.fly(1, 300, 200);
		game.ticks(1);
		assertTrue(a.isCrashed && b.isCrashed);
		assertEquals(start - 2000, (long) game.field("mTimeLeft"));
		assertFalse(World.mGameOver);
	}

	@Test
	public void infiniteModesCountDownToGameOverAndCrashesCostFivePoints() {
		final GameRun ten = new GameRun(1, 4, null);
		// Mode 4 starts with 600000 ms and mode 3 with 300000 ms; crashes there do not end the
		// game.
		assertEquals(600000L, (long) ten.field("mTimeLeft"));
		for (int i = 0; i < 7; i++) ten.world.landing(ten.world.getFlightObjects()[4]);
		for (int crash = 0; crash < 2; crash++) {
			ten.fly(2 * crash, 300, 200);
			ten.fly(2 * crash + 1, 300, 200);
			ten.ticks(1);
			assertFalse(World.mGameOver);
		}
		// Seven landings followed by two crashes of five points each leave the score at 0, not -3.
		assertEquals(0, (int) ten.field("iScore"));
		final long left = ten.field("mTimeLeft");
		// Only a little time has passed, so the clock is below its start and within ten seconds of
		// it.
		assertTrue(left < 600000L && left > 590000L);
		ten.controller.stop().destroy();

		final GameRun five = new GameRun(1, 3, null);
		assertEquals(300000L, (long) five.field("mTimeLeft"));
		// With 100 ms left, ten ticks run the clock out and end the game.
		ReflectionHelpers.setField(five.world, "mTimeLeft", 100L);
		five.ticks(10);
		assertTrue(World.mGameOver);
		// The stopped ten-minute game counted as one played game and this game over as the second.
		assertEquals("2", GameRun.db(DBAdapter.TABLE_GENERAL_ELEMENT_TOTAL_GAME_PLAYED));
	}

	@Test
	public void orderLandingDoublesTheBonusUpTo1024AndResetsItOnAWrongType() {
		final GameRun game = new GameRun(1, 5, null);
		// mArrayPlaneTypeToLand holds the types in the order they must land; landing its head type
		// adds the bonus and then doubles it: 1, 2, ..., 1024, 2047 in all after eleven landings.
		final List<Integer> next = game.field("mArrayPlaneTypeToLand");
		int score = 0;
		for (int i = 0; i <= 10; i++) {
			game.ticks(1);
			game.world.landing(ofType(game, next.get(0)));
			score += 1 << i;
			assertEquals(score, (int) game.field("iScore"));
		}
		// The bonus stays at 1024 after the eleventh landing instead of doubling to 2048.
		assertEquals(1024, (int) game.field("iScoreToAddIfGoodPlaneType"));
		game.ticks(1);
		// Picks whichever of types 2 and 4 is not next; a wrong type still adds the current 1024
		// but resets the bonus to 1.
		game.world.landing(ofType(game, next.get(0) == 4 ? 2 : 4));
		assertEquals(score + 1024, (int) game.field("iScore"));
		assertEquals(1, (int) game.field("iScoreToAddIfGoodPlaneType"));

		// A crash ends a mode 5 game.
		game.crash();
		assertTrue(World.mGameOver);
	}

	@Test
	public void worldThreeTornadoCatchesAPlane() {
		final GameRun game = new GameRun(3, 1, null);
		// Slot 5 of world 3 is the tornado, type 99; a plane 10 away is caught on the next tick
		// without crashing.
		final FlightObject tornado = game.fly(5, 400, 240), plane = game.fly(0, 410, 240);
		assertEquals(99, tornado.mPlaneType);
		game.ticks(1);
		assertTrue(plane.isInTornado());
		assertFalse(plane.isCrashed || World.mGameOver);
		// Caught: it spins where it is.
		final int x = plane.mPosX, angle = plane.mCurrentAngle;
		game.ticks(5);
		assertEquals(x, plane.mPosX);
		assertTrue(angle != plane.mCurrentAngle);
	}

	@Test
	public void worldFourCarsDriveTheRoads() {
		final GameRun game = new GameRun(4, 1, null);
		final Car[] cars = game.field("mCarList");
		// Setting the car timer to 1 makes the first car start driving on the next tick.
		ReflectionHelpers.setField(game.world, "currentTimerCar", 1);
		game.ticks(1);
		assertTrue(cars[0].mDriving);
		final int x = cars[0].mPosX, y = cars[0].mPosY;
		game.ticks(5);
		assertTrue(cars[0].mPosX != x || cars[0].mPosY != y);
	}

	@Test
	public void newHighScoreBannerSlidesInOnceTheBestIsPassed() {
		// With "2" given, two landings keep the banner at x = width; the third passes the best,
		// and two ticks later the banner sits at width - width/100, with y at height/2 minus its
		// height.
		final GameRun game = new GameRun(1, 1, "2");
		final GLSprite banner = spriteNewHighScore;
		final FlightObject landed = game.world.getFlightObjects()[3];
		game.world.landing(landed);
		game.world.landing(landed);
		game.ticks(3);
		assertEquals(game.width, banner.x, 0);
		game.world.landing(landed);
		game.ticks(2);
		assertEquals(game.width - game.width / 100, banner.x, 0);
		assertEquals(game.height / 2 - banner.height, banner.y, 0);
	}
}
