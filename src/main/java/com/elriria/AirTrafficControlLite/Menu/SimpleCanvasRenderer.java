/*
 * Runs the game's menu as a numbered state machine of screens, which a render loop draws each
 * frame and which touch and back-key events drive. drawFrame first calls updatePhysics. That
 * method paces frames to about 30 per second, counts down the shared timer, steps the timed intro
 * screens 0 to 2 into the main menu, and carries out the work that the input handlers only flag:
 * exit, high-score launch, database reset, and score and stats loading. Touch input is ignored
 * while timer is positive. Each screen change sets timer to 500 ms so that drawAnimation fades the
 * old screen out and the new one in. Nearly all state is static, so the static input methods and
 * the instance drawing methods read and write the same fields, while drawing goes to
 * AbstractMenuUtils.ref and stored values come from DBAdapter.
 */
package com.elriria.AirTrafficControlLite.Menu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.flurry.android.FlurryAgent;
import com.elriria.AirTrafficControlLite.Database.DBAdapter;
import com.elriria.AirTrafficControlLite.OnlineScore.HighScore;
import com.elriria.AirTrafficControlLite.R;
import com.elriria.AirTrafficControlLite.ServiceManager.MusicManager;
import com.elriria.AirTrafficControlLite.ServiceManager.SoundManager;
import com.elriria.AirTrafficControlLite.ServiceManager.VibratorManager;
import com.elriria.AirTrafficControlLite.game.AirTrafficControl;
import com.elriria.AirTrafficControlLite.game.core.FlightObject;
import com.elriria.AirTrafficControlLite.game.core.World;
import com.elriria.AirTrafficControlLite.game.core.GameGraphicsUtils.AbstractGameGraphicsUtils;

import java.util.HashMap;
import java.util.Map;

public class SimpleCanvasRenderer
{
	//---------------------------------------------------------------
	// Constants
	private static final int FPS_SIMULATED = 30; 
	/**
	 * Integer division gives 33 ms, so updatePhysics paces frames at about 30.3 per second rather
	 * than exactly 30.
	 */
	private static final int ELAPSED_MS = 1000 / FPS_SIMULATED;
	private static final int MAX_CLOUD = 0;
	public static final int MAX_VOLUME = 10;
	/**
	 * Half of the 500 ms that every screen change puts in timer. While timer is above this, the
	 * old screen fades out. At or below it, the new screen fades in.
	 */
	private static final int TIME_HALF_TRANSITION = 250;
	private static final int VIBRATE_SELECT_OPTION = 100;
	
	//---------------------------------------------------------------
	// State
	private static int iMenuState = 0;
	/**
	 * Screen drawn during the first half of a transition. The iMenuState numbers used here are: 0
	 * to 2 timed intro screens, 3 main menu, 5 options, 6 game mode choice, 7 to 11 world
	 * selection for one game mode each, 21 statistics, 22 tutorial.
	 */
	private static int iOldMenuState = 0;
	private static FlightObject flightObject;
	/**
	 * Time of the previous frame in ms. Zero means no frame has run yet, so the first frame does
	 * not subtract the whole epoch from timer.
	 */
	private long lastFrameDraw = 0;
	/**
	 * Static so the static input and dialog methods can start activities; the constructor sets it,
	 * and it must be set before initBitmap runs.
	 */
	public static Activity mainActivity;
	int iWidth;
	int iHeight;
	/**
	 * Set by a play button in states 7 to 11 and consumed by drawFrame, which clears it before
	 * starting the game so the game is launched only once.
	 */
	private static boolean play = false;
	/**
	 * True while a transition only changes the selected world or tutorial page rather than the
	 * whole screen. It is passed to the drawing calls, and the settled draw of states 7 to 11
	 * resets it.
	 */
	private static boolean bAnimationChangeSelectedElement = false;
	/**
	 * Kept in 1 to 4 by increaseSelectedWorld, and used as a 1-based index into brutScoreWorld.
	 */
	private static int iSelectedWorld = 1;
	/**
	 * World drawn during the first half of a world-change fade.
	 */
	private static int iOldSelectedWorld = 1;
	/**
	 * Button pressed by the current touch: 1 to 6 match rect1 to rect6, 99 is the return button,
	 * and 0 means none.
	 */
	private static int iDownButtonNumber = 0;
	/**
	 * True while the finger is still over the pressed button. Only then does lifting it trigger
	 * the button's action.
	 */
	private static boolean bDrawButtonNumber = false;

	/**
	 * Milliseconds left in the current timed phase: 1000 for each intro screen, 500 for a
	 * transition, and 0 or less once settled.
	 */
	private static int timer = 0;
	
	/**
	 * One Paint shared by every draw call; initBitmap sets its font, size and color.
	 */
	private static Paint paint;
	
	/**
	 * Tutorial page in 1 to 6, wrapped around by the arrow buttons.
	 */
	private static int iTutorialPage = 1;
	private static int iOldTutorialPage = 1;
	
	/**
	 * Scores of the last loaded game mode, indexed by world number minus one.
	 */
	public static String[] scoreWorld = new String[6];
	/**
	 * Raw stored scores. The entry for the selected world is sent to the game as its best score.
	 */
	public static String[] brutScoreWorld = new String[6];
	/**
	 * Game mode whose scores updatePhysics loads on the next frame, or 0 for none. It starts at 1,
	 * so the first frame loads mode 1 scores.
	 */
	private static int iGetScore = 1;
	
	/**
	 * Indices 0 to 3 hold the totals, and 11 onward hold per-type crash counts, one slot for each
	 * of the MAX_FLIGHT_TYPE types.
	 */
	private static String[] mGlobalStatsString = new String[AbstractMenuUtils.MAX_FLIGHT_TYPE + 11];
	/**
	 * Only index 0 is written: the mGlobalStatsString index of the plane type with the most
	 * crashes, or -1 when no type has a positive count.
	 */
	private static int[] mGlobalStatsInt = new int[AbstractMenuUtils.MAX_FLIGHT_TYPE];
	/**
	 * Request flag for loadGlobalStats; updatePhysics clears it after loading.
	 */
	private static boolean bGetGlobalStats = false;
	/**
	 * Set by the stats reset button. updatePhysics removes the database and then reloads the
	 * stats.
	 */
	private static boolean bDeleteDB = false;
	/**
	 * Makes updatePhysics release the audio managers and finish the activity on the next frame.
	 */
	public static boolean bExit = false;
	/**
	 * Makes updatePhysics start the high score activity for the mode of the current screen, then
	 * clear the flag.
	 */
	private static boolean bStartHighScore = false;
	
	//Media book keeping
	private static MusicManager musicManager;
	private static SoundManager soundManager; 
	private static boolean bPlayMedia = false; 
	/**
	 * Sound and music toggles, read from the managers in the constructor and flipped by the
	 * options screen.
	 */
	private static boolean bSoundVolume = true; 
	private static boolean bMusicVolume = true; 
	private static long changeVolumelastClickTime = 0;
	private static VibratorManager mVibreur;
	private static boolean bVibrate = true;
	
	/**
	 * Dialogs are built on first use and then reused on later calls.
	 */
	public static AlertDialog dialogAlertBuyFullVersion = null;
	public static AlertDialog dialogAlertSoonAvailable = null;

