/*
 * Drives MainMenu in Robolectric and checks it by what it draws: the test takes the renderer out
 * of the activity and calls drawFrame itself on a Canvas that records every bitmap and text. Taps
 * go to the activity's view and the main looper is idled, so the touch runnable the view posts
 * reaches the renderer; then frames are drawn until the transition ends. Assertions look at the
 * last frame's contents, the dialogs shown, the next started intent, values in the database and
 * the shadow media players.
 */
package com.elriria.AirTrafficControlLite.Menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.elriria.AirTrafficControlLite.Database.DBAdapter;
import com.elriria.AirTrafficControlLite.OnlineScore.HighScore;
import com.elriria.AirTrafficControlLite.game.AirTrafficControl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The menu jobs, through MainMenu on an 800x480 landscape screen (the WVGA classes). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class MainMenuTest
{
	/**
	 * Each MediaPlayer created, in creation order; the tests take the first as the menu music.
	 */
	private final List<MediaPlayer> players = new ArrayList<MediaPlayer>();
	private ActivityController<MainMenu> controller;
	private MainMenu menu;
	private SimpleCanvasRenderer renderer;
	/** What the last frame drew: bitmaps and texts. */
	private final List<Object> drawn = new ArrayList<Object>();
	/**
	 * Each override records what it is given before drawing it, so tests can check identity
	 * against the bitmaps held by AbstractMenuUtils.
	 */
	private final Canvas screen = new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888))
	{
		@Override
		public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint)
		{
			drawn.add(bitmap);
			super.drawBitmap(bitmap, left, top, paint);
		}
		
		@Override
		public void drawBitmap(Bitmap bitmap, Matrix matrix, Paint paint)
		{
			drawn.add(bitmap);
			super.drawBitmap(bitmap, matrix, paint);
		}
		
		@Override
		public void drawText(String text, float x, float y, Paint paint)
		{
			drawn.add(text);
			super.drawText(text, x, y, paint);
		}
	};
	
	@Before
	public void setUp()
	{
		// Any data source gets an empty MediaInfo, so the shadow player can prepare it.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
	}
	
	@After
	public void tearDown()
	{
		// Null when a test failed before calling start.
		if (controller != null) controller.pause().stop().destroy();
	}
	
	/**
	 * Starts MainMenu and draws frames until the splash has given way to the main menu. Returns
	 * how long the splash lasted, or -1 if the first frame was not the splash.
	 */
	private long start(boolean closeLitePrompt) throws Exception
	{
		// setup runs the activity through create, start and resume.
		controller = Robolectric.buildActivity(MainMenu.class).setup();
		menu = controller.get();
		// The private renderer is read by reflection so frames can be drawn on the recording
		// canvas at will.
		Field field = MainMenu.class.getDeclaredField("mRenderer");
		field.setAccessible(true);
		renderer = (SimpleCanvasRenderer) field.get(menu);
		// The lite prompt appears at start; Negative closes it without opening anything.
		if (closeLitePrompt) click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
		long begin = System.currentTimeMillis();
		frame();
		boolean splash = drawn.contains(AbstractMenuUtils.bmpSplash);
		while (!drawn.contains(AbstractMenuUtils.bmpMainMenuButton1) && System.currentTimeMillis() < begin + 10000) frame();
		// The splash is measured only if the first frame drew it; frames stop at the main menu or
		// after 10 s.
		return splash ? System.currentTimeMillis() - begin : -1;
	}
	
	private void frame()
	{
		drawn.clear();
		renderer.drawFrame(screen);
	}
	
	/** Draws frames until the 500 ms transition is over, then one more. */
	private List<Object> settle()
	{
		// 550 ms covers the 500 ms transition with a margin; the extra frame leaves drawn holding
		// the settled screen.
		long end = System.currentTimeMillis() + 550;
		while (System.currentTimeMillis() < end) frame();
		frame();
		return drawn;
	}
	
	/** Touches the centre of a button rect, as a finger on the activity's view, and waits out the transition. */
	private List<Object> tap(Rect rect)
	{
		// Down and up share one timestamp at the rect's centre.
		View view = ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP })
		{
			MotionEvent event = MotionEvent.obtain(now, now, action, rect.exactCenterX(), rect.exactCenterY(), 0);
			view.dispatchTouchEvent(event);
			// Recycling here is allowed because the view queues its own copy made with
			// MotionEvent.obtain.
			event.recycle();
		}
		// Runs the runnable the view posted, which hands the touches to the renderer.
		shadowOf(Looper.getMainLooper()).idle();
		return settle();
	}
	
	private boolean back()
	{
		// onKeyDown is called directly, so the result tells whether the menu itself took the key.
		boolean consumed = menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		settle();
		return consumed;
	}
	
	private static void click(AlertDialog dialog, int button)
	{
		// Idling lets the click's handlers and the dismissal run before the test goes on.
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	private static String saved(String element)
	{
		// A new adapter each time, opened and closed around one read, so the test sees what the
		// menu saved.
		DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication());
		db.open();
		try
		{
			return db.getValueInGeneralTableNoUpdate(element);
		}
		finally
		{
			db.close();
		}
	}
	
	private static void save(String element, String value)
	{
		DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication());
		db.open();
		db.insertRowInGeneralTable(element, value);
		db.close();
	}
	
	/** Tapping a locked choice shows the buy dialog and starts nothing; No closes it. */
	private void assertLocked(Rect rect)
	{
		tap(rect);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(menu.getString(com.elriria.AirTrafficControlLite.R.string.buy_full_version_dialog_title), shadowOf(dialog).getTitle());
		// Also consumes the intent, so a null here means nothing was started by the tap.
		assertNull(shadowOf(menu).getNextStartedActivity());
		click(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
	}
	
	@Test
	public void splashGivesWayToMainMenuAndLitePromptOffersTheFullVersion() throws Exception
	{
		// The splash lasts at least 2900 ms when the prompt is left open.
		assertTrue(start(false) >= 2900);
		assertTrue(drawn.contains(AbstractMenuUtils.bmpMainMenuButton1));
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(prompt.isShowing());
		click(prompt, DialogInterface.BUTTON_POSITIVE);
		assertFalse(prompt.isShowing());
		Intent market = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		// Positive opens the full version's store page.
		assertEquals("market://details?id=com.elriria.AirTrafficControl", market.getDataString());
	}
	
	@Test
	public void mainMenuButtonsLeadToTheirScreensAndExitFinishes() throws Exception
	{
		start(true);
		assertTrue(tap(AbstractMenuUtils.rectMainMenuButton1).contains(AbstractMenuUtils.bmpGameModeMenuButton1));
		assertTrue(tap(AbstractMenuUtils.rectMenuReturn).contains(AbstractMenuUtils.bmpMainMenuButton1));
		assertTrue(tap(AbstractMenuUtils.rectMainMenuButton2).contains(AbstractMenuUtils.bmpMenuOptionSoundTitle));
		tap(AbstractMenuUtils.rectMenuReturn);
		assertTrue(tap(AbstractMenuUtils.rectMainMenuButton3).contains(AbstractMenuUtils.bmpMenuTutorialTitle));
		tap(AbstractMenuUtils.rectMenuReturn);
		assertTrue(tap(AbstractMenuUtils.rectMainMenuButton5).contains(AbstractMenuUtils.bmpMenuStatsTitle));
		tap(AbstractMenuUtils.rectMenuReturn);
		assertFalse(menu.isFinishing());
		// Button 4 exits: the activity finishes and the music player reaches END, so it was
		// released.
		tap(AbstractMenuUtils.rectMainMenuButton4);
		assertTrue(menu.isFinishing());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
	}
	
	@Test
	public void optionTogglesAreSavedShownAndReadBackOnTheNextStart() throws Exception
	{
		start(true);
		tap(AbstractMenuUtils.rectMainMenuButton2);
		// Sound starts on, so no off icon is drawn at first.
		assertFalse(drawn.contains(AbstractMenuUtils.bmpMenuOptionVolumeOff));
		tap(AbstractMenuUtils.rectOptionMenuMusicVolume);
		tap(AbstractMenuUtils.rectOptionMenuSoundVolume);
		assertTrue(drawn.contains(AbstractMenuUtils.bmpMenuOptionVibrateOn));
		tap(AbstractMenuUtils.rectOptionMenuVibrateButton);
		assertTrue(drawn.contains(AbstractMenuUtils.bmpMenuOptionVibrateOff));
		assertFalse(drawn.contains(AbstractMenuUtils.bmpMenuOptionVolumeOn));
		// Each toggle is saved at once as the string "false" under its key.
		assertEquals("false", saved("MUSIC_VOLUME"));
		assertEquals("false", saved("SOUND_VOLUME"));
		assertEquals("false", saved("VIBRATE"));
		assertFalse(players.get(0).isPlaying());
		
		// A new activity reads the saved settings back; players is cleared so index 0 is the new
		// music player.
		controller.pause().stop().destroy();
		players.clear();
		start(true);
		assertFalse(players.get(0).isPlaying());
		assertTrue(tap(AbstractMenuUtils.rectMainMenuButton2).contains(AbstractMenuUtils.bmpMenuOptionVibrateOff));
		assertFalse(drawn.contains(AbstractMenuUtils.bmpMenuOptionVolumeOn));
	}
	
	@Test
	public void tutorialArrowsWrapBothWays() throws Exception
	{
		start(true);
		tap(AbstractMenuUtils.rectMainMenuButton3);
		// Up to six right taps reach image 1 from any page; left from it wraps to page 6's text,
		// right wraps back to 1 and moves on to 2.
		for (int i = 0; i < 6 && !drawn.contains(AbstractMenuUtils.bmpMenuTutorialImage1); i++) tap(AbstractMenuUtils.rectRightArrow);
		assertTrue(tap(AbstractMenuUtils.rectLeftArrow).contains(AbstractMenuUtils.bmpMenuTutorialText6));
		assertTrue(tap(AbstractMenuUtils.rectRightArrow).contains(AbstractMenuUtils.bmpMenuTutorialImage1));
		assertTrue(tap(AbstractMenuUtils.rectRightArrow).contains(AbstractMenuUtils.bmpMenuTutorialImage2));
	}
	
	@Test
	public void statsShowTheDatabaseTotalsAndResetEmptiesIt() throws Exception
	{
		save("TOTAL_CRASH_PLANE", "7");
		save("TOTAL_LAND_PLANE", "12");
		// 3725000 ms is 3725 s, one hour, two minutes and five seconds, shown as "01:02:05".
		save("TOTAL_PLAYED_TIME", "3725000");
		save("TOTAL_GAME_PLAYED", "3");
		save("TOTAL_CRASH_PLANE_TYPE_2", "4");
		save("TOTAL_CRASH_PLANE_TYPE_3", "6");
		start(true);
		List<Object> stats = tap(AbstractMenuUtils.rectMainMenuButton5);
		// Each value is the text drawn right after its label.
		assertEquals(List.of("7", "12", "01:02:05", "3"), List.of(stats.get(stats.indexOf("Total Crashed : ") + 1), stats.get(stats.indexOf("Total Landed Planes : ") + 1),
				stats.get(stats.indexOf("Total Played Time : ") + 1), stats.get(stats.indexOf("Total Games Played : ") + 1)));
		// The type crashed most is type 3, whose icon is the third of the menu's plane bitmaps.
		Field flights = AbstractMenuUtils.class.getDeclaredField("bmpFlights");
		// Type 3 has 6 crashes against type 2's 4.
		flights.setAccessible(true);
		assertTrue(stats.contains(((Bitmap[]) flights.get(null))[2]));
		// Every plane type's count was read without a database error.
		assertTrue(ShadowLog.getLogsForTag("AirTrafficControl DB").isEmpty());
		
		stats = tap(AbstractMenuUtils.rectStatsReset);
		// After reset the totals read "0" and "00:00:00" and the rows are gone from the database.
		assertTrue(stats.containsAll(List.of("0", "00:00:00")));
		assertFalse(stats.contains("7"));
		assertNull(saved("TOTAL_CRASH_PLANE"));
		
		tap(AbstractMenuUtils.rectHighScore);
		Intent highScore = shadowOf(menu).getNextStartedActivity();
		assertEquals(HighScore.class.getName(), highScore.getComponent().getClassName());
		// High score opened from the stats screen asks for mode 1.
		assertEquals(1, highScore.getIntExtra("gameMode", 0));
	}
	
	@Test
	public void gameModeScreenOpensClassicLocksTheOthersAndHelps() throws Exception
	{
		start(true);
		tap(AbstractMenuUtils.rectMainMenuButton1);
		// Modes 3, 4 and 5 each answer with the buy dialog.
		assertLocked(AbstractMenuUtils.rectGameModeMenuButton3);
		assertLocked(AbstractMenuUtils.rectGameModeMenuButton4);
		assertLocked(AbstractMenuUtils.rectGameModeMenuButton5);
		assertTrue(tap(AbstractMenuUtils.rectMenuHelpInterrogation).contains(AbstractMenuUtils.bmpMenuTutorialTitle));
		tap(AbstractMenuUtils.rectMenuReturn);
		tap(AbstractMenuUtils.rectMainMenuButton1);
		assertTrue(tap(AbstractMenuUtils.rectGameModeMenuButton1).contains(AbstractMenuUtils.bmpWorldSelectTitleClassic));
	}
	
	@Test
	public void worldSelectionCyclesShowsBestScoresAndStartsWorldsOneAndTwoOnly() throws Exception
	{
		save("GAME_MODE_1_WORLD_1_SCORE", "150");
		start(true);
		tap(AbstractMenuUtils.rectMainMenuButton1);
		tap(AbstractMenuUtils.rectGameModeMenuButton1);
		// Right is tapped until world 1 shows; its saved 150 is drawn, and left wraps round to
		// world 4, whose missing score shows as "0".
		for (int i = 0; i < 4 && !drawn.contains(AbstractMenuUtils.bmpLevelWorld1); i++) tap(AbstractMenuUtils.rectRightArrow);
		assertTrue(drawn.contains("150"));
		assertTrue(tap(AbstractMenuUtils.rectLeftArrow).contains(AbstractMenuUtils.bmpLevelWorld4));
		assertTrue(drawn.contains("0"));
		// Worlds 3 and 4 only offer the full version.
		assertLocked(AbstractMenuUtils.rectGameModeMenuSelectionButton4);
		assertTrue(tap(AbstractMenuUtils.rectLeftArrow).contains(AbstractMenuUtils.bmpLevelWorld3));
		assertLocked(AbstractMenuUtils.rectGameModeMenuSelectionButton4);
		
		tap(AbstractMenuUtils.rectHighScore);
		Intent highScore = shadowOf(menu).getNextStartedActivity();
		assertEquals(HighScore.class.getName(), highScore.getComponent().getClassName());
		assertEquals(1, highScore.getIntExtra("gameMode", 0));
		// worldType is the world on screen when High score is tapped.
		assertEquals(3, highScore.getIntExtra("worldType", 0));
		
		tap(AbstractMenuUtils.rectRightArrow);
		// From world 3, two right taps pass world 4 and wrap to world 1.
		assertTrue(tap(AbstractMenuUtils.rectRightArrow).contains(AbstractMenuUtils.bmpLevelWorld1));
		tap(AbstractMenuUtils.rectGameModeMenuSelectionButton4);
		Intent game = shadowOf(menu).getNextStartedActivity();
		assertEquals(AirTrafficControl.class.getName(), game.getComponent().getClassName());
		assertEquals(1, game.getIntExtra("worldType", 0));
		assertEquals(1, game.getIntExtra("gameMode", 0));
		// The best score goes to the game as the string read from the database.
		assertEquals("150", game.getStringExtra("bestScore"));
		// After the game is started the menu is back on its main screen.
		assertTrue(drawn.contains(AbstractMenuUtils.bmpMainMenuButton1));
	}
	
	@Test
	public void backReturnsToEachParentAndIsNotConsumedOnTheMainMenu() throws Exception
	{
		start(true);
		for (Rect button : new Rect[] { AbstractMenuUtils.rectMainMenuButton2, AbstractMenuUtils.rectMainMenuButton3, AbstractMenuUtils.rectMainMenuButton5 })
		{
			tap(button);
			// Back is taken by each sub-screen and leads to its parent; on the main menu onKeyDown
			// returns false and leaves the key to the activity.
			assertTrue(back());
			assertTrue(drawn.contains(AbstractMenuUtils.bmpMainMenuButton1));
		}
		tap(AbstractMenuUtils.rectMainMenuButton1);
		tap(AbstractMenuUtils.rectGameModeMenuButton1);
		assertTrue(back());
		assertTrue(drawn.contains(AbstractMenuUtils.bmpGameModeMenuButton1));
		assertTrue(back());
		assertTrue(drawn.contains(AbstractMenuUtils.bmpMainMenuButton1));
		assertFalse(back());
		assertTrue(drawn.contains(AbstractMenuUtils.bmpMainMenuButton1));
		// Back, down then up through the activity, leaves the game from the main menu.
		menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Down then up through the activity leaves the game from the main menu.
		menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(menu.isFinishing());
	}
	
	@Test
	public void musicPausesAndResumesWithTheActivity() throws Exception
	{
		start(true);
		MediaPlayer music = players.get(0);
		// The music plays after start, stops on pause and plays again on resume.
		assertTrue(music.isPlaying());
		controller.pause();
		assertFalse(music.isPlaying());
		controller.resume();
		assertTrue(music.isPlaying());
	}
}
