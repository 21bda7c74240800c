package com.elriria.AirTrafficControlLite.game;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.elriria.AirTrafficControlLite.Database.DBAdapter;
import com.elriria.AirTrafficControlLite.Database.DBGame;
import com.elriria.AirTrafficControlLite.game.core.FlightObject;
import com.elriria.AirTrafficControlLite.game.core.World;
import com.elriria.AirTrafficControlLite.game.opengl.SimpleGLRenderer;
import com.elriria.AirTrafficControlLite.game.utils.FP;
import com.elriria.AirTrafficControlLite.game.utils.FastMath;
import com.elriria.AirTrafficControlLite.host.GLStandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

/**
 * One game of AirTrafficControl started with its Intent extras. The renderer is driven the way
 * GLSurfaceView's GL thread drives it, with the GL stand-in; physics ticks run on the test thread.
 */
final class GameRun {
	static final List<MediaPlayer> players = new ArrayList<>();

	final ActivityController<AirTrafficControl> controller;
	final AirTrafficControl activity;
	final World world;
	final SimpleGLRenderer renderer;
	final GL10 gl = GLStandIn.create();
	final int width;
	final int height;

	/** The host's part: media is playable and a game's background save is awaited. */
	static void host() {
		players.clear();
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		ShadowPausedAsyncTask.overrideExecutor(task -> {
			// A game's save runs in the background and is awaited.
			final Thread thread = new Thread(task);
			thread.start();
			try {
				thread.join();
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		});
	}

	/** Starts a game whose first-start help (modes 3-5) was already seen. */
	GameRun(int worldType, int gameMode, String bestScore) {
		this(worldType, gameMode, bestScore, true);
	}

	GameRun(int worldType, int gameMode, String bestScore, boolean helpSeen) {
		host();
		// The same spawns every run.
		ReflectionHelpers.setStaticField(FastMath.class, "randomSeed", 1);
		final Context context = RuntimeEnvironment.getApplication();
		if (helpSeen) {
			final DBAdapter db = new DBAdapter(context);
			db.open();
			DBGame.saveFirstTimeGameMode(db, gameMode, context);
			db.close();
		}
		final Intent intent = new Intent(context, AirTrafficControl.class).putExtra("worldType", worldType)
				.putExtra("gameMode", gameMode).putExtra("bestScore", bestScore);
		controller = Robolectric.buildActivity(AirTrafficControl.class, intent).create().start();
		activity = controller.get();
		world = activity.mWorld;
		renderer = world.getRenderer();
		width = world.getMWindowWidth();
		height = world.getMWindowHeight();
		renderer.onSurfaceCreated(gl, null);
		renderer.onSurfaceChanged(gl, width, height);
	}

	/**
	 * Physics ticks, each followed by a frame. They come 40 ms apart, which World counts as two of
	 * its 20 ms steps, the most it catches up in one tick: so every tick moves the game alike.
	 */
	void ticks(int n) {
		for (int i = 0; i < n; i++) tick(gl);
	}

	/** One such tick, its frame drawn through the given GL. */
	void tick(GL10 frameGl) {
		try {
			Thread.sleep(40);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
		world.updatePhysics();
		renderer.onDrawFrame(frameGl);
	}

	/** A touch at screen pixels (y down) on the activity's view, then a tick that handles it. */
	void touch(int action, int x, int y) {
		final MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
		((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).dispatchTouchEvent(event);
		event.recycle();
		ticks(1);
	}

	/** Taps the middle of a button given in the game's y-up layout. */
	void tap(Rect button) {
		touch(MotionEvent.ACTION_DOWN, button.centerX(), height - button.centerY());
		touch(MotionEvent.ACTION_UP, button.centerX(), height - button.centerY());
	}

	/** Sends flight slot's object into the game at pixel x, y (screen, y down). */
	FlightObject fly(int slot, int x, int y) {
		final FlightObject flight = world.getFlightObjects()[slot];
		flight.newPos(0);
		flight.mPosX = FP.fromInt(x);
		flight.mPosY = FP.fromInt(y);
		return flight;
	}

	/** Flies slots 0 and 1 into each other and lets the tick that crashes them pass. */
	void crash() {
		fly(0, 300, 200);
		fly(1, 300, 200);
		ticks(1);
	}

	/** Waits up to 2 s for a condition that another thread makes true. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) Thread.sleep(10);
		assertTrue(condition.getAsBoolean());
	}

	<T> T field(String name) {
		return ReflectionHelpers.getField(world, name);
	}

	/** The game's sound pool, as the host records its playbacks. */
	static ShadowSoundPool sounds() {
		final Object sounds = ReflectionHelpers.getStaticField(World.class, "soundManager");
		return shadowOf((SoundPool) ReflectionHelpers.getField(sounds, "mSoundPool"));
	}

	boolean soundPlayed(int resId) {
		return sounds().wasResourcePlayed(resId);
	}

	long lastVibration() {
		return shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
	}

	static String db(String element) {
		final DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication());
		db.open();
		try {
			return db.getValueInGeneralTableNoUpdate(element);
		} finally {
			db.close();
		}
	}
}