	/**
	 * Rebuilds the menu graphics and the shared Paint. The old bitmaps are released before the new
	 * ones load, with a collection requested around the load. This needs mainActivity set because
	 * the font comes from its assets.
	 */
	public void initBitmap(Context context)
	{		
		AbstractMenuUtils.ref.releaseBitmap();
		
		Runtime r = Runtime.getRuntime();
        r.gc();
		
	    AbstractMenuUtils.ref.initMenuUtils(context);

        r.gc();
		
	 	//Paint
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.BLACK);
		// The custom font is loaded from the APK assets through the activity, so calling this
		// before mainActivity is set would fail.
		Typeface font = Typeface.createFromAsset(mainActivity.getAssets(), "fonts/SweetAsCandy.ttf");
		paint.setTextSize(AbstractMenuUtils.SIZE_TEXT_STATS);
		paint.setTypeface(font);
		paint.setStyle(Paint.Style.FILL);
	}
	
	//---------------------------------------------------------------
	// Constructor
	
	public SimpleCanvasRenderer(Activity activity, int wWidth, int wHeight) 
	{
		//Act
	 	mainActivity = activity;
	 	
	 	//Vars
		iWidth = wWidth;
		iHeight = wHeight;
		// Starts at the first intro screen; updatePhysics moves it on every 1000 ms.
		iMenuState = 0;
		
		// Must come after mainActivity is assigned, since initBitmap reads its assets.
		initBitmap(mainActivity);
		
		// First intro screen lasts 1000 ms before updatePhysics steps to the next.
		timer = 1000;
		
		musicManager=new MusicManager(mainActivity, R.raw.bgm_menu);
		soundManager=new SoundManager(mainActivity);
		// Called after musicManager exists, because setPlayMedia does nothing while it is null.
		setPlayMedia(true);
		
		mVibreur = new VibratorManager(mainActivity);
		
		// The current toggle states come from the managers, so the options screen shows the saved
		// settings.
		bSoundVolume = soundManager.getPlay();
		bMusicVolume = musicManager.getPlay();
		bVibrate = mVibreur.getVibrate();
		
		// Every stats slot starts as an empty string, so drawing never meets a null before the
		// first load.
		for (int i = 0; i < mGlobalStatsString.length; i++)
        {
			mGlobalStatsString[i] = "";
        }
	}
	
	/**
	 * Reads lifetime totals and per-type crash counts from the general table into
	 * mGlobalStatsString. Missing totals become "0", and the play time in ms is turned into
	 * HH:MM:SS. The method then picks the type with the most crashes. Any database error is logged
	 * and leaves whatever was read so far.
	 */
	public void loadGlobalStats()
	{	
		DBAdapter db = null;
    	
        try 
        {
        	db = new DBAdapter(mainActivity);
        	db.open();

        	String value_temp = "";
        	
        	// Slots 0 to 3 hold crash, landing, play time and game totals, and slots 11 onward
        	// hold the crash count for each plane type.
        	mGlobalStatsString[0] = db.getValueInGeneralTableNoUpdate("TOTAL_CRASH_PLANE");
        	mGlobalStatsString[1] = db.getValueInGeneralTableNoUpdate("TOTAL_LAND_PLANE");
        	mGlobalStatsString[2] = db.getValueInGeneralTableNoUpdate("TOTAL_PLAYED_TIME");
        	mGlobalStatsString[3] = db.getValueInGeneralTableNoUpdate("TOTAL_GAME_PLAYED");

        	mGlobalStatsString[11] = db.getValueInGeneralTableNoUpdate("TOTAL_CRASH_PLANE_TYPE_1");
        	mGlobalStatsString[12] = db.getValueInGeneralTableNoUpdate("TOTAL_CRASH_PLANE_TYPE_2");
        	mGlobalStatsString[13] = db.getValueInGeneralTableNoUpdate("TOTAL_CRASH_PLANE_TYPE_3");
        	mGlobalStatsString[14] = db.getValueInGeneralTableNoUpdate("TOTAL_CRASH_PLANE_TYPE_4");
        	mGlobalStatsString[15] = db.getValueInGeneralTableNoUpdate("TOTAL_CRASH_PLANE_TYPE_5");
        	mGlobalStatsString[16] = db.getValueInGeneralTableNoUpdate("TOTAL_CRASH_PLANE_TYPE_6");
        	mGlobalStatsString[17] = db.getValueInGeneralTableNoUpdate("TOTAL_CRASH_PLANE_TYPE_7");
        	mGlobalStatsString[18] = db.getValueInGeneralTableNoUpdate("TOTAL_CRASH_PLANE_TYPE_8");
        	mGlobalStatsString[19] = db.getValueInGeneralTableNoUpdate("TOTAL_CRASH_PLANE_TYPE_9");
        	mGlobalStatsString[20] = db.getValueInGeneralTableNoUpdate("TOTAL_CRASH_PLANE_TYPE_10");
        	mGlobalStatsString[21] = db.getValueInGeneralTableNoUpdate("TOTAL_CRASH_PLANE_TYPE_11");
        	mGlobalStatsString[22] = db.getValueInGeneralTableNoUpdate("TOTAL_CRASH_PLANE_TYPE_12");
        	mGlobalStatsString[23] = db.getValueInGeneralTableNoUpdate("TOTAL_CRASH_PLANE_TYPE_13");
        	mGlobalStatsString[24] = db.getValueInGeneralTableNoUpdate("TOTAL_CRASH_PLANE_TYPE_14");
        	mGlobalStatsString[25] = db.getValueInGeneralTableNoUpdate("TOTAL_CRASH_PLANE_TYPE_15");
        	mGlobalStatsString[26] = db.getValueInGeneralTableNoUpdate("TOTAL_CRASH_PLANE_TYPE_16");
        	mGlobalStatsString[27] = db.getValueInGeneralTableNoUpdate("TOTAL_CRASH_PLANE_TYPE_17");
        	mGlobalStatsString[28] = db.getValueInGeneralTableNoUpdate("TOTAL_CRASH_PLANE_TYPE_18");
        	
        	// Empty or missing counters are shown as zero.
        	if (mGlobalStatsString[0] == null || mGlobalStatsString[0].isEmpty())
        	{
        		mGlobalStatsString[0] = "0";
        	}
        	
        	if (mGlobalStatsString[1] == null || mGlobalStatsString[1].isEmpty())
        	{
        		mGlobalStatsString[1] = "0";
        	}
        	
        	if (mGlobalStatsString[3] == null || mGlobalStatsString[3].isEmpty())
        	{
        		mGlobalStatsString[3] = "0";
        	}
        	
        	// Missing play time is shown as zero time; otherwise the stored milliseconds are
        	// formatted.
        	if (mGlobalStatsString[2] == null || mGlobalStatsString[2].isEmpty())
        	{
        		mGlobalStatsString[2] = "00:00:00";
        	}
        	else
        	{
        		try
        		{
        			// Stored as milliseconds; a non-numeric value falls to the catch and shows as
        			// zero time.
        			long iTimeMilli = Long.parseLong(mGlobalStatsString[2]);
        			
		        	// Example: 3725000 ms gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5
		        	// seconds, which formats as "01:02:05". Hours are not wrapped, so they can
		        	// exceed two digits.
		        	int iHourInt = (int) iTimeMilli/(60*60*1000);
					int iMinInt = (int) iTimeMilli/(60*1000);
					iMinInt = iMinInt % 60;
					int iSecInt = (int) (iTimeMilli/1000);
					iSecInt = iSecInt % 60;
					
					value_temp = "";
					// Each field under 10 gets a leading zero so the fields stay two digits wide.
					if (iHourInt < 10)
					{
						value_temp = value_temp + "0";
					}
					value_temp = value_temp + iHourInt + ":";
					
					if (iMinInt < 10)
					{
						value_temp = value_temp + "0";
					}
					value_temp = value_temp + iMinInt + ":";
					
					if (iSecInt < 10)
					{
						value_temp = value_temp + "0";
					}
					value_temp = value_temp + iSecInt;
					
					mGlobalStatsString[2] = value_temp;
        		}
        		catch (Exception e)
        		{
        			mGlobalStatsString[2] = "00:00:00";
        			e.printStackTrace();
        		}
        	}
        	
        	// Stays -1 unless some type has a crash count above zero.
        	mGlobalStatsInt[0] = -1;
        	
        	int iTemp = 0;
        	int iMostPlane = 0;
        	
        	// Find the plane type with the most crashes
        	for (int i = 0; i < AbstractMenuUtils.MAX_FLIGHT_TYPE; i++)
        	{
        		// iTemp first holds the slot index and is then reused for the parsed count.
        		iTemp = i + 11;
        		// Empty or missing slots are skipped; unparsable ones are logged and skipped.
        		if (mGlobalStatsString[iTemp] != null && !mGlobalStatsString[iTemp].isEmpty())
            	{
            		try
            		{
            			iTemp = Integer.parseInt(mGlobalStatsString[iTemp]);
            			// A strict comparison keeps the first type on a tie. For example, counts
            			// "3", "7", "7" in slots 11, 12, 13 select slot 12.
            			if (iTemp > iMostPlane)
            			{
            				mGlobalStatsInt[0] = i + 11;
            				iMostPlane = iTemp;
            			}
            		}
            		catch (Exception e)
            		{
            			e.printStackTrace();
            		}
            	}
        	}
        } 
        catch (Exception e) 
        { 
        	// Any database failure is only logged, so the screen keeps the defaults or earlier
        	// values.
        	Log.d("AirTrafficControl DB", "Error while working with DB : " + e.toString());
        } 
        finally
        {
        	// The connection is closed on both success and failure.
        	if (null != db) db.close();
        }
	}
	
	/**
	 * Loads the six stored world scores of one game mode into brutScoreWorld and copies them to
	 * scoreWorld. Mode 0 does nothing. A mode outside 1 to 5 opens and closes the database but
	 * changes neither array.
	 */
	private static void getScoreForMode(int iGameMode)
	{
		if (iGameMode == 0) return; 
		
		DBAdapter db = null;
    	
        try 
        {
        	db = new DBAdapter(mainActivity);
        	db.open();
    		
        	// Modes 1 to 5 differ only in the key prefix; each reads worlds 1 to 6.
        	if (iGameMode == 1)
        	{
                brutScoreWorld[0] = db.getValueInGeneralTableNoUpdate("GAME_MODE_1_WORLD_1_SCORE");
                brutScoreWorld[1] = db.getValueInGeneralTableNoUpdate("GAME_MODE_1_WORLD_2_SCORE");
                brutScoreWorld[2] = db.getValueInGeneralTableNoUpdate("GAME_MODE_1_WORLD_3_SCORE");
                brutScoreWorld[3] = db.getValueInGeneralTableNoUpdate("GAME_MODE_1_WORLD_4_SCORE");
                brutScoreWorld[4] = db.getValueInGeneralTableNoUpdate("GAME_MODE_1_WORLD_5_SCORE");
                brutScoreWorld[5] = db.getValueInGeneralTableNoUpdate("GAME_MODE_1_WORLD_6_SCORE");
                
                // scoreWorld holds the same values as brutScoreWorld.
                scoreWorld[0] = brutScoreWorld[0];
                scoreWorld[1] = brutScoreWorld[1];
                scoreWorld[2] = brutScoreWorld[2];
                scoreWorld[3] = brutScoreWorld[3];
                scoreWorld[4] = brutScoreWorld[4];
                scoreWorld[5] = brutScoreWorld[5];
        	}
        	else if (iGameMode == 2)
        	{
                brutScoreWorld[0] = db.getValueInGeneralTableNoUpdate("GAME_MODE_2_WORLD_1_SCORE");
                brutScoreWorld[1] = db.getValueInGeneralTableNoUpdate("GAME_MODE_2_WORLD_2_SCORE");
                brutScoreWorld[2] = db.getValueInGeneralTableNoUpdate("GAME_MODE_2_WORLD_3_SCORE");
                brutScoreWorld[3] = db.getValueInGeneralTableNoUpdate("GAME_MODE_2_WORLD_4_SCORE");
                brutScoreWorld[4] = db.getValueInGeneralTableNoUpdate("GAME_MODE_2_WORLD_5_SCORE");
                brutScoreWorld[5] = db.getValueInGeneralTableNoUpdate("GAME_MODE_2_WORLD_6_SCORE");
                
                scoreWorld[0] = brutScoreWorld[0];
                scoreWorld[1] = brutScoreWorld[1];
                scoreWorld[2] = brutScoreWorld[2];
                scoreWorld[3] = brutScoreWorld[3];
                scoreWorld[4] = brutScoreWorld[4];
                scoreWorld[5] = brutScoreWorld[5];
        	}
        	else if (iGameMode == 3)
        	{
                brutScoreWorld[0] = db.getValueInGeneralTableNoUpdate("GAME_MODE_3_WORLD_1_SCORE");
                brutScoreWorld[1] = db.getValueInGeneralTableNoUpdate("GAME_MODE_3_WORLD_2_SCORE");
                brutScoreWorld[2] = db.getValueInGeneralTableNoUpdate("GAME_MODE_3_WORLD_3_SCORE");
                brutScoreWorld[3] = db.getValueInGeneralTableNoUpdate("GAME_MODE_3_WORLD_4_SCORE");
                brutScoreWorld[4] = db.getValueInGeneralTableNoUpdate("GAME_MODE_3_WORLD_5_SCORE");
                brutScoreWorld[5] = db.getValueInGeneralTableNoUpdate("GAME_MODE_3_WORLD_6_SCORE");
                
                scoreWorld[0] = brutScoreWorld[0];
                scoreWorld[1] = brutScoreWorld[1];
                scoreWorld[2] = brutScoreWorld[2];
                scoreWorld[3] = brutScoreWorld[3];
                scoreWorld[4] = brutScoreWorld[4];
                scoreWorld[5] = brutScoreWorld[5];
        	}
        	else if (iGameMode == 4)
        	{
                brutScoreWorld[0] = db.getValueInGeneralTableNoUpdate("GAME_MODE_4_WORLD_1_SCORE");
                brutScoreWorld[1] = db.getValueInGeneralTableNoUpdate("GAME_MODE_4_WORLD_2_SCORE");
                brutScoreWorld[2] = db.getValueInGeneralTableNoUpdate("GAME_MODE_4_WORLD_3_SCORE");
                brutScoreWorld[3] = db.getValueInGeneralTableNoUpdate("GAME_MODE_4_WORLD_4_SCORE");
                brutScoreWorld[4] = db.getValueInGeneralTableNoUpdate("GAME_MODE_4_WORLD_5_SCORE");
                brutScoreWorld[5] = db.getValueInGeneralTableNoUpdate("GAME_MODE_4_WORLD_6_SCORE");
                
                scoreWorld[0] = brutScoreWorld[0];
                scoreWorld[1] = brutScoreWorld[1];
                scoreWorld[2] = brutScoreWorld[2];
                scoreWorld[3] = brutScoreWorld[3];
                scoreWorld[4] = brutScoreWorld[4];
                scoreWorld[5] = brutScoreWorld[5];
        	}
        	else if (iGameMode == 5)
        	{
                brutScoreWorld[0] = db.getValueInGeneralTableNoUpdate("GAME_MODE_5_WORLD_1_SCORE");
                brutScoreWorld[1] = db.getValueInGeneralTableNoUpdate("GAME_MODE_5_WORLD_2_SCORE");
                brutScoreWorld[2] = db.getValueInGeneralTableNoUpdate("GAME_MODE_5_WORLD_3_SCORE");
                brutScoreWorld[3] = db.getValueInGeneralTableNoUpdate("GAME_MODE_5_WORLD_4_SCORE");
                brutScoreWorld[4] = db.getValueInGeneralTableNoUpdate("GAME_MODE_5_WORLD_5_SCORE");
                brutScoreWorld[5] = db.getValueInGeneralTableNoUpdate("GAME_MODE_5_WORLD_6_SCORE");
                
                scoreWorld[0] = brutScoreWorld[0];
                scoreWorld[1] = brutScoreWorld[1];
                scoreWorld[2] = brutScoreWorld[2];
                scoreWorld[3] = brutScoreWorld[3];
                scoreWorld[4] = brutScoreWorld[4];
                scoreWorld[5] = brutScoreWorld[5];
        	}
        	
        	// Cleared here as well as by the caller, once the load completes.
        	iGetScore = 0;
        }
        catch (Exception e) 
        { 
            Log.d("AirTrafficControl DB", "Error while working with DB : " + e.toString());
        }
        finally
        {
        	if (null != db) db.close();
        }
    }

	/**
	 * Advances timing and pending work through updatePhysics, then draws the screen for
	 * iMenuState. During a transition it cross-fades through drawAnimation; once settled it draws
	 * at full alpha 255. In states 7 to 11 it also launches the game when play is set.
	 * Anti-aliasing is switched on only for the menu's drawing and off again at the end.
	 */
	public void drawFrame(Canvas canvas) 
	{
		// Runs first so the timer, state changes and pending loads are current before anything is
		// drawn.
		updatePhysics();

		canvas.setDrawFilter(AbstractGameGraphicsUtils.flagAntiAliasSet);
		
		// Intro screens 0 to 2 get the timer itself, so they can animate over their 1000 ms.
		if (iMenuState == 0)
		{
			AbstractMenuUtils.ref.drawMenu0(canvas, paint, timer);
		}
		else if (iMenuState == 1)
        {
			AbstractMenuUtils.ref.drawMenu1(canvas, paint);			
        }
		else if (iMenuState == 2)
        {
            AbstractMenuUtils.ref.drawMenu2(canvas, paint, timer);
        }
		else if (iMenuState == 3)
        {
        	// A positive timer means a transition into this screen is still running.
        	if (timer > 0)
			{
				drawAnimation(canvas, iOldMenuState, iMenuState, timer);
			}
        	else
        	{
	            // The settled screen is drawn opaque, and the button highlight follows
	            // iDownButtonNumber and bDrawButtonNumber.
	            AbstractMenuUtils.ref.drawMenu3(canvas, paint, flightObject, 
	            		iDownButtonNumber, bDrawButtonNumber, 255);
        	}
        }
		else if (iMenuState == 5)
        {
			if (timer > 0)
			{
				drawAnimation(canvas, iOldMenuState, iMenuState, timer);
			}
			else
			{
				AbstractMenuUtils.ref.drawMenu4(canvas, paint, flightObject, 
						iDownButtonNumber, bDrawButtonNumber, 255, bSoundVolume, bMusicVolume, mVibreur.getVibrate());
			}
        }
		else if (iMenuState == 6)
        {
			if (timer > 0)
			{
				drawAnimation(canvas, iOldMenuState, iMenuState, timer);
			}
			else
			{
	            AbstractMenuUtils.ref.drawMenu5(canvas, paint, flightObject, 
	            		iDownButtonNumber, bDrawButtonNumber, 255);
			}
        }
		else if (iMenuState == 7)
        {
			if (timer > 0)
			{
				drawAnimation(canvas, iOldMenuState, iMenuState, timer);
			}
			else
			{
				// Once the fade ends, the world-change animation flag is dropped, so later frames
				// draw the world normally.
				bAnimationChangeSelectedElement = false;
	            AbstractMenuUtils.ref.drawMenu6(canvas, paint, flightObject, 
	            		iDownButtonNumber, bDrawButtonNumber, 255, bAnimationChangeSelectedElement, iSelectedWorld);
			}
			
			// The loading screen is drawn in this same frame, just before the game activity is
			// started.
			if (play)
			{
				AbstractMenuUtils.ref.drawMenuLoading(canvas, paint);
				
				Runtime r = Runtime.getRuntime();
				
				r.gc();
				
				// Cleared before launching so the next frame cannot start a second game.
				play = false;
				
				// The game receives the world, the mode constant and the stored best score of that
				// world. States 8 to 11 repeat this with their own mode constants.
				Intent intentStartGame = new Intent(
						mainActivity,
	                    AirTrafficControl.class);
				intentStartGame.putExtra("worldType", iSelectedWorld);
				intentStartGame.putExtra("gameMode", World.GAME_MODE_CLASSIC);
				// iSelectedWorld is 1 to 4, so this reads index 0 to 3.
				intentStartGame.putExtra("bestScore", brutScoreWorld[(iSelectedWorld - 1)]);
				mainActivity.startActivity(intentStartGame);
				
				// Reports the mode and world of each started game as an analytics event.
				Map<String, String> mapEventFlurry = new HashMap<String, String>();
				mapEventFlurry.put("Game Mode", "Classic");
				mapEventFlurry.put("World Type", ""+iSelectedWorld+"");
				FlurryAgent.onEvent("Game Played", mapEventFlurry);
				
				// Goes back to the main menu without a transition, so that menu is shown when the
				// player returns from the game.
				iMenuState = 3;
			}
        }
		else if (iMenuState == 8)
        {
			if (timer > 0)
			{
				drawAnimation(canvas, iOldMenuState, iMenuState, timer);
			}
			else
			{
				bAnimationChangeSelectedElement = false;
	            AbstractMenuUtils.ref.drawMenu7(canvas, paint, flightObject, 
	            		iDownButtonNumber, bDrawButtonNumber, 255, bAnimationChangeSelectedElement, iSelectedWorld);
			}
			
			if (play)
			{
				AbstractMenuUtils.ref.drawMenuLoading(canvas, paint);
				
				Runtime r = Runtime.getRuntime();
				
				r.gc();
				
				play = false;
				
				Intent intentStartGame = new Intent(
						mainActivity,
	                    AirTrafficControl.class);
				intentStartGame.putExtra("worldType", iSelectedWorld);
				intentStartGame.putExtra("gameMode", World.GAME_MODE_SURVIVAL);
				intentStartGame.putExtra("bestScore", brutScoreWorld[(iSelectedWorld - 1)]);
				mainActivity.startActivity(intentStartGame);
				
				Map<String, String> mapEventFlurry = new HashMap<String, String>();
				mapEventFlurry.put("Game Mode", "Survival");
				mapEventFlurry.put("World Type", ""+iSelectedWorld+"");
				FlurryAgent.onEvent("Game Played", mapEventFlurry);
				
				iMenuState = 3;
			}
        }
		else if (iMenuState == 9)
        {
			if (timer > 0)
			{
				drawAnimation(canvas, iOldMenuState, iMenuState, timer);
			}
			else
			{
				bAnimationChangeSelectedElement = false;
	            AbstractMenuUtils.ref.drawMenu8(canvas, paint, flightObject, 
	            		iDownButtonNumber, bDrawButtonNumber, 255, bAnimationChangeSelectedElement, iSelectedWorld);
			}
			
			if (play)
			{
				AbstractMenuUtils.ref.drawMenuLoading(canvas, paint);
				
				Runtime r = Runtime.getRuntime();
				
				r.gc();
				
				play = false;
				
				Intent intentStartGame = new Intent(
						mainActivity,
	                    AirTrafficControl.class);
				intentStartGame.putExtra("worldType", iSelectedWorld);
				intentStartGame.putExtra("gameMode", World.GAME_MODE_INFINITE_5);
				intentStartGame.putExtra("bestScore", brutScoreWorld[(iSelectedWorld - 1)]);
				mainActivity.startActivity(intentStartGame);
				
				Map<String, String> mapEventFlurry = new HashMap<String, String>();
				mapEventFlurry.put("Game Mode", "Time attack");
				mapEventFlurry.put("World Type", ""+iSelectedWorld+"");
				FlurryAgent.onEvent("Game Played", mapEventFlurry);
				
				iMenuState = 3;
			}
        }
		else if (iMenuState == 10)
        {
			if (timer > 0)
			{
				drawAnimation(canvas, iOldMenuState, iMenuState, timer);
			}
			else
			{
				bAnimationChangeSelectedElement = false;
	            AbstractMenuUtils.ref.drawMenuModeInfinite(canvas, paint, flightObject,  
	            		iDownButtonNumber, bDrawButtonNumber, 255, bAnimationChangeSelectedElement, iSelectedWorld);
			}
			
			if (play)
			{
				AbstractMenuUtils.ref.drawMenuLoading(canvas, paint);
				
				Runtime r = Runtime.getRuntime();
				
				r.gc();
				
				play = false;
				
				Intent intentStartGame = new Intent(
						mainActivity,
	                    AirTrafficControl.class);
				intentStartGame.putExtra("worldType", iSelectedWorld);
				intentStartGame.putExtra("gameMode", World.GAME_MODE_INFINITE_10);
				intentStartGame.putExtra("bestScore", brutScoreWorld[(iSelectedWorld - 1)]);
				mainActivity.startActivity(intentStartGame);
				
				Map<String, String> mapEventFlurry = new HashMap<String, String>();
				mapEventFlurry.put("Game Mode", "Infinite");
				mapEventFlurry.put("World Type", ""+iSelectedWorld+"");
				FlurryAgent.onEvent("Game Played", mapEventFlurry);
				
				iMenuState = 3;
			}
        }
		else if (iMenuState == 11)
        {
			if (timer > 0)
			{
				drawAnimation(canvas, iOldMenuState, iMenuState, timer);
			}
			else
			{
				bAnimationChangeSelectedElement = false;
	            AbstractMenuUtils.ref.drawMenuModeOrderLanding(canvas, paint, flightObject, 
	            		iDownButtonNumber, bDrawButtonNumber, 255, bAnimationChangeSelectedElement, iSelectedWorld);
			}
			
			if (play)
			{
				AbstractMenuUtils.ref.drawMenuLoading(canvas, paint);
				
				Runtime r = Runtime.getRuntime();
				
				r.gc();
				
				play = false;
				
				Intent intentStartGame = new Intent(
						mainActivity,
	                    AirTrafficControl.class);
				intentStartGame.putExtra("worldType", iSelectedWorld);
				intentStartGame.putExtra("gameMode", World.GAME_MODE_ORDER_LANDING);
				intentStartGame.putExtra("bestScore", brutScoreWorld[(iSelectedWorld - 1)]);
				mainActivity.startActivity(intentStartGame);
				
				Map<String, String> mapEventFlurry = new HashMap<String, String>();
				mapEventFlurry.put("Game Mode", "Order Landing");
				mapEventFlurry.put("World Type", ""+iSelectedWorld+"");
				FlurryAgent.onEvent("Game Played", mapEventFlurry);
				
				iMenuState = 3;
			}
        }
		else if (iMenuState == 21)
        {
			// Loads the stats on the statistics screen if a request is still pending at draw time,
			// then replaces any null slot with "" for the drawing code.
			if (bGetGlobalStats)
			{
				loadGlobalStats();
				
				bGetGlobalStats = false;
				
				for (int i = 0, length = mGlobalStatsString.length; i < length; i++)
		        {
					if (mGlobalStatsString[i] == null)
					{
						mGlobalStatsString[i] = "";
					}
		        }
			}
			
			if (timer > 0)
			{
				drawAnimation(canvas, iOldMenuState, iMenuState, timer);
			}
			else
			{
	            AbstractMenuUtils.ref.drawMenuStats(canvas, paint, flightObject,  
	            		iDownButtonNumber, bDrawButtonNumber, 255, mGlobalStatsString, mGlobalStatsInt);
			}
        }
		else if (iMenuState == 22)
        {
			if (timer > 0)
			{
				drawAnimation(canvas, iOldMenuState, iMenuState, timer);
			}
			else
			{	
				AbstractMenuUtils.ref.drawMenuTutorial(canvas, paint, flightObject,  
	            		iDownButtonNumber, bDrawButtonNumber, iTutorialPage, 255, bAnimationChangeSelectedElement);
			}
		}
		
		// Turns off the anti-alias filter set at the start, so the menu setting does not leak into
		// other drawing on this canvas.
		canvas.setDrawFilter(AbstractGameGraphicsUtils.flagAntiAliasRem);
	}
	
	/** Enable/disable music upon return/exit **/


	public static void setPlayMedia(boolean play) 
	{
		// The null check lets this static method be called before the constructor has created the
		// manager.
		if (musicManager!=null)
		{
			if (play) musicManager.play();
			else musicManager.pause();
		}
	}
	
	// Cross-fade: the old menu fades out during the first half, the new menu fades in during the second
	private void drawAnimation(
			Canvas canvas, 
			int oldMenu, 
			int iMenuState, 
			int timer)
	{
		// Chooses which screen to draw and at what alpha from the timer. The first half shows the
		// old screen and the old world or page; the second half shows the new ones.
		int iAlpha = 255;
		int iMenu = 0;
		int iWorldID = iSelectedWorld;
		int iTutorialPageTemp = iTutorialPage;
		
		// Example: timer 400 is above 250, so the old screen is drawn with alpha 255 × 150 / 250 =
		// 153, reaching 0 at timer 250.
		if (timer > TIME_HALF_TRANSITION)
		{
			iMenu = oldMenu;
			iAlpha = 255 * (timer - TIME_HALF_TRANSITION);
			iAlpha = iAlpha / TIME_HALF_TRANSITION;
			// The fading-out half shows the previous world and page, so arrow changes animate from
			// the old value to the new one.
			iWorldID = iOldSelectedWorld;
			iTutorialPageTemp = iOldTutorialPage;
		}
		else
		{
			iMenu = iMenuState;
			// Example: timer 100 gives alpha 255 × 150 / 250 = 153, rising to 255 as timer reaches
			// 0.
			iAlpha = 255 * (TIME_HALF_TRANSITION - timer);
			iAlpha = iAlpha / TIME_HALF_TRANSITION;
		}
		
		// Screens 0 to 2 have no branch, so a transition from or to them draws nothing for that
		// half.
		if (iMenu == 3)
        {
			AbstractMenuUtils.ref.drawMenu3(canvas, paint, flightObject, 
            		iDownButtonNumber, bDrawButtonNumber, iAlpha);
        }
		else if (iMenu == 5)
        {
			AbstractMenuUtils.ref.drawMenu4(canvas, paint, flightObject, 
            		iDownButtonNumber, bDrawButtonNumber, iAlpha, bSoundVolume, bMusicVolume, mVibreur.getVibrate());
        }
		else if (iMenu == 6)
        {
            AbstractMenuUtils.ref.drawMenu5(canvas, paint, flightObject, 
            		iDownButtonNumber, bDrawButtonNumber, iAlpha);
        }
		else if (iMenu == 7)
        {
            AbstractMenuUtils.ref.drawMenu6(canvas, paint, flightObject, 
            		iDownButtonNumber, bDrawButtonNumber, iAlpha, bAnimationChangeSelectedElement, iWorldID);
        }
		else if (iMenu == 8)
        {
            AbstractMenuUtils.ref.drawMenu7(canvas, paint, flightObject, 
            		iDownButtonNumber, bDrawButtonNumber, iAlpha, bAnimationChangeSelectedElement, iWorldID);
        }
		else if (iMenu == 9)
        {
            AbstractMenuUtils.ref.drawMenu8(canvas, paint, flightObject, 
            		iDownButtonNumber, bDrawButtonNumber, iAlpha, bAnimationChangeSelectedElement, iWorldID);
        }
		else if (iMenu == 21)
        {
            AbstractMenuUtils.ref.drawMenuStats(canvas, paint, flightObject, 
            		iDownButtonNumber, bDrawButtonNumber, iAlpha, mGlobalStatsString, mGlobalStatsInt);
        }
		else if (iMenu == 22)
        {
            AbstractMenuUtils.ref.drawMenuTutorial(canvas, paint, flightObject, 
            		iDownButtonNumber, bDrawButtonNumber, iTutorialPageTemp, iAlpha, bAnimationChangeSelectedElement);
        }
		else if (iMenu == 10)
        {
            AbstractMenuUtils.ref.drawMenuModeInfinite(canvas, paint, flightObject,  
            		iDownButtonNumber, bDrawButtonNumber, iAlpha, bAnimationChangeSelectedElement, iWorldID);
        }
		else if (iMenu == 11)
        {
            AbstractMenuUtils.ref.drawMenuModeOrderLanding(canvas, paint, flightObject, 
            		iDownButtonNumber, bDrawButtonNumber, iAlpha, bAnimationChangeSelectedElement, iWorldID);
        }
	}

	// Method which do the animation
	private void updatePhysics() 
	{
		// Blocks the render loop until at least ELAPSED_MS has passed since the last frame, then
		// subtracts the real elapsed time from timer. It then carries out work that input handlers
		// only flagged, so that the work runs on the drawing side in a fixed order.
		long now = System.currentTimeMillis();
		
		// Wait until the frame interval has elapsed
		while (now - lastFrameDraw < ELAPSED_MS)
		{
			// Sleeps in 2 ms steps and re-reads the clock until the frame interval has passed.
			try
			{
			    Thread.sleep(2);
			}
			catch (Exception e){}
			now = System.currentTimeMillis();
		}

		// Uses measured time rather than ELAPSED_MS, so slow frames still finish transitions on
		// time; timer may go below zero.
		if (lastFrameDraw != 0 && timer > 0) 
		{
			timer = timer - (int) (now - lastFrameDraw);
		}

		lastFrameDraw = now;
		
		// The managers are released before finishing, so audio stops with the menu.
		if (bExit)
		{
			musicManager.release();
            soundManager.release();
            
			mainActivity.finish();
		}
		
		if (bStartHighScore)
		{
			Intent intentStartHighScore = new Intent(
					mainActivity,
                    HighScore.class);
			// Defaults to the classic mode, which also covers the statistics screen.
			int iGameMode = World.GAME_MODE_CLASSIC;
			
			intentStartHighScore.putExtra("worldType", iSelectedWorld);
			if (iMenuState == 7)
			{
				iGameMode = World.GAME_MODE_CLASSIC;
			}
			else if (iMenuState == 8)
			{
				iGameMode = World.GAME_MODE_SURVIVAL;
			}
			else if (iMenuState == 9)
			{
				iGameMode = World.GAME_MODE_INFINITE_5;
			}
			else if (iMenuState == 10)
			{
				iGameMode = World.GAME_MODE_INFINITE_10;
			}
			else if (iMenuState == 11)
			{
				iGameMode = World.GAME_MODE_ORDER_LANDING;
			}
			intentStartHighScore.putExtra("gameMode", iGameMode);
			mainActivity.startActivity(intentStartHighScore);
			
			bStartHighScore = false;
		}
		
		// Each intro screen runs 1000 ms, then the state advances. Reaching 3 sets timer to 0, so
		// the main menu appears without a fade and accepts touches at once.
		if (timer <= 0 && iMenuState < 3)
		{
			iMenuState ++;
			timer = 1000;
			
			if (iMenuState == 3)
			{
				timer = 0;
			}
		}
		
		// The reload flag is set before the database is removed, and the stats check further down
		// runs in this same call, so the screen shows the emptied values immediately.
		if (bDeleteDB)
		{
			bGetGlobalStats = true;
			DBAdapter.removeDB(mainActivity);
			bDeleteDB = false;
		}
		
		// Handles score requests from the game mode screen, and the initial value 1 on the first
		// frame.
		if (iGetScore != 0)
		{
			getScoreForMode(iGetScore);
			iGetScore = 0;
		}
		
		// Must stay after the reset step above so a reset is followed by a fresh load.
		if (bGetGlobalStats)
		{
			loadGlobalStats();
			
			bGetGlobalStats = false;
		}
	}
	
	/**
	 * Stores the new surface size only; the menu layout comes from AbstractMenuUtils.
	 */
	public void sizeChanged(int width, int height) 
	{
		iWidth = width;
		iHeight = height;
	}
	
	/**
	 * Turns touches into button presses for the current screen. DOWN records the first button
	 * whose rectangle contains the point. MOVE tracks whether the finger is still inside that
	 * button. UP or CANCEL runs the button's action only if the finger is still over it, then
	 * clears the press. Actions change state, set flags for updatePhysics, or play sounds.
	 */
	public static void updateMotionEvent(MotionEvent event) 
	{
		final int action = event.getAction();
		
		int x = (int) event.getX();
	    int y = (int) event.getY();
	    
	    // Touches are dropped during intro screens and transitions, so a press cannot start
	    // mid-fade.
	    if (timer > 0) return;
	    
	    // Each screen fills in only the rectangles it uses; a null rectangle is never hit, which
	    // leaves that button number unused on that screen.
	    Rect rect1 = null;
        Rect rect2 = null;
        Rect rect3 = null;
        Rect rect4 = null;
        Rect rect5 = null;
        Rect rect6 = null;
        Rect rect7 = null;
        Rect rectReturn = null;
        
        if (iMenuState == 3)
        {
        	rect1 = AbstractMenuUtils.rectMainMenuButton1;
        	rect2 = AbstractMenuUtils.rectMainMenuButton2;
        	rect3 = AbstractMenuUtils.rectMainMenuButton3;
        	rect4 = AbstractMenuUtils.rectMainMenuButton4;
        	rect5 = AbstractMenuUtils.rectMainMenuButton5;
        }
        else if (iMenuState == 5)
        {
        	rect1 = AbstractMenuUtils.rectOptionMenuMusicVolume;
        	rect2 = AbstractMenuUtils.rectOptionMenuSoundVolume;
        	rect3 = AbstractMenuUtils.rectOptionMenuVibrateButton;
        	rectReturn = AbstractMenuUtils.rectMenuReturn;
        }
        else if (iMenuState == 6)
        {
        	// The game mode screen has no rect2, so button 2 cannot be pressed there.
        	rect1 = AbstractMenuUtils.rectGameModeMenuButton1;
        	rect3 = AbstractMenuUtils.rectGameModeMenuButton3;
        	rect4 = AbstractMenuUtils.rectGameModeMenuButton4;
        	rect5 = AbstractMenuUtils.rectGameModeMenuButton5;
        	rect6 = AbstractMenuUtils.rectMenuHelpInterrogation;
        	rectReturn = AbstractMenuUtils.rectMenuReturn;
        }
        else if (iMenuState == 7 || iMenuState == 8 || iMenuState == 9 || iMenuState == 10 || iMenuState == 11)
        {
        	rect1 = AbstractMenuUtils.rectLeftArrow;
        	rect2 = AbstractMenuUtils.rectRightArrow;
        	rect3 = AbstractMenuUtils.rectGameModeMenuSelectionButton3;
        	rect4 = AbstractMenuUtils.rectGameModeMenuSelectionButton4;
        	rect5 = AbstractMenuUtils.rectHighScore;
        	rectReturn = AbstractMenuUtils.rectMenuReturn;
        }
        else if (iMenuState == 21)
        {
        	// On the statistics screen, button 1 is high scores and button 4 is the stats reset.
        	rectReturn = AbstractMenuUtils.rectMenuReturn;
        	rect1 = AbstractMenuUtils.rectHighScore;
        	rect4 = AbstractMenuUtils.rectStatsReset;
        }
        else if (iMenuState == 22)
        {
        	rect1 = AbstractMenuUtils.rectLeftArrow;
        	rect2 = AbstractMenuUtils.rectRightArrow;
        	rectReturn = AbstractMenuUtils.rectMenuReturn;
        }
        
	    if (action == MotionEvent.ACTION_DOWN) 
        {	    	
	    	// The bounds are inclusive on all four sides, and the earlier buttons take priority
	    	// where rectangles overlap.
	    	if (rect1 != null && x <= rect1.right && x >= rect1.left && y <= rect1.bottom && y >= rect1.top)
	    	{
	    		iDownButtonNumber = 1;
	    		bDrawButtonNumber = true;
	    	}
	    	else if (rect2 != null && x <= rect2.right && x >= rect2.left && y <= rect2.bottom && y >= rect2.top)
	    	{
	    		iDownButtonNumber = 2;
	    		bDrawButtonNumber = true;
	    	}
	    	else if (rect3 != null && x <= rect3.right && x >= rect3.left && y <= rect3.bottom && y >= rect3.top)
	    	{
	    		iDownButtonNumber = 3;
	    		bDrawButtonNumber = true;
	    	}
	    	else if (rect4 != null && x <= rect4.right && x >= rect4.left && y <= rect4.bottom && y >= rect4.top)
	    	{
	    		iDownButtonNumber = 4;
	    		bDrawButtonNumber = true;
	    	}
	    	else if (rect5 != null && x <= rect5.right && x >= rect5.left && y <= rect5.bottom && y >= rect5.top)
	    	{
	    		iDownButtonNumber = 5;
	    		bDrawButtonNumber = true;
	    	}
	    	else if (rect6 != null && x <= rect6.right && x >= rect6.left && y <= rect6.bottom && y >= rect6.top)
	    	{
	    		iDownButtonNumber = 6;
	    		bDrawButtonNumber = true;
	    	}
	    	else if (rect7 != null && x <= rect7.right && x >= rect7.left && y <= rect7.bottom && y >= rect7.top)
	    	{
	    	}
	    	else if (rectReturn != null && x <= rectReturn.right && x >= rectReturn.left && y <= rectReturn.bottom && y >= rectReturn.top)
	    	{
	    		// The return button uses 99 so it never clashes with a numbered button.
	    		iDownButtonNumber = 99;
	    		bDrawButtonNumber = true;
	    	}
        }
	    else if (action == MotionEvent.ACTION_MOVE) 
        {	    	
	    	// Only the pressed button is re-tested, so sliding onto another button never changes
	    	// which one is pressed.
	    	if (iDownButtonNumber == 1 && rect1 != null)
	    	{
	    		if (x <= rect1.right && x >= rect1.left && y <= rect1.bottom && y >= rect1.top)
		    	{
		    		bDrawButtonNumber = true;
		    	}
	    		else
	    		{
	    			bDrawButtonNumber = false;
	    		}
	    	}
	    	else if (iDownButtonNumber == 2 && rect2 != null)
	    	{
	    		if (x <= rect2.right && x >= rect2.left && y <= rect2.bottom && y >= rect2.top)
		    	{
		    		bDrawButtonNumber = true;
		    	}
	    		else
	    		{
	    			bDrawButtonNumber = false;
	    		}
	    	}
	    	else if (iDownButtonNumber == 3 && rect3 != null)
	    	{
	    		if (x <= rect3.right && x >= rect3.left && y <= rect3.bottom && y >= rect3.top)
		    	{
		    		bDrawButtonNumber = true;
		    	}
	    		else
	    		{
	    			bDrawButtonNumber = false;
	    		}
	    	}
	    	else if (iDownButtonNumber == 4 && rect4 != null)
	    	{
	    		if (x <= rect4.right && x >= rect4.left && y <= rect4.bottom && y >= rect4.top)
		    	{
		    		bDrawButtonNumber = true;
		    	}
	    		else
	    		{
	    			bDrawButtonNumber = false;
	    		}
	    	}
	    	else if (iDownButtonNumber == 5 && rect5 != null)
	    	{
	    		if (x <= rect5.right && x >= rect5.left && y <= rect5.bottom && y >= rect5.top)
		    	{
		    		bDrawButtonNumber = true;
		    	}
	    		else
	    		{
	    			bDrawButtonNumber = false;
	    		}
	    	}
	    	else if (iDownButtonNumber == 6 && rect6 != null)
	    	{
	    		if (x <= rect6.right && x >= rect6.left && y <= rect6.bottom && y >= rect6.top)
		    	{
		    		bDrawButtonNumber = true;
		    	}
	    		else
	    		{
	    			bDrawButtonNumber = false;
	    		}
	    	}
	    	else if (iDownButtonNumber == 7 && rect7 != null)
	    	{
	    	}
	    	else if (iDownButtonNumber == 99 && rectReturn != null)
	    	{
	    		if (x <= rectReturn.right && x >= rectReturn.left && y <= rectReturn.bottom && y >= rectReturn.top)
		    	{
		    		bDrawButtonNumber = true;
		    	}
	    		else
	    		{
	    			bDrawButtonNumber = false;
	    		}
	    	}
        }
        else if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) 
        {
        	// CANCEL is handled the same way as UP, so a cancelled touch still acts if it ended
        	// over the pressed button.
        	if (iMenuState == 3)
        	{
        		// A press that slid off its button does nothing, because MOVE cleared
        		// bDrawButtonNumber.
        		if (bDrawButtonNumber)
		        {
	        		// Recorded before the state changes, so drawAnimation fades out the screen
	        		// that was just left.
	        		iOldMenuState = iMenuState;
	        		if (iDownButtonNumber == 1)
	        		{
	        			soundManager.playSoundMenuSelect();
	        			iMenuState = 6;
		        		timer = 500;
		        		bAnimationChangeSelectedElement = false;
	        		}
	        		else if (iDownButtonNumber == 2)
	        		{
	        			soundManager.playSoundMenuSelect();
	        			iMenuState = 5;
		        		timer = 500;
	        		}
	        		else if (iDownButtonNumber == 3)
	        		{
	        			iMenuState = 22;
		        		timer = 500;
		        		soundManager.playSoundMenuSelect();
		        		bAnimationChangeSelectedElement = false;
	        		}
	        		else if (iDownButtonNumber == 4)
	        		{
	        			soundManager.playSoundMenuSelect();
	        			bExit = true;
	        		}
	        		else if (iDownButtonNumber == 5)
	        		{
	        			iMenuState = 21;
		        		timer = 500;
		        		soundManager.playSoundMenuSelect();
		        		bGetGlobalStats = true;
	        		}
		        }
        	}
        	else if (iMenuState == 5)
        	{
        		if (bDrawButtonNumber)
		        {
	        		iOldMenuState = iMenuState;
	        		// The options toggles change settings in place, with no transition or timer
	        		// change.
	        		if (iDownButtonNumber == 1)
	        		{
	        			bMusicVolume = !bMusicVolume;
	        			musicManager.setPlay(bMusicVolume);
	        		}
	        		else if (iDownButtonNumber == 2)
	        		{
	        			bSoundVolume = !bSoundVolume;
	        			soundManager.setPlay(bSoundVolume);
	        		}
	        		else if (iDownButtonNumber == 3)
	        		{
	        			// The vibrate setting is saved through the manager and read back from it
	        			// when drawing.
	        			mVibreur.saveVibrator(!mVibreur.getVibrate());
	        		}
	        		else if (iDownButtonNumber == 99)
	        		{
	        			iMenuState = 3;
		        		timer = 500;
		        		soundManager.playSoundMenuReturn();
	        		}
		        }
        	}
        	else if (iMenuState == 6)
        	{
        		if (bDrawButtonNumber)
		        {
	        		iOldMenuState = iMenuState;
	        		if (iDownButtonNumber == 1)
	        		{
	        			// Queues the mode 1 scores for loading, so the world selection screen and
	        			// the best score passed to the game match the classic mode.
	        			iGetScore = 1;
	        			iMenuState = 7;
	        			timer = 500;
	        			soundManager.playSoundMenuSelect();
	        			bAnimationChangeSelectedElement = false;
	        		}
	        		else if (iDownButtonNumber == 2)
	        		{
	        		}
	        		else if (iDownButtonNumber == 3)
	        		{
	        			// Buttons 3 to 5 only offer the full version and do not change screen.
	        			showDialogBuyFullVersion();
	        		}
	        		else if (iDownButtonNumber == 4)
	        		{
	        			showDialogBuyFullVersion();
	        		}
	        		else if (iDownButtonNumber == 5)
	        		{
	        			showDialogBuyFullVersion();
	        		}
	        		else if (iDownButtonNumber == 6)
	        		{
	        			//Tutorial
	        			iMenuState = 22;
		        		timer = 500;
		        		soundManager.playSoundMenuSelect();
		        		bAnimationChangeSelectedElement = false;
	        		}
	        		else if (iDownButtonNumber == 99)
	        		{
	        			iMenuState = 3;
		        		timer = 500;
		        		soundManager.playSoundMenuReturn();
	        		}
		        }
        	}
        	else if (iMenuState == 7 || iMenuState == 8 || iMenuState == 9 || iMenuState == 10 || iMenuState == 11)
        	{
        		if (bDrawButtonNumber)
		        {
	        		iOldMenuState = iMenuState;
	        		if (iDownButtonNumber == 1)
	        		{
	        			// The world arrows keep the screen but start a 500 ms fade between the old
	        			// and new world.
	        			increaseSelectedWorld(-1);
	        			timer = 500;
	        			bAnimationChangeSelectedElement = true;
	        		}
	        		else if (iDownButtonNumber == 2)
	        		{
	        			increaseSelectedWorld(1);
	        			timer = 500;
	        			bAnimationChangeSelectedElement = true;
	        		}
	        		else if (iDownButtonNumber == 3)
	        		{
	        			//Only worlds 1 and 2 are playable (Lite)
	        			if (iSelectedWorld > 2)
	        			{
	        				// Worlds 3 and 4 only show the offer dialog and never set play.
	        				showDialogBuyFullVersion();
	        			}
	        			else
	        			{
	        				soundManager.playSoundMenuSelect();
		        			play = true;
	        			}
	        		}
	        		else if (iDownButtonNumber == 4)
	        		{
	        			//Only worlds 1 and 2 are playable (Lite)
	        			if (iSelectedWorld > 2)
	        			{
	        				showDialogBuyFullVersion();
	        			}
	        			else
	        			{
	        				soundManager.playSoundMenuSelect();
		        			play = true;
	        			}
	        		}
	        		else if (iDownButtonNumber == 5)
	        		{
	        			soundManager.playSoundMenuSelect();
	        			// The launch happens in updatePhysics, which picks the mode from the
	        			// current screen number.
	        			bStartHighScore = true;
	        		}
	        		else if (iDownButtonNumber == 99)
	        		{
	        			bAnimationChangeSelectedElement = false;
	        			// Matching old and new world means the fade-out half shows the world
	        			// currently selected.
	        			iOldSelectedWorld = iSelectedWorld;
	        			iMenuState = 6;
		        		timer = 500;
		        		soundManager.playSoundMenuReturn();
	        		}
		        }
        	}
        	else if (iMenuState == 21)
        	{
        		if (bDrawButtonNumber)
		        {
	        		iOldMenuState = iMenuState;
	        		if (iDownButtonNumber == 1)
	        		{
	        			soundManager.playSoundMenuSelect();
	        			bStartHighScore = true;
	        		}
	        		else if (iDownButtonNumber == 2)
	        		{
	        			
	        		}
	        		else if (iDownButtonNumber == 3)
	        		{
	        		}
	        		else if (iDownButtonNumber == 4)
	        		{
	        			soundManager.playSoundMenuSelect();
	        			// Only flags the reset; updatePhysics deletes the database and reloads the
	        			// stats.
	        			bDeleteDB = true;
	        		}
	        		else if (iDownButtonNumber == 99)
	        		{
	        			iMenuState = 3;
		        		timer = 500;
		        		soundManager.playSoundMenuReturn();
	        		}
		        }
        	}
        	else if (iMenuState == 22)
        	{
        		if (bDrawButtonNumber)
		        {
	        		iOldMenuState = iMenuState;
	        		if (iDownButtonNumber == 1)
	        		{
	        			iOldTutorialPage = iTutorialPage;
	        			
	        			// Pages wrap around: left from page 1 goes to page 6.
	        			if (iTutorialPage > 1)
	        			{
	        				iTutorialPage -= 1;
	        			}
	        			else
	        			{
	        				iTutorialPage = 6;
	        			}
	        			
	        			timer = 500;
	        			bAnimationChangeSelectedElement = true;
	        		}
	        		else if (iDownButtonNumber == 2)
	        		{
	        			iOldTutorialPage = iTutorialPage;
	        			
	        			// Right from page 6 wraps to page 1.
	        			if (iTutorialPage < 6)
	        			{
	        				iTutorialPage += 1;
	        			}
	        			else
	        			{
	        				iTutorialPage = 1;
	        			}
	        			
	        			timer = 500;
	        			bAnimationChangeSelectedElement = true;
	        		}
	        		else if (iDownButtonNumber == 3)
	        		{
	        		}
	        		else if (iDownButtonNumber == 4)
	        		{
	        		}
	        		else if (iDownButtonNumber == 99)
	        		{
	        			bAnimationChangeSelectedElement = false;
	        			iOldTutorialPage = iTutorialPage;
	        			iMenuState = 3;
		        		timer = 500;
		        		soundManager.playSoundMenuReturn();
	        		}
		        }
        	}
        	
        	// Every UP or CANCEL clears the press, whatever the screen, so the next touch starts
        	// fresh.
        	bDrawButtonNumber = false;
		    iDownButtonNumber = 0;
        }
	}
	
	/**
	 * Moves the selected world by iValue and wraps it within 1 to 4: 1 − 1 gives 0, which becomes
	 * 4, and 4 + 1 gives 5, which becomes 1. It expects steps of ±1, since other steps would skip
	 * the wrap checks.
	 */
	private static void increaseSelectedWorld(int iValue)
	{
		iOldSelectedWorld = iSelectedWorld;
		iSelectedWorld = iSelectedWorld + iValue;
		// The previous world is saved first so drawAnimation can fade it out.
		if (iSelectedWorld == 0)
		{
			iSelectedWorld = 4;
		}
		else if (iSelectedWorld == 5)
		{
			iSelectedWorld = 1;
		}
	}
	


	/**
	 * Handles the back key as a return to the parent screen with a 500 ms fade: options, game
	 * mode, statistics and tutorial go to the main menu, and the world selection screens go to the
	 * game mode screen. It returns true when it consumed the key. On the main menu and intro
	 * screens it clears any press and returns false, leaving the key to the caller.
	 */
	public static boolean updateKeyPress(int keyCode, KeyEvent event)
	{
		
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
    		// Saved before any branch so the fade-out shows the screen being left.
    		iOldMenuState = iMenuState;
    		if (iMenuState == 5)
    		{
    			iMenuState = 3;
        		timer = 500;
        		soundManager.playSoundMenuReturn();
    			return true;
    		}
    		if (iMenuState == 6)
    		{
    			iMenuState = 3;
        		timer = 500;
        		soundManager.playSoundMenuReturn();
    			return true;
    		}
    		if (iMenuState == 7)
    		{
    			iMenuState = 6;
        		timer = 500;
        		soundManager.playSoundMenuReturn();
    			return true;
    		}
    		if (iMenuState == 8)
    		{
    			iMenuState = 6;
        		timer = 500;
        		soundManager.playSoundMenuReturn();
    			return true;
    		}
    		if (iMenuState == 9)
    		{
    			iMenuState = 6;
        		timer = 500;
        		soundManager.playSoundMenuReturn();
    			return true;
    		}
    		if (iMenuState == 10)
    		{
    			iMenuState = 6;
        		timer = 500;
        		soundManager.playSoundMenuReturn();
    			return true;
    		}
    		if (iMenuState == 11)
    		{
    			iMenuState = 6;
        		timer = 500;
        		soundManager.playSoundMenuReturn();
    			return true;
    		}
    		if (iMenuState == 21)
    		{
    			iMenuState = 3;
        		timer = 500;
        		soundManager.playSoundMenuReturn();
    			return true;
    		}
    		if (iMenuState == 22)
    		{
    			iMenuState = 3;
        		timer = 500;
        		soundManager.playSoundMenuReturn();
    			return true;
    		}
    		// Reached only when no screen consumed the key.
    		bDrawButtonNumber = false;
		    iDownButtonNumber = 0;
		}
		
		
		return false;
	}
	
	/**
	 * Shows a yes/no dialog whose yes button opens the full version's store page through an
	 * ACTION_VIEW intent. The dialog is built once and reused, and it is not shown while the
	 * activity is finishing.
	 */
	private static void showDialogBuyFullVersion()
	{
		// Skips the dialog when the activity is already closing, so no window is attached to it.
		if (!mainActivity.isFinishing())
		{
			if (dialogAlertBuyFullVersion == null)
			{
				dialogAlertBuyFullVersion = new AlertDialog.Builder(mainActivity)
			    .setIcon(android.R.drawable.ic_dialog_alert)
			    .setTitle(R.string.buy_full_version_dialog_title)
			    .setMessage(R.string.buy_full_version_dialog_msg)
			    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() 
			    {
			
			        public void onClick(DialogInterface dialog, int whichButton) 
			        {
			        	if (dialogAlertBuyFullVersion != null) dialogAlertBuyFullVersion.dismiss();
			        	// The target is a store URI handled by whatever app is registered for it.
			        	String call="market://details?id=com.elriria.AirTrafficControl";
						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(call));
						mainActivity.startActivity(i);
			        }
			
			    })
			    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() 
			    {
			
			        public void onClick(DialogInterface dialog, int whichButton) 
			        {
			        	if (dialogAlertBuyFullVersion != null) dialogAlertBuyFullVersion.dismiss();
			        }
			
			    })
			    .create();
			}
			// Reuses the cached dialog on later calls.
			dialogAlertBuyFullVersion.show();
		}
	}
	
	/**
	 * Shows a dialog with a single OK button that only dismisses it. The dialog is built once and
	 * cached, and it is not shown while the activity is finishing.
	 */
	private static void showDialogSoonAvailable()
	{
		if (!mainActivity.isFinishing())
		{
			if (dialogAlertSoonAvailable == null)
			{
				dialogAlertSoonAvailable = new AlertDialog.Builder(mainActivity)
			    .setIcon(android.R.drawable.ic_dialog_alert)
			    .setTitle(R.string.soon_available_dialog_title)
			    .setMessage(R.string.soon_available_dialog_msg)
			    .setPositiveButton(R.string.soon_available_dialog_ok, new DialogInterface.OnClickListener() 
			    {
		
			        public void onClick(DialogInterface dialog, int whichButton) 
			        {
			        	if (dialogAlertSoonAvailable != null) dialogAlertSoonAvailable.dismiss();
			        }
			
			    })
			    .create();
			}
			dialogAlertSoonAvailable.show();
		}
	}
}
