/*
 * Runs one game session of the air-traffic game: a physics tick (updatePhysics, also reachable
 * through run) drains queued touch input, spawns flights and cars on timers, moves every object,
 * scores landings and resolves proximity, tornado and crash checks, while draw renders the current
 * state and HUD through OpenGL. Touch events enter through feedInput and are consumed only inside
 * a tick, where a drag builds a path for the touched flight and the landing checks decide when
 * that path reaches a runway or helipad. The pause, stop, game-over and close flags are static so
 * the static key and menu handlers can flip them, and draw and processMotionEvent switch to
 * overlay panels based on them. The constructor must finish before any tick or frame, since it
 * builds the flight array, sprites and sounds the other methods read, and setRenderer must be
 * called before a close reaches finishAll. The five game modes differ in spawn timers, time bank,
 * crash penalty and scoring.
 */
package com.elriria.AirTrafficControlLite.game.core;

import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Debug;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.flurry.android.FlurryAgent;
import com.elriria.AirTrafficControlLite.Database.DBAdapter;
import com.elriria.AirTrafficControlLite.Database.DBGame;
import com.elriria.AirTrafficControlLite.R;
import com.elriria.AirTrafficControlLite.ServiceManager.MusicManager;
import com.elriria.AirTrafficControlLite.ServiceManager.OnlineScoreManager;
import com.elriria.AirTrafficControlLite.ServiceManager.SoundManager;
import com.elriria.AirTrafficControlLite.ServiceManager.VibratorManager;
import com.elriria.AirTrafficControlLite.game.core.FlightUtils.AbstractFlightUtils;
import com.elriria.AirTrafficControlLite.game.core.GameGraphicsUtils.AbstractGameGraphicsUtils;
import com.elriria.AirTrafficControlLite.game.core.WorldUtils.AbstractWorldUtils;
import com.elriria.AirTrafficControlLite.game.opengl.FontSprite;
import com.elriria.AirTrafficControlLite.game.opengl.GLSprite;
import com.elriria.AirTrafficControlLite.game.opengl.MyGLUtils;
import com.elriria.AirTrafficControlLite.game.opengl.SimpleGLRenderer;
import com.elriria.AirTrafficControlLite.game.utils.FP;
import com.elriria.AirTrafficControlLite.game.utils.FastMath;
import com.elriria.AirTrafficControlLite.game.utils.MathUtils;
import com.elriria.AirTrafficControlLite.game.utils.MiscUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

import javax.microedition.khronos.opengles.GL10;

/**
 * Implements Runnable so a single physics tick can be handed to a thread or executor; run performs
 * exactly one updatePhysics call.
 */
public class World implements Runnable {

	/**
	 * Values that updateStatic writes into the shared static flags at each construction, so a new
	 * World never starts paused or over.
	 */
	public static final boolean MPAUSE_DEFAULT = false;
	public static final boolean MGAMEOVER_DEFAULT = false;
	
	/**
	 * Game mode ids compared against iGameMode; ORDER_LANDING is the only mode whose landings
	 * score by the requested plane order, and only the two INFINITE modes count their time bank
	 * down with the clock.
	 */
	public static final int GAME_MODE_CLASSIC = 1;
	public static final int GAME_MODE_SURVIVAL = 2;
	public static final int GAME_MODE_INFINITE_5 = 3;
	public static final int GAME_MODE_INFINITE_10 = 4;
	public static final int GAME_MODE_ORDER_LANDING = 5;
	
	/**
	 * Initial spawn interval per mode, in countdown units; the countdown loses 2 units per tick at
	 * normal speed, so 550 is about 275 ticks, at least 5.5 s at the 20 ms tick.
	 */
	private static final int INIT_TIMER_MAX_GAMEMODE_CLASSIC = 550;
	private static final int INIT_TIMER_MAX_GAMEMODE_SURVIVAL = 500;
	private static final int INIT_TIMER_MAX_GAMEMODE_INFINITE5 = 400;
	private static final int INIT_TIMER_MAX_GAMEMODE_INFINITE10 = 500;
	private static final int INIT_TIMER_MAX_GAMEMODE_ORDER_LANDING = 550;
	
	/**
	 * Starting time banks in milliseconds: 300000 is five minutes, 600000 ten.
	 */
	private static final long TIMELEFT_INIT_5 = 300000L;
	private static final long TIMELEFT_INIT_10 = 600000L;
	
	/**
	 * Capacity of queueFlightPos, the queue handed to getNewFlightPos together with the chosen
	 * start side.
	 */
	public static final int MAX_FLIGHT_POS_IN_QUEUE = 8;
	
	/**
	 * Per-frame increment of mCoeffTypeToLand, so the order HUD slide after a correct landing
	 * takes 20 rendered frames to go from 0 to 1.
	 */
	private static final float STEP_COEFF_TYPE_TO_LAND = 0.05f;
	/**
	 * A minus-score sprite starts at coefficient 8 and loses 0.3 per rendered frame; its alpha is
	 * coefficient / 8, so it fades out after 27 frames.
	 */
	private static final float STEP_MINUS_INFINITE_COEFF = 0.3f;
	private static final int MAX_MINUS_INFINITE_COEFF = 8;
	
	private static final String TAG = "AirTrafficControl";
	private static final String SUBTAG = "World - ";
	private static final String SUBTAG_AUDIO = "World - Audio Error : ";
	private static final String SUBTAG_INPUT = "World - Input Error : ";
	private static final String SUBTAG_DB = "World - DB Error : ";
	
	/**
	 * When set, draw and updatePhysics wrap their work in Android method tracing under the names
	 * "draw" and "physics".
	 */
	public static boolean debugTrace = false;
	
	/*
	 * Draw
	 */
	private int mWindowHeight = 0;
	private int mWindowWidth = 0;
	
	/**
	 * Set by updatePhysics on every tick from the second one on, paused or not, and cleared by
	 * draw, so draw renders at most once per physics tick and does nothing when no tick has run
	 * since.
	 */
	private boolean mUpdate = false;
	
	/**
	 * Activity used for resources, sound, the database, UI-thread posting and finishing; it is
	 * static, so constructing a later World replaces it for every static method too.
	 */
	private static Activity mContext;
		
	/**
	 * Frame timing: gaps between ticks are summed over 10 samples and turned into fps = 10000 /
	 * total ms, e.g. ten ticks summing 200 ms give 50.
	 */
	private long lastFrameDraw = 0;
	private int frameSamplesCollected = 0;
	private int frameSampleTime = 0;
	private int fps = 0;

	/**
	 * Tick rate target; updatePhysics waits until 1000 / fps_simulated ms (20 at 50) have passed
	 * since lastTime. accelerate sets it to FPS_STANDARD in both directions, so speed changes act
	 * through mRapidity instead.
	 */
	private int fps_simulated = 50;
	private static final int FPS_MAX = 50;
	private static final int FPS_STANDARD = 50;
	
	private Paint mFpsPaint;
	
	/*
	 * Time line
	 */
	private long lastTime;
	private long elapsed;
	
	/*
	 * Game play
	 */
	private static final int LIFELEFT_INIT = 3;
	
	/**
	 * Spawn interval restarted after each spawn; it shrinks by the truncated timerNewPosFlightStep
	 * each time, and that step itself decays by init_timer_step_new_pos_flight_step until it
	 * reaches zero.
	 */
	private int timerNewPosFlight = 550;
	/**
	 * Countdown to the next spawn attempt; it starts at 0, so the first unpaused tick already
	 * tries to place a flight.
	 */
	private int currentTimerFlight = 0;
	private float timerNewPosFlightStep;
	
	private static final int RAPIDITY_LEVEL1 = 1;
	private static final int RAPIDITY_LEVEL2 = 2;
	/**
	 * Alpha of the large speed icon shown after a speed toggle: accelerate sets it to 1 and each
	 * unpaused tick removes 0.05, so it fades over 20 ticks.
	 */
	private float alpha_fps_changed = 0.0f;
	private float alpha_fps_changed_step = 0.05f;
	private int mRapidity = 1;

	/**
	 * One slot per entry of the world's flight type list; a slot whose mLanded is true is free to
	 * be reused by the next spawn.
	 */
	private FlightObject[] mFlightObjects;
	/**
	 * Ring cursor where the next search for a free flight slot starts, kept between spawns so
	 * slots are reused in turn.
	 */
	private int mFlightObjectTabPos = 0;
	
	//Store if a flight is near another object
	private boolean tabNearObject[];
	
	private boolean update = true;
	
	/**
	 * Per-game counters: score, successful landings and crash events; all three are written to the
	 * database at game over.
	 */
	private int iScore = 0;
	private int iLanded = 0;
	private int iCrash = 0;
	private int worldType;
	private int iGameMode;
	/**
	 * Crash counts per plane type, indexed by type - 1; collision only counts types below 99, so
	 * types 1 to 20 fit the 20 entries.
	 */
	private int tabCrashPlaneType[] = new int[20];
	
	/**
	 * Remaining time bank in ms: counted down by elapsed time in the two infinite modes, raised by
	 * landings and lowered by crashes in survival.
	 */
	private long mTimeLeft = TIMELEFT_INIT_5;
	/**
	 * Milliseconds of unpaused play in this game, accumulated in updatePhysics and saved with the
	 * game statistics.
	 */
	private int globalTime = 0;
	private int lifeLeft = 3;
	
	/**
	 * Static overlay and lifecycle flags shared with the static handlers; updatePhysics advances
	 * the game only when pause, game over and stop are all false, and draw tears the session down
	 * once mClose is true.
	 */
	public static boolean mPause = false;
	public static boolean mStop = false;
	public static boolean mClose = false;
	
	public static boolean mGameOver = false;

	/**
	 * True until the current game has been written to the database; saveGameDb clears it, so a
	 * game is stored only once however many times game over is reached, and initVar sets it again
	 * for the next game.
	 */
	private boolean	mSaveGame;

	
	private float 		mDrawScoreAnimation = 0.0f;
	private float 		mDrawScoreAnimationStep = 0.2f;

	private static final char[] cTimeLeftStatic = "Timeleft:".toCharArray(); 
	private static final char[] cGlobalTimeStatic = "Elapsed:".toCharArray();
	private static final char[] cScoreStatic = "Score:".toCharArray();
		
	/**
	 * Reused char buffers for HUD text so frames build no Strings; cOrderScore has 17 chars to fit
	 * a 9-digit score, " (+", a 4-digit bonus and ")".
	 */
	private char[] cScore = new char[9];
	private char[] cFps = new char[2];
	private char[] cTimeLeft = new char[7];
	private char[] cGlobalTime = new char[7];
	private char[] cOrderScore = new char[17];
	private char[] cWorkingChar = new char[10];
	
	/**
	 * mLastHighScore starts as the best passed to the constructor and follows the score once it is
	 * beaten; mNewHighScore marks that it was beaten during this game.
	 */
	private boolean mNewHighScore = false;
	private int 	mLastHighScore = 0;
	/**
	 * Divisor for the high-score banner speed: the banner moves mWindowWidth / 100 pixels per
	 * tick, e.g. 8 pixels on an 800-pixel width.
	 */
	private long	mTimeToPassNewHighScore = 100L;
	
	/*
	 * Touch area
	 */
	private Point pointIntersect = new Point();
	/**
	 * Flight whose landing arrow is drawn while it is being steered; it is set through
	 * setTouchingFlight, which also restarts the arrow animation.
	 */
	private FlightObject touchingFlight = null;
	public static boolean bReset = false;

	/**
	 * World-4 countdown to the next car spawn, one unit per unpaused tick; after each expiry it
	 * restarts between 200 and 200 plus a random draw.
	 */
	private int currentTimerCar = 200;
	
	private Car[] mCarList;
	
	private static final int CURRENTTIMERFLIGHT_INIT = 0;
	/**
	 * The arrow frame index advances 0.1 per tick, so each arrow frame stays on screen for 10
	 * ticks.
	 */
	private static final float mDrawArrowAnimationStep = 0.1f;
	private float mDrawArrowAnimation = 0.0f;
	/**
	 * Survival penalty in ms: each crash removes 5000 from mTimeLeft.
	 */
	private static int CRACH_TIME_SUB = 5000;
	private static final int CURRENTTIMERCAR_INIT = 200;
	private static final int CURRENTTIMERCAR_STEP = 1;
	
	private Matrix matrixArrow = new Matrix();
	
	/**
	 * Survival bonus in ms: each landing adds 3000 to mTimeLeft.
	 */
	private static int LANDING_TIME_ADD = 3000;
	private static final int CRASH_INIT = 0;
	
	private static final int[] FLIGHTPOS_INIT = new int[4];
	private static final int GLOBALTIME_INIT = 0;
	private static final int MDRAWSCOREANIMATION_DEFAULT = 2;
	private static final int SCORE_INIT = 0;
	private static final int FLIGHTOBJECTTABPOS_INIT = 0;
	/**
	 * Lower bound for the countdown restarted after a spawn, so spawns are at least 100 units
	 * apart, 50 ticks at normal speed.
	 */
	private static final int MIN_TIMER_FLIGHT = 100;
	

	/**
	 * Overlay fade: 0.05 per rendered frame, so a panel reaches full alpha after 20 frames, and
	 * touches on it are only accepted from then on.
	 */
	private static final float ALPHA_PAUSE_STEP = 0.05f;
	/**
	 * Static so changePause and changeStop can reset the title fade when a panel closes; draw
	 * raises both back up while a panel is shown.
	 */
	public static float mGameOverAlpha;
	public static float mPauseTitleAlpha;
	private static final int mMinDrawingSize = 16;
	private static final int mMaxDrawingSize = 50;
	
	/**
	 * Marks which of the four start sides have been used in the current round (1 = used);
	 * flightPosLast is the side used last, and its initial 4 matches no index, so the first spawn
	 * excludes no side.
	 */
	private int[] flightPos = FLIGHTPOS_INIT;
	private int flightPosLast = 4;
	
	/**
	 * Static so the static pauseSounds and resumeSounds can reach the music; finishAll releases
	 * both managers and sets them to null.
	 */
	private static MusicManager musicManager;
	private static SoundManager soundManager;
	private FontSprite mFontSprite;
	
	private SimpleGLRenderer mRenderer;
	
	/**
	 * Countdown units removed per tick at normal speed; at the faster rapidity a tick removes 2.6
	 * instead.
	 */
	private static final int STEP_TIMER_PER_FRAME = 2;
	/**
	 * Defaults for the spawn-interval decay; initVar replaces them with the world's values for
	 * worlds 1 to 4.
	 */
	private float init_timer_step_new_pos_flight = 5.0f;
	private float init_timer_step_new_pos_flight_step = 0.05f;
	
	private VibratorManager mVibreur;
	
	private Queue<Integer> queueFlightPos = new ArrayBlockingQueue<Integer>(MAX_FLIGHT_POS_IN_QUEUE);
	
	/**
	 * Sprite list shared with the graphics, world and font loaders, which receive it during
	 * initialisation.
	 */
	public ArrayList<GLSprite> arraySprite = new ArrayList<GLSprite>();
		
	/**
	 * Flight held by the current touch gesture, if any; it is dropped on release, on a successful
	 * landing check, and when an overlay takes the touch.
	 */
	private FlightObject currentFlightObject;
	
	/**
	 * inputQueue receives events from feedInput; inputQueueTmp holds the batch moved out under
	 * inputQueueMutex so the events are handled without holding the lock. Both hold 100 entries,
	 * and feedInput's put blocks while inputQueue is full.
	 */
	private ArrayBlockingQueue<InputObject> inputQueue = new ArrayBlockingQueue<InputObject>(100);
	private ArrayBlockingQueue<InputObject> inputQueueTmp = new ArrayBlockingQueue<InputObject>(100);
	private Object inputQueueMutex = new Object();
		
	/**
	 * Indices into spriteMinusScore that are currently fading, and positions in that list to drop
	 * after the draw loop; the indices come from and go back to
	 * arraySpriteMinusForModeInfinitePool.
	 */
	private ArrayList<Integer> mArrayMinusSpriteActive = new ArrayList<Integer>();
	private ArrayList<Integer> mArrayMinusSpriteActiveToRemove = new ArrayList<Integer>();
	
	/**
	 * Queue of up to three plane types the player must land next, head first; it is refilled to
	 * three at the start of every unpaused tick in every mode, though only ORDER_LANDING scores
	 * with it.
	 */
	private ArrayList<Integer> mArrayPlaneTypeToLand = new ArrayList<Integer>();
	/**
	 * Progress from 0 to 1 of the HUD slide after the head type is landed; landing resets it to 0
	 * and draw raises it back.
	 */
	private float mCoeffTypeToLand = 1.0f;
	/**
	 * lastPlaneType is the type just removed from the queue, drawn fading out;
	 * iScoreToAddIfGoodPlaneType is the score of the next landing in order mode;
	 * iScoreOrderFollowing counts the streak that picks the "+N" popup sprite.
	 */
	private int lastPlaneType = 0;
	private int iScoreToAddIfGoodPlaneType = 1;
	private int iScoreOrderFollowing = 0;
	
	/**
	 * Preallocated Points reused by the type-100 collision test so the pair loop allocates
	 * nothing; one pair test takes at most six of the ten.
	 */
	private Point[] mWorkingPoints = new Point[10];
	private int mWorkingPointsPos = 0;
	
	
	/**
	 * Plane type of each flight slot for the chosen world; types from 99 up are not landing planes
	 * and are never picked for the landing queue.
	 */
	int[] flightTypeList = null;
	
	/**
	 * Builds a session ready to tick: lastScore is the stored best as text, and a null, empty or
	 * non-numeric value counts as 0. The init calls run in a fixed order: initVar needs worldType
	 * and iGameMode set above, and initSprite loads the world and builds mFlightObjects, which
	 * reset, draw and updatePhysics all read.
	 */
	public World(int wWidth,int wHeight,Activity context,int world,int gamemode, String lastScore)
	{
		super();
		mContext = context;
		mWindowHeight = wHeight;
		mWindowWidth = wWidth;
		worldType = world;
		iGameMode = gamemode;
		
		if(lastScore != null && lastScore.length() > 0)
		{
			try{
				mLastHighScore = Integer.parseInt(lastScore);
			}catch(Exception e)
			{
				mLastHighScore = 0;
			}
		}else
			mLastHighScore = 0;
		
		
		firstInit(world);
		updateStatic();
		initVar();
		initSound();
		initSprite();
		
		// Obtains the online score manager with this activity now, before a game over needs it in
		// askPostScore.
		OnlineScoreManager.getOnlineScoreManager(context);
		
	}
	

	/**
	 * finalInit runs first so the graphics and world sprites are loaded into arraySprite before
	 * the font sprite is built on the same list.
	 */
	private void initSprite() {		
		finalInit(worldType);
		mFontSprite = new FontSprite(arraySprite);
	}


	/**
	 * Music for the session starts here, at construction, not at the first tick.
	 */
	private void initSound() {
		musicManager = new MusicManager(mContext,R.raw.bgm_world1);
		soundManager = new SoundManager(mContext);
		musicManager.play();
	}

	/**
	 * Clears the static flags that a previous World may have left set, since they outlive any one
	 * instance.
	 */
	private void updateStatic() {
		mPause = World.MPAUSE_DEFAULT;
		mGameOver = World.MGAMEOVER_DEFAULT;
		mStop = false;
	}
	
	/**
	 * Sets up the reusable working points and the text paint; lastTime = 0 makes the first tick
	 * skip both the frame wait and the time accounting.
	 */
	private void firstInit(int world)
	{
		lastTime = 0;
		
		for(int i = 0;i < mWorkingPoints.length;i++)
			mWorkingPoints[i] = new Point();
		
		initPaint();
	}
	
	/**
	 * Puts every per-game value back to its start: crash counters, score, time bank, spawn timers
	 * and decay, speed, overlays, start sides and order-mode state. Both the constructor and reset
	 * call it; flight objects and sprites are handled elsewhere.
	 */
	private void initVar() {
		
		int iTabLength = tabCrashPlaneType.length;
		for(int i = 0;i < iTabLength;i++)
			tabCrashPlaneType[i] = CRASH_INIT;
		
		iCrash = CRASH_INIT;
		
		lastTime = 0;
		mPause = false;
		mGameOver = false;
		mClose = false;
		mStop = false;
		
		globalTime = GLOBALTIME_INIT; 
		iScore = SCORE_INIT;
		iLanded = 0;
		
		// Survival starts its time bank from the same 5 minutes as Infinite 5.
		if(iGameMode == GAME_MODE_INFINITE_5 || iGameMode == GAME_MODE_SURVIVAL) mTimeLeft = TIMELEFT_INIT_5;
		else if(iGameMode == GAME_MODE_INFINITE_10)  mTimeLeft = TIMELEFT_INIT_10;
		
		lifeLeft = LIFELEFT_INIT;
		
		mFlightObjectTabPos = FLIGHTOBJECTTABPOS_INIT;
				
		mNewHighScore = false;
		
		// Picks the starting spawn interval by mode; any other mode id keeps the current value.
		if(iGameMode == GAME_MODE_CLASSIC) timerNewPosFlight = INIT_TIMER_MAX_GAMEMODE_CLASSIC;
		else if(iGameMode == GAME_MODE_SURVIVAL) timerNewPosFlight = INIT_TIMER_MAX_GAMEMODE_SURVIVAL;
		else if(iGameMode == GAME_MODE_INFINITE_5) timerNewPosFlight = INIT_TIMER_MAX_GAMEMODE_INFINITE5;
		else if(iGameMode == GAME_MODE_INFINITE_10) timerNewPosFlight = INIT_TIMER_MAX_GAMEMODE_INFINITE10;
		else if(iGameMode == GAME_MODE_ORDER_LANDING) timerNewPosFlight = INIT_TIMER_MAX_GAMEMODE_ORDER_LANDING;
		
		currentTimerFlight = CURRENTTIMERFLIGHT_INIT;
		
		// Worlds 1 to 4 take their decay constants from AbstractWorldUtils; any other world keeps
		// the current field values.
		if(worldType == 1)
		{
			init_timer_step_new_pos_flight = AbstractWorldUtils.INIT_TIMER_STEP_NEW_POS_FLIGHT_WORLD_1;
			init_timer_step_new_pos_flight_step = AbstractWorldUtils.INIT_TIMER_STEP_NEW_POS_FLIGHT_STEP_WORLD_1;
		}else if(worldType == 2)
		{
			init_timer_step_new_pos_flight = AbstractWorldUtils.INIT_TIMER_STEP_NEW_POS_FLIGHT_WORLD_2;
			init_timer_step_new_pos_flight_step = AbstractWorldUtils.INIT_TIMER_STEP_NEW_POS_FLIGHT_STEP_WORLD_2;
		}else if(worldType == 3)
		{
			init_timer_step_new_pos_flight = AbstractWorldUtils.INIT_TIMER_STEP_NEW_POS_FLIGHT_WORLD_3;
			init_timer_step_new_pos_flight_step = AbstractWorldUtils.INIT_TIMER_STEP_NEW_POS_FLIGHT_STEP_WORLD_3;
		}else if(worldType == 4)
		{
			init_timer_step_new_pos_flight = AbstractWorldUtils.INIT_TIMER_STEP_NEW_POS_FLIGHT_WORLD_4;
			init_timer_step_new_pos_flight_step = AbstractWorldUtils.INIT_TIMER_STEP_NEW_POS_FLIGHT_STEP_WORLD_4;
		}
		timerNewPosFlightStep = init_timer_step_new_pos_flight;
		
		fps_simulated = FPS_STANDARD;
		mRapidity = RAPIDITY_LEVEL1;

		mDrawScoreAnimation = 0.0f;
		bReset = false;
		
		touchingFlight = null;
		
		//Warning : flightPos shares its array with FLIGHTPOS_INIT
		for(int i = 0;i < 4;i++)
			flightPos[i] = 0;
		
		// Empties the queue handed to getNewFlightPos, so the next game starts with no queued
		// positions.
		queueFlightPos.clear();
		
		mGameOverAlpha = 0.0f;
		mPauseTitleAlpha = 0.0f;
		
		iScoreToAddIfGoodPlaneType = 1;
		iScoreOrderFollowing = 0;
		lastPlaneType = 0;
		
		/*
		 *  Game saved in DB 
		 */
		mSaveGame = true;
	}
	
	/**
	 * Restarts the game in place from the pause or game-over panel: resets all game state, returns
	 * every flight to its initial state, and records a "Game Played" analytics event tagged with
	 * the mode name and world number.
	 */
	public void reset() {
		
		initVar();
		for(int i = 0;i < mFlightObjects.length;i++)
			mFlightObjects[i].reset();
		
		Map<String, String> mapEventFlurry = new HashMap<String, String>();
		if(iGameMode == GAME_MODE_CLASSIC)
		{
			mapEventFlurry.put("Game Mode", "Classic");
		}
		else if(iGameMode == GAME_MODE_SURVIVAL)
		{
			mapEventFlurry.put("Game Mode", "Survival");
		}
		else if(iGameMode == GAME_MODE_INFINITE_5)
		{
			mapEventFlurry.put("Game Mode", "Infinite 5");
		}
		else if(iGameMode == GAME_MODE_INFINITE_10)
		{
			mapEventFlurry.put("Game Mode", "Infinite 10");	
		}
		else if(iGameMode == GAME_MODE_ORDER_LANDING)
		{
			mapEventFlurry.put("Game Mode", "Order landing");	
		}
			
		
		mapEventFlurry.put("World Type", String.valueOf(worldType));
		FlurryAgent.onEvent("Game Played",mapEventFlurry);
	}
	
	/**
	 * Loads the start positions for the window size, picks the world's type list and sprites, and
	 * creates one FlightObject per type with ids 1 to n; tabNearObject gets the same length. Only
	 * world 4 builds a car list, so car code elsewhere is guarded by worldType == 4.
	 */
	private void initFlights() {
		
		AbstractFlightUtils.loadStartPos(mWindowWidth, mWindowHeight);
		
		int listObjectTypeLength = 0;
		if(worldType == 1) 
		{
			flightTypeList = AbstractWorldUtils.flightTypeListWorld1;
			listObjectTypeLength = flightTypeList.length;
			
			AbstractWorldUtils.ref.loadWorld1(mContext, arraySprite);
		} else
		if(worldType == 2) 
		{
			flightTypeList = AbstractWorldUtils.flightTypeListWorld2;
			listObjectTypeLength = flightTypeList.length;
			
			AbstractWorldUtils.ref.loadWorld2(mContext, arraySprite);
		} else 
		if(worldType == 3)
		{
			flightTypeList = AbstractWorldUtils.flightTypeListWorld3;
			listObjectTypeLength = flightTypeList.length;

			AbstractWorldUtils.ref.loadWorld3(mContext, arraySprite);
		} else
		if(worldType == 4)
		{
			flightTypeList = AbstractWorldUtils.flightTypeListWorld4;
			listObjectTypeLength = flightTypeList.length;

			AbstractWorldUtils.ref.loadWorld4(mContext, arraySprite);
			
			initCarList();
		}
		
		mFlightObjects = new FlightObject[listObjectTypeLength];
		for(int i = 0;i < listObjectTypeLength;i++)
			mFlightObjects[i] = new FlightObject(flightTypeList[i],mWindowWidth,mWindowHeight,i+1);
		
		tabNearObject = new boolean[listObjectTypeLength];
	}
	
	/**
	 * Builds eight cars: indices 0, 3 and 6 get the third car sprite, other even indices (2, 4)
	 * the second, odd ones (1, 5, 7) the first; all share size and fixed-point speeds.
	 */
	private void initCarList() {

		int max_car = 8;
		mCarList = new Car[max_car];
		for(int i = 0;i < max_car;i++)
		{
			GLSprite glSprite;
			
			if(i % 3 == 0)
				glSprite = AbstractWorldUtils.spriteCar3;
			else
				if(i % 2==0)
					glSprite = AbstractWorldUtils.spriteCar2;
				else
					glSprite = AbstractWorldUtils.spriteCar1;
						
			mCarList[i] = new Car(glSprite,AbstractWorldUtils.CAR_WIDTH,AbstractWorldUtils.CAR_HEIGHT,
					FP.fromFloat(AbstractWorldUtils.CAR_VELOCITY),FP.fromFloat(AbstractWorldUtils.CAR_ROTATE_VELOCITY),mWindowWidth,mWindowHeight);
		}
	}

	/**
	 * Creates the vibrator wrapper, loads the shared game graphics, builds the flights, then asks
	 * the runtime for a garbage collection once loading is done.
	 */
	private void finalInit(int world) {
		mVibreur = new VibratorManager(mContext);
		
		AbstractGameGraphicsUtils.initBitmap(mContext,arraySprite);
		
		initFlights();
		
		Runtime r = Runtime.getRuntime();
    	r.gc();		
	}
	
	private void initPaint() {
		mFpsPaint = new Paint();
		mFpsPaint.setARGB(255, 255, 255, 255);
		mFpsPaint.setTextSize(16);
	}

	/**
	 * Renders one frame when a physics tick has run since the last render. Drawing order sets the
	 * layering: background, landing arrow, speed buttons, cyclones, cars, warnings, paths, landing
	 * flights, other flights, score popups, HUD, then the active overlay. Flight drawing is told
	 * to advance its physics-driven animation only while no overlay is up.
	 */
	public void draw(GL10 gl) {

		// Once closeGame has set the flag, the frame tears the session down instead of drawing.
		if(mClose==true)
		{
			finishAll(gl);
			return;
		}
		
		if(World.debugTrace)
			Debug.startMethodTracing("draw");
		
		boolean updatePhysicsDrawing;
		
		if(mUpdate)
		{
			MyGLUtils.glColor4f(1.0f, 1.0f, 1.0f, 1.0f,gl);
			
			if(mPause != true && mGameOver != true && mStop != true)
				updatePhysicsDrawing = true;
			else
				updatePhysicsDrawing = false;

			AbstractWorldUtils.spriteWorldBackground.draw(gl);
			
			// Works on a local copy so the whole arrow block uses one flight even if
			// touchingFlight changes meanwhile.
			FlightObject flightTouch = touchingFlight;
			if(flightTouch != null)
			{
				MyGLUtils.glColor4f(1.0f, 1.0f, 1.0f, 1.0f,gl);
				gl.glPushMatrix();
				{
					gl.glLoadIdentity();
					// Arrow placement per world and plane type: runway arrows are translated to
					// their centre, rotated to the runway angle and offset by half their size,
					// while helipad arrows are drawn unrotated at the pad centre minus half size,
					// and types with two pads get an arrow on each. A type with no branch for the
					// current world draws no arrow.
					if(worldType == 1)
					{
						if(flightTouch.mPlaneType == 1 || flightTouch.mPlaneType == 4)
						{
							gl.glTranslatef(AbstractWorldUtils.pointCenterArrowLanding1World1.x,AbstractWorldUtils.pointCenterArrowLanding1World1.y, 0);
							gl.glRotatef(AbstractWorldUtils.angleArrowLanding1World1, 0, 0, FP.fromInt(1));
							gl.glTranslatef(-AbstractWorldUtils.ARROW_LANDING1_WIDTH_DIV2, -AbstractWorldUtils.ARROW_LANDING1_HEIGHT_DIV2, 0);

							// The cast truncates the animation counter to a frame index;
							// updatePhysics wraps the counter before it passes the frame count of
							// that arrow set.
							AbstractWorldUtils.spriteTabArrowLanding1[(int) mDrawArrowAnimation].drawGrid(gl);
						} else if(flightTouch.mPlaneType == 2)
						{
							gl.glTranslatef(AbstractWorldUtils.pointCenterArrowLanding2World1.x,AbstractWorldUtils.pointCenterArrowLanding2World1.y, 0);
							gl.glRotatef(AbstractWorldUtils.angleArrowLanding2World1, 0, 0, FP.fromInt(1));
							gl.glTranslatef(-AbstractWorldUtils.ARROW_LANDING2_WIDTH_DIV2, -AbstractWorldUtils.ARROW_LANDING2_HEIGHT_DIV2, 0);

							AbstractWorldUtils.spriteTabArrowLanding2[(int) mDrawArrowAnimation].drawGrid(gl);
						} else if(flightTouch.mPlaneType == 3)
						{
							AbstractWorldUtils.spriteTabArrowLanding3[(int) mDrawArrowAnimation].draw(gl, AbstractWorldUtils.pointCenterArrowLanding3World1.x - AbstractWorldUtils.ARROW_LANDING3_WIDTH_DIV2, AbstractWorldUtils.pointCenterArrowLanding3World1.y - AbstractWorldUtils.ARROW_LANDING3_HEIGHT_DIV2);
						}						
					}else
					if(worldType == 2)
					{
						
						if(flightTouch.mPlaneType == 5) 
						{
							gl.glTranslatef(AbstractWorldUtils.pointCenterArrowLanding2World2.x,AbstractWorldUtils.pointCenterArrowLanding2World2.y, 0);
							gl.glRotatef(AbstractWorldUtils.angleArrowLanding2World2, 0, 0, FP.fromInt(1));
							gl.glTranslatef(-AbstractWorldUtils.ARROW_LANDING1_WIDTH_DIV2, -AbstractWorldUtils.ARROW_LANDING1_HEIGHT_DIV2, 0);
							
							AbstractWorldUtils.spriteTabArrowLanding1[(int) mDrawArrowAnimation].drawGrid(gl);
						} else						
							if(flightTouch.mPlaneType == 13 || flightTouch.mPlaneType == 7) 
							{
								gl.glTranslatef(AbstractWorldUtils.pointCenterArrowLanding1World2.x,AbstractWorldUtils.pointCenterArrowLanding1World2.y, 0);
								gl.glRotatef(AbstractWorldUtils.angleArrowLanding1World2, 0, 0, FP.fromInt(1));
								gl.glTranslatef(-AbstractWorldUtils.ARROW_LANDING1_WIDTH_DIV2, -AbstractWorldUtils.ARROW_LANDING1_HEIGHT_DIV2, 0);

								AbstractWorldUtils.spriteTabArrowLanding1[(int) mDrawArrowAnimation].drawGrid(gl);
							} else if(flightTouch.mPlaneType == 8) 
							{
								AbstractWorldUtils.spriteTabArrowLanding3[(int) mDrawArrowAnimation].draw(gl, AbstractWorldUtils.pointCenterArrowLanding3World2.x - AbstractWorldUtils.ARROW_LANDING3_WIDTH_DIV2, AbstractWorldUtils.pointCenterArrowLanding3World2.y - AbstractWorldUtils.ARROW_LANDING3_HEIGHT_DIV2);
							} else if(flightTouch.mPlaneType == 3)
							{
								AbstractWorldUtils.spriteTabArrowLanding3[(int) mDrawArrowAnimation].draw(gl, AbstractWorldUtils.pointCenterArrowLanding4World2.x - AbstractWorldUtils.ARROW_LANDING3_WIDTH_DIV2, AbstractWorldUtils.pointCenterArrowLanding4World2.y - AbstractWorldUtils.ARROW_LANDING3_HEIGHT_DIV2);
							}
					}else
						if(worldType == 3)
						{
							if(flightTouch.mPlaneType == 9) 
							{
								gl.glTranslatef(AbstractWorldUtils.pointCenterArrowLanding1World3.x,AbstractWorldUtils.pointCenterArrowLanding1World3.y, 0);
								gl.glRotatef(AbstractWorldUtils.angleArrowLanding1World3, 0, 0, FP.fromInt(1));
								gl.glTranslatef(-AbstractWorldUtils.ARROW_LANDING1_WIDTH_DIV2, -AbstractWorldUtils.ARROW_LANDING1_HEIGHT_DIV2, 0);
								
								AbstractWorldUtils.spriteTabArrowLanding1[(int) mDrawArrowAnimation].drawGrid(gl);
							} else
							if(flightTouch.mPlaneType == 10) 
							{
								gl.glTranslatef(AbstractWorldUtils.pointCenterArrowLanding1World3.x,AbstractWorldUtils.pointCenterArrowLanding1World3.y, 0);
								gl.glRotatef(AbstractWorldUtils.angleArrowLanding1World3, 0, 0, FP.fromInt(1));
								gl.glTranslatef(-AbstractWorldUtils.ARROW_LANDING1_WIDTH_DIV2, -AbstractWorldUtils.ARROW_LANDING1_HEIGHT_DIV2, 0);

								AbstractWorldUtils.spriteTabArrowLanding1[(int) mDrawArrowAnimation].drawGrid(gl);
							} else if(flightTouch.mPlaneType == 6) 
							{
								gl.glTranslatef(AbstractWorldUtils.pointCenterArrowLanding2World3.x,AbstractWorldUtils.pointCenterArrowLanding2World3.y, 0);
								gl.glRotatef(AbstractWorldUtils.angleArrowLanding2World3, 0, 0, FP.fromInt(1));
								gl.glTranslatef(-AbstractWorldUtils.ARROW_LANDING2_WIDTH_DIV2, -AbstractWorldUtils.ARROW_LANDING2_HEIGHT_DIV2, 0);	
								AbstractWorldUtils.spriteTabArrowLanding2[(int) mDrawArrowAnimation].drawGrid(gl);
							} else if(flightTouch.mPlaneType == 11) 
							{
								AbstractWorldUtils.spriteTabArrowLanding3[(int) mDrawArrowAnimation].draw(gl, AbstractWorldUtils.pointCenterArrowLanding3World3.x - AbstractWorldUtils.ARROW_LANDING3_WIDTH_DIV2, AbstractWorldUtils.pointCenterArrowLanding3World3.y - AbstractWorldUtils.ARROW_LANDING3_HEIGHT_DIV2);
								AbstractWorldUtils.spriteTabArrowLanding3[(int) mDrawArrowAnimation].draw(gl, AbstractWorldUtils.pointCenterArrowLanding4World3.x - AbstractWorldUtils.ARROW_LANDING3_WIDTH_DIV2, AbstractWorldUtils.pointCenterArrowLanding4World3.y - AbstractWorldUtils.ARROW_LANDING3_HEIGHT_DIV2);
							}	
						}else
							if(worldType == 4)
							{
								if(flightTouch.mPlaneType == 14 || flightTouch.mPlaneType == 15) 
								{
									gl.glTranslatef(AbstractWorldUtils.pointCenterArrowLanding1World4.x,AbstractWorldUtils.pointCenterArrowLanding1World4.y, 0);
									gl.glRotatef(AbstractWorldUtils.angleArrowLanding1World4, 0, 0, FP.fromInt(1));
									gl.glTranslatef(-AbstractWorldUtils.ARROW_LANDING1_WIDTH_DIV2, -AbstractWorldUtils.ARROW_LANDING1_HEIGHT_DIV2, 0);
									
									AbstractWorldUtils.spriteTabArrowLanding1[(int) mDrawArrowAnimation].drawGrid(gl);
								} else
								if(flightTouch.mPlaneType == 2) 
								{
									gl.glTranslatef(AbstractWorldUtils.pointCenterArrowLanding2World4.x,AbstractWorldUtils.pointCenterArrowLanding2World4.y, 0);
									gl.glRotatef(AbstractWorldUtils.angleArrowLanding2World4, 0, 0, FP.fromInt(1));
									gl.glTranslatef(-AbstractWorldUtils.ARROW_LANDING2_WIDTH_DIV2, -AbstractWorldUtils.ARROW_LANDING2_HEIGHT_DIV2, 0);	
									AbstractWorldUtils.spriteTabArrowLanding2[(int) mDrawArrowAnimation].drawGrid(gl);
								} else if(flightTouch.mPlaneType == 3) 
								{
									AbstractWorldUtils.spriteTabArrowLanding3[(int) mDrawArrowAnimation].draw(gl, AbstractWorldUtils.pointCenterArrowLanding3World4.x - AbstractWorldUtils.ARROW_LANDING3_WIDTH_DIV2, AbstractWorldUtils.pointCenterArrowLanding3World4.y - AbstractWorldUtils.ARROW_LANDING3_HEIGHT_DIV2);
									AbstractWorldUtils.spriteTabArrowLanding3[(int) mDrawArrowAnimation].draw(gl, AbstractWorldUtils.pointCenterArrowLanding4World4.x - AbstractWorldUtils.ARROW_LANDING3_WIDTH_DIV2, AbstractWorldUtils.pointCenterArrowLanding4World4.y - AbstractWorldUtils.ARROW_LANDING3_HEIGHT_DIV2);
								}
							}
				}
				gl.glPopMatrix();
			}
					
			// The small button shows the action available: the accelerate icon at normal speed,
			// the decelerate icon at the faster level.
			if(mRapidity == RAPIDITY_LEVEL1)
			{
				AbstractGameGraphicsUtils.spriteAccelerateMini.draw(gl);
			}
			else
			{
				AbstractGameGraphicsUtils.spriteDecelerateMini.draw(gl);
			}
			AbstractGameGraphicsUtils.spriteAcceleratePause.draw(gl);
			
			// After a toggle the large icon fades out with alpha_fps_changed; the colour is
			// restored to opaque so later sprites are unaffected.
			if(alpha_fps_changed > 0.0f)
			{
				MyGLUtils.glColor4f(1.0f, 1.0f, 1.0f,alpha_fps_changed,gl);
				if(mRapidity == RAPIDITY_LEVEL1)	AbstractGameGraphicsUtils.spriteDecelerateBig.draw(gl);
				else								AbstractGameGraphicsUtils.spriteAccelerateBig.draw(gl);
				MyGLUtils.glColor4f(1.0f, 1.0f, 1.0f,1.0f,gl);
			}
			
			int iLengthObjects = mFlightObjects.length;
			
			// Only world 3 draws cyclones, and only for flights that are neither crashed nor
			// landed.
			if(worldType == 3)
			{
				// ==================
				// Draw cyclone 
				// ========================================
				for(int i = 0;i < iLengthObjects;i++)
				{
					FlightObject flight = mFlightObjects[i];
					if(flight.isCrashed != true && flight.mLanded != true)
					{
						flight.drawMiniCyclone(gl,updatePhysicsDrawing);
					}
				}
			} 
			
			if(worldType == 4)
			{
				// ==================
				// Draw cars 
				// ========================================
				int lengthCar = mCarList.length;
				for(int i = 0;i < lengthCar;i++)
				{
					Car car = mCarList[i];
					car.draw(gl);
				}
			}
			
			MyGLUtils.glColor4f(1.0f, 1.0f, 1.0f, 1.0f,gl);
			
			// ==================
			// Draw warnings      
			// ========================================
			for(int i = 0;i < iLengthObjects;i++)
			{
				FlightObject flight = mFlightObjects[i];
				flight.drawWarning(gl,updatePhysicsDrawing);
			}
			
			// ==================
			// Draw paths         
			// ========================================
			for(int i = 0;i < iLengthObjects;i++)
			{
				FlightObject flight = mFlightObjects[i];
				flight.drawPath(gl);	
			}
			
			// Landing flights are drawn before the others so airborne flights appear on top of
			// them.
			for(int i = 0;i < iLengthObjects;i++)
			{
				FlightObject flight = mFlightObjects[i];
				if(flight.isLanding) flight.draw(gl,updatePhysicsDrawing);
			}
				
			// ===================
			// Draw Airplanes     
			// ===================================
			for(int i = 0;i < iLengthObjects;i++)
			{
				FlightObject flight = mFlightObjects[i];
				if(!flight.isLanding) flight.draw(gl,updatePhysicsDrawing);
			}
			
			// =======================================================
			// Draw Score (Plus 1) if FlightObject is in LandingMode     
			// =======================================================
			for(int i = 0;i < iLengthObjects;i++)
			{
				FlightObject flight = mFlightObjects[i];
				if(flight.mLanded)
				{
					if(flight.mShowPlusOne)
						flight.drawPlusOne(gl);
				}
			}
			
			// ========================================================
			// Draw minus score sprites in the infinite modes     
			// ========================================================
			if(iGameMode == GAME_MODE_INFINITE_5 || iGameMode == GAME_MODE_INFINITE_10)
			{
				int arraySize = mArrayMinusSpriteActive.size();
				for(int i = 0;i < arraySize;i++)
				{
					GLSprite spriteTmp = AbstractGameGraphicsUtils.spriteMinusScore[mArrayMinusSpriteActive.get(i)];
					spriteTmp.alpha = spriteTmp.mCoeff / MAX_MINUS_INFINITE_COEFF;
					MyGLUtils.glColor4f(1.0f, 1.0f, 1.0f, spriteTmp.alpha,gl);
					spriteTmp.drawTextfOESCentered(gl);
					spriteTmp.mCoeff -= STEP_MINUS_INFINITE_COEFF;
					
					if(spriteTmp.mCoeff <= 0)
						mArrayMinusSpriteActiveToRemove.add(i);
				}
				
				// Removes from the highest collected position down so earlier positions stay
				// valid; nb is an int, so remove(int) removes by position, and the sprite index
				// taken out goes back to the pool.
				for(int i = mArrayMinusSpriteActiveToRemove.size() - 1;i >= 0;i--)
				{
					int nb = mArrayMinusSpriteActiveToRemove.remove(i);
					Integer spriteInTab = mArrayMinusSpriteActive.remove(nb);
					AbstractGameGraphicsUtils.arraySpriteMinusForModeInfinitePool.add(spriteInTab);
				}
			}
			
			MyGLUtils.glColor4f(1.0f, 1.0f, 1.0f, 1.0f,gl);
			
			// The banner is drawn until it has slid fully past the left edge.
			if(mNewHighScore == true)
			{
				if(AbstractGameGraphicsUtils.spriteNewHighScore.x > - AbstractGameGraphicsUtils.spriteNewHighScore.width) 
					AbstractGameGraphicsUtils.spriteNewHighScore.draw(gl);
					
			}
			
			if(iGameMode == GAME_MODE_CLASSIC)
				AbstractGameGraphicsUtils.spriteTopMode1.draw(gl, AbstractGameGraphicsUtils.TOP_BAR_POSX, AbstractGameGraphicsUtils.TOP_BAR_POSY);
			else if(iGameMode == GAME_MODE_SURVIVAL)
				AbstractGameGraphicsUtils.spriteTopMode2.draw(gl, AbstractGameGraphicsUtils.TOP_BAR_POSX, AbstractGameGraphicsUtils.TOP_BAR_POSY);
			else if(iGameMode == GAME_MODE_INFINITE_5)
				AbstractGameGraphicsUtils.spriteTopMode3.draw(gl, AbstractGameGraphicsUtils.TOP_BAR_POSX, AbstractGameGraphicsUtils.TOP_BAR_POSY);
			else if(iGameMode == GAME_MODE_INFINITE_10)
				AbstractGameGraphicsUtils.spriteTopMode3.draw(gl, AbstractGameGraphicsUtils.TOP_BAR_POSX, AbstractGameGraphicsUtils.TOP_BAR_POSY);
			else if(iGameMode == GAME_MODE_ORDER_LANDING)
				{
					AbstractGameGraphicsUtils.spriteTopMode3.draw(gl, AbstractGameGraphicsUtils.TOP_BAR_POSX, AbstractGameGraphicsUtils.TOP_BAR_POSY);		
				
					AbstractGameGraphicsUtils.spriteOrderTextHUD.draw(gl, AbstractGameGraphicsUtils.pointOrderTextHUD.x, AbstractGameGraphicsUtils.pointOrderTextHUD.y);
					
					float width = AbstractGameGraphicsUtils.NEXT_PLANE_BIG_WIDTH;
					float height = width;
					
					int size = mArrayPlaneTypeToLand.size();
					
					int xPos = AbstractGameGraphicsUtils.pointOrderHUD.x;
					int yPos = AbstractGameGraphicsUtils.pointOrderHUD.y;
					
					// After a correct landing the removed type fades out at 1 - mCoeffTypeToLand,
					// drawn left of the queue's first slot.
					GLSprite spritePlane = AbstractFlightUtils.getFlightSpriteFromType(lastPlaneType);
					if(mCoeffTypeToLand < 1.0f)
					{
						mCoeffTypeToLand += STEP_COEFF_TYPE_TO_LAND;
						MyGLUtils.glColor4f(1.0f, 1.0f, 1.0f, 1.0f - mCoeffTypeToLand,gl);
						if(spritePlane != null) spritePlane.drawTextfOESCentered(gl, xPos - width , yPos - height / 2, AbstractGameGraphicsUtils.NEXT_PLANE_BIG_WIDTH, AbstractGameGraphicsUtils.NEXT_PLANE_BIG_HEIGHT);
					}
					
					// Draws the queue sliding left as mCoeffTypeToLand rises: every icon starts
					// one slot further right at 0 and settles at 1, the head grows from the normal
					// to the big size, and the third icon fades in with alpha equal to the
					// coefficient. At 0.5 the head is halfway between the two sizes and half a
					// slot right.
					float alpha = 1.0f;
					for(int i = 0;i < size;i++)
					{
						GLSprite spritePlane1 = AbstractFlightUtils.getFlightSpriteFromType(mArrayPlaneTypeToLand.get(i));
						width = AbstractGameGraphicsUtils.NEXT_PLANE_WIDTH;
						height = width; 
						xPos += AbstractGameGraphicsUtils.NEXT_PLANE_DIST_BETWEEN * (1.0f - mCoeffTypeToLand);
						
						if(i == 0)
						{
							width = AbstractGameGraphicsUtils.NEXT_PLANE_BIG_WIDTH - (1.0f - mCoeffTypeToLand) * (AbstractGameGraphicsUtils.NEXT_PLANE_BIG_WIDTH - AbstractGameGraphicsUtils.NEXT_PLANE_WIDTH);
							height = width; 
						}
						
						if(i == 2)
							alpha = mCoeffTypeToLand;
						
						MyGLUtils.glColor4f(1.0f, 1.0f, 1.0f, alpha,gl);
						spritePlane1.drawTextfOESCentered(gl,(int) (xPos - width) ,(int) ( yPos - height / 2),(int) width, (int) height);
						xPos += AbstractGameGraphicsUtils.NEXT_PLANE_DIST_BETWEEN;
					}				
				}
			
			MyGLUtils.glColor4f(1.0f, 1.0f, 1.0f, 1.0f,gl);
			
			// The time bank is shown in the survival and both infinite modes, converted from ms to
			// seconds before formatting, e.g. 300000 ms gives 300.0 s.
			if(iGameMode == GAME_MODE_SURVIVAL)
			{
				float timeLeftTimeFloat = mTimeLeft / 1000.0f;
					
				cTimeLeft = MiscUtils.floatToMinBuffer(timeLeftTimeFloat,cTimeLeft);
				
				AbstractGameGraphicsUtils.spriteTimeleftTextHUD.draw(gl, AbstractGameGraphicsUtils.pointTimeleftTextHUD.x, AbstractGameGraphicsUtils.pointTimeleftTextHUD.y, AbstractGameGraphicsUtils.TIMELEFT_WIDTH, AbstractGameGraphicsUtils.TIMELEFT_HEIGHT);
				mFontSprite.drawHUD(gl,cTimeLeft,cTimeLeft.length,AbstractGameGraphicsUtils.pointTimeleftHUD.x,AbstractGameGraphicsUtils.pointTimeleftHUD.y);
			}else if(iGameMode == GAME_MODE_INFINITE_5)
			{
				float timeLeftTimeFloat = mTimeLeft / 1000.0f;
				
				cTimeLeft = MiscUtils.floatToMinBuffer(timeLeftTimeFloat,cTimeLeft);

				AbstractGameGraphicsUtils.spriteTimeleftTextHUD.draw(gl, AbstractGameGraphicsUtils.pointTimeleftTextHUD.x, AbstractGameGraphicsUtils.pointTimeleftTextHUD.y, AbstractGameGraphicsUtils.TIMELEFT_WIDTH, AbstractGameGraphicsUtils.TIMELEFT_HEIGHT);
				mFontSprite.drawHUD(gl,cTimeLeft,cTimeLeft.length,AbstractGameGraphicsUtils.pointTimeleftHUD.x,AbstractGameGraphicsUtils.pointTimeleftHUD.y);
			}else if(iGameMode == GAME_MODE_INFINITE_10)
			{
				float timeLeftTimeFloat = mTimeLeft / 1000.0f;
				
				cTimeLeft = MiscUtils.floatToMinBuffer(timeLeftTimeFloat,cTimeLeft);

				AbstractGameGraphicsUtils.spriteTimeleftTextHUD.draw(gl, AbstractGameGraphicsUtils.pointTimeleftTextHUD.x, AbstractGameGraphicsUtils.pointTimeleftTextHUD.y, AbstractGameGraphicsUtils.TIMELEFT_WIDTH, AbstractGameGraphicsUtils.TIMELEFT_HEIGHT);
				mFontSprite.drawHUD(gl,cTimeLeft,cTimeLeft.length,AbstractGameGraphicsUtils.pointTimeleftHUD.x,AbstractGameGraphicsUtils.pointTimeleftHUD.y);
			}else if(iGameMode == GAME_MODE_ORDER_LANDING)
			{
				// Builds "score (+bonus)" in cOrderScore, e.g. score 37 with bonus 8 gives "37
				// (+8)"; the returned lengths place each appended character.
				int lengthTmp = MiscUtils.intToCharBuffer(iScoreToAddIfGoodPlaneType, cWorkingChar,4);
				int length = MiscUtils.intToCharBuffer(iScore, cOrderScore,cScore.length);
				
				cOrderScore[length++] = ' ';	
				cOrderScore[length++] = '(';
				cOrderScore[length++] = '+';
				for(int i = 0;i < lengthTmp;i++)
					cOrderScore[length++] = cWorkingChar[i];
				cOrderScore[length++] = ')';
				
				mFontSprite.drawHUD(gl,cOrderScore,length,AbstractGameGraphicsUtils.pointScoreHUD.x,AbstractGameGraphicsUtils.pointScoreHUD.y);
			}
			
			AbstractGameGraphicsUtils.spriteScoreTextHUD.draw(gl, AbstractGameGraphicsUtils.pointScoreTextHUD.x, AbstractGameGraphicsUtils.pointScoreTextHUD.y, AbstractGameGraphicsUtils.SCORE_WIDTH, AbstractGameGraphicsUtils.SCORE_HEIGHT);
			
			if(iGameMode != GAME_MODE_ORDER_LANDING)
			{
				int length = MiscUtils.intToCharBuffer(iScore, cScore,cScore.length);
				
				mFontSprite.drawHUD(gl,cScore,length,AbstractGameGraphicsUtils.pointScoreHUD.x,AbstractGameGraphicsUtils.pointScoreHUD.y);
			}
			
			// Pause and stop panels fade in through mPauseTitleAlpha; the colour is only changed
			// while the fade is below 1, and then stays as last set.
			if(mPause == true)
			{
				if(mPauseTitleAlpha < 1.0f)
				{
					mPauseTitleAlpha += ALPHA_PAUSE_STEP;
					MyGLUtils.glColor4f(1.0f, 1.0f, 1.0f, mPauseTitleAlpha,gl);
				} 
				
				AbstractGameGraphicsUtils.spriteCadre.draw(gl);
				
				AbstractGameGraphicsUtils.spritePauseTitle.draw(gl);
				AbstractGameGraphicsUtils.spriteReturnGamePause.draw(gl);
				AbstractGameGraphicsUtils.spriteRestartGamePause.draw(gl);
				AbstractGameGraphicsUtils.spriteReturnMenuPause.draw(gl);
				
			}else  if(mStop == true)
			{
				if(mPauseTitleAlpha < 1.0f)
				{
					mPauseTitleAlpha += ALPHA_PAUSE_STEP;
					MyGLUtils.glColor4f(1.0f, 1.0f, 1.0f, mPauseTitleAlpha,gl);
				} 				
				
				AbstractGameGraphicsUtils.spriteCadre.draw(gl);
					
				AbstractGameGraphicsUtils.spriteStopTitle.draw(gl);
				AbstractGameGraphicsUtils.spriteStopText.draw(gl);
				AbstractGameGraphicsUtils.spriteStopYes.draw(gl);
				AbstractGameGraphicsUtils.spriteStopNo.draw(gl);
				
			} else
			if(mGameOver == true)
			{
				// Game over fades in two phases: first mPauseTitleAlpha reaches 1 with nothing
				// drawn, then the panel itself fades in with mGameOverAlpha.
				if(mPauseTitleAlpha < 1.0f)
				{
					mPauseTitleAlpha += ALPHA_PAUSE_STEP;
					MyGLUtils.glColor4f(1.0f, 1.0f, 1.0f, mPauseTitleAlpha,gl);
				} else
				{
					if(mGameOverAlpha < 1.0f) mGameOverAlpha += ALPHA_PAUSE_STEP;
					
					MyGLUtils.glColor4f(1.0f, 1.0f, 1.0f, mGameOverAlpha,gl);
					
					AbstractGameGraphicsUtils.spriteCadre.draw(gl);
					
					
					// The high-score badge appears only if the best was beaten in this game and
					// the score still equals or exceeds the tracked best.
					if(mNewHighScore == true && mLastHighScore <= iScore)
					AbstractGameGraphicsUtils.spriteHighScoreGameOver.draw(gl);
					
					AbstractGameGraphicsUtils.spriteScoreGameOver.draw(gl);
					AbstractGameGraphicsUtils.spriteRestartGamePause.draw(gl);
					AbstractGameGraphicsUtils.spriteReturnMenuPause.draw(gl);

					int scoreLength = MiscUtils.intToCharBuffer(iScore, cScore,cScore.length);
					
					char[] tmpScore = null;
					
					if(iGameMode == GAME_MODE_CLASSIC) tmpScore = cScore; 
					else if(iGameMode == GAME_MODE_SURVIVAL) tmpScore = cScore;
					else if(iGameMode == GAME_MODE_INFINITE_5) tmpScore = cScore;
					else if(iGameMode == GAME_MODE_INFINITE_10) tmpScore = cScore;
					else if(iGameMode == GAME_MODE_ORDER_LANDING) tmpScore = cScore;
					
					mFontSprite.drawPause(gl, tmpScore, scoreLength, AbstractGameGraphicsUtils.pointScoreGameOver.x, AbstractGameGraphicsUtils.pointScoreGameOver.y);
					
					MyGLUtils.glColor4f(1.0f, 1.0f, 1.0f, 1.0f,gl);
					
					AbstractGameGraphicsUtils.spriteGameOverTitle.draw(gl);
				}
			}
			
			// Consumes the tick, so the next frame waits for another updatePhysics call.
			mUpdate = false;
		}
		
		if(World.debugTrace)
			Debug.stopMethodTracing();
	}


	/**
	 * One game tick: it waits, sleeping 2 ms at a time, until 1000 / fps_simulated ms have passed
	 * since lastTime, then samples frame timing, handles queued input and, while no overlay is up,
	 * advances the game. While an overlay is up lastTime just follows the clock, so the paused
	 * span counts neither toward globalTime nor against the time bank.
	 */
	public void updatePhysics() {

		if(World.debugTrace)
			Debug.startMethodTracing("physics");
				
		long now = System.currentTimeMillis();
		
		int ms = (1000 / fps_simulated);
		while (now - lastTime < ms) {
			try {
				Thread.sleep(2);
			} catch (Exception e) {

			}
			now = System.currentTimeMillis();
		}

		// fps
		if (lastFrameDraw != 0) {
			int time = (int) (now - lastFrameDraw);
			frameSampleTime += time;
			frameSamplesCollected++;
			if (frameSamplesCollected == 10) {
				if(frameSampleTime > 0) fps = 10000 / frameSampleTime;
				frameSampleTime = 0;
				frameSamplesCollected = 0;
			}
			mUpdate = true;
		}
		lastFrameDraw = now;
		elapsed = (now - lastTime);
		
		/*
		 * Input
		 */
		processInput();
		
		/*
		 * GamePlay
		 */
		if(mPause != true && mGameOver != true && mStop != true)
		{			
			int rand;
			int planeType;
			// Refills the landing queue to three random landing types; the do-while needs
			// flightTypeList to hold at least one type below 99, or it never ends.
			if(mArrayPlaneTypeToLand.size() < 3)
			{
				int size = mArrayPlaneTypeToLand.size();
				for(int i = size;i < 3;i++)
				{
					do{
						rand = FastMath.random(flightTypeList.length-1);
					}while(flightTypeList[rand] >= 99); //Types from 99 up are not planes to land
					
					planeType = flightTypeList[rand];
					
					mArrayPlaneTypeToLand.add(i, planeType);
				} 
			}

			// Check if the timeleft is > to 0 -> no more time and gameOver
			if(lastTime > 0 && elapsed < 2000)
			{
				if(iGameMode == GAME_MODE_INFINITE_5 || iGameMode == GAME_MODE_INFINITE_10)
				{
					mTimeLeft -= elapsed;
					if(mTimeLeft <= 0)
					{
						setGameOver(true);
						return;
					}
				}
				
				globalTime += elapsed;
			}
			
			lastTime = now;
			
			// The int countdown takes 2.6 by subtracting and truncating toward zero, so a positive
			// timer drops by 3 (100 becomes 97), and a value of 2 lands on 0.
			if(mRapidity == RAPIDITY_LEVEL2)
			{
				currentTimerFlight -= 2.6f;
			} else {
				currentTimerFlight -= STEP_TIMER_PER_FRAME;
			}
			
			// Spawn attempt: the search below looks for a free, landed slot starting at the ring
			// cursor and stops after one full lap.
			if(currentTimerFlight <= 0)
			{
				//Look for a landed (free) flight slot
				int oldPos = mFlightObjectTabPos;
				
				while(mFlightObjects[mFlightObjectTabPos].mLanded != true)
				{
					mFlightObjectTabPos ++;
					if(mFlightObjectTabPos >= mFlightObjects.length) mFlightObjectTabPos = 0;
					
					if(oldPos == mFlightObjectTabPos) break;
				}
				
				// If no slot is free, or no position is returned, the countdown stays at or below
				// zero and the spawn is retried next tick.
				if(mFlightObjects[mFlightObjectTabPos].mLanded == true)
					{
						/*
						 * When every start position has been used, start again without the last one
						 */
						if(flightPos[0] == 1 && flightPos[1] == 1 && flightPos[2] == 1 && flightPos[3] == 1)
						{
							for(int i = 0;i < 4;i++)
								flightPos[i] = 0;
								
							flightPos[flightPosLast] = 1;
						}
						
						// Dividing the draw by 100 gives a side index; the probe then steps
						// forward, wrapping after 3, past sides used this round and the side used
						// last. It always ends because flightPosLast is itself marked used, so any
						// side still free differs from it.
						int iRandomPos = FastMath.random(399)/100;
						while(flightPos[iRandomPos] == 1 || iRandomPos == flightPosLast)
						{
							iRandomPos++;
							if(iRandomPos > 3) iRandomPos = 0;
						} 
						
						// A result of -1 means no position is available now: the side is not
						// marked and no flight is placed.
						int tmpPos = AbstractFlightUtils.getNewFlightPos(iRandomPos,queueFlightPos);
						
						if(tmpPos != -1)
						{
							flightPos[iRandomPos] = 1;
							flightPosLast = iRandomPos;
							
							mFlightObjects[mFlightObjectTabPos].newPos(tmpPos);
							
							// Restarts the countdown with the current interval, never below
							// MIN_TIMER_FLIGHT.
							if(timerNewPosFlight > MIN_TIMER_FLIGHT)
								currentTimerFlight = timerNewPosFlight;
							else
								currentTimerFlight = MIN_TIMER_FLIGHT;
							
							// Shrinks the interval by the truncated step, then decays the step;
							// e.g. with 5.0 and 0.05 the first spawn cuts 5, the next 4 (4.95
							// truncated), and cuts stop once the step reaches 0 or below.
							if(timerNewPosFlightStep > 0)
							{
								timerNewPosFlight -= (int) timerNewPosFlightStep;
								timerNewPosFlightStep -= init_timer_step_new_pos_flight_step; 
							} 
						}
					}
			} 
			
			// update flights
			int flightSize = mFlightObjects.length;
			// Movement scale in ticks: elapsed over the 20 ms target, capped at 2, e.g. 30 ms
			// gives 1.5 and 60 ms gives 2, not 3.
			float fpsElapsed = (float) elapsed / ms;
			if(fpsElapsed > 2.0f) fpsElapsed = 2.0f;
			
			if(worldType == 4)
			{
				// World 4 only: on each countdown expiry the first idle car in the list is
				// spawned, on one of two paths picked at random, and the loop stops there, so at
				// most one car starts per expiry.
				currentTimerCar -= CURRENTTIMERCAR_STEP;
				if(currentTimerCar <= 0)
				{
					currentTimerCar = CURRENTTIMERCAR_INIT + FastMath.random(CURRENTTIMERCAR_INIT);
					
					int lengthCar = mCarList.length;
					
					for(int i = 0;i < lengthCar;i++)
					{
						Car car = mCarList[i];
						
						Point[] listPoint;
						
						if(FastMath.randomBoolean())
							listPoint = AbstractWorldUtils.pointsCarPathWorld4_1;
						else listPoint = AbstractWorldUtils.pointsCarPathWorld4_2;
						
						if(car.mDriving == false)
						{
							car.spawnCar(listPoint);
							break;
						}
					}
				}
				
				int lengthCar = mCarList.length;

				for(int i = 0;i < lengthCar;i++)
				{
					Car car = mCarList[i];
					car.updatePhysics(fpsElapsed,mRapidity);
				}
			}
			
			// After each flight moves, getScore reports whether it has just completed a landing,
			// which then scores it.
			for (int i = 0; i < flightSize; i++) {
				FlightObject flightObject = mFlightObjects[i];
				flightObject.UpdatePhysics(fpsElapsed,mRapidity);
				if(flightObject.getScore())
				{
					landing(flightObject);
				}
			}
				
			if(alpha_fps_changed > 0.0f) alpha_fps_changed -= alpha_fps_changed_step; 
			
			// While a flight is steered, the arrow counter advances and wraps at the frame count
			// of its arrow set; the type groups match the arrow sets chosen in draw.
			if(touchingFlight != null)
			{
				int type = touchingFlight.mPlaneType;
				mDrawArrowAnimation += mDrawArrowAnimationStep;
				if(type == 1 || 
						type == 4 || 
						type == 5 || 
						type == 7 || 
						type == 9 || 
						type == 10 ||
						type == 13 || 
						type == 14 || 
						type == 15)
				{
					if((int) mDrawArrowAnimation > AbstractWorldUtils.ARROW_LANDING1_MAX - 1) mDrawArrowAnimation = 0;
				} else
				if(type == 2 || 
						type == 6 || 
						type == 12)
				{
					if((int) mDrawArrowAnimation > AbstractWorldUtils.ARROW_LANDING2_MAX - 1) mDrawArrowAnimation = 0;
				} else
				if(type == 3 || 
						type == 8 ||
						type == 11)
				{
					if((int) mDrawArrowAnimation > AbstractWorldUtils.ARROW_LANDING3_MAX - 1) mDrawArrowAnimation = 0;
				}
			}
			
			// Collisions are tested after all objects have moved, so they use this tick's
			// positions.
			checkObjectNotTouching();
			
			// The first time the score passes the best, the banner is placed at the right edge
			// just above mid-height; afterwards it slides left each tick until it is off screen.
			if(mNewHighScore != true)
			{
				if(mLastHighScore < iScore){
					mNewHighScore = true;
					mLastHighScore = iScore;
					
					AbstractGameGraphicsUtils.spriteNewHighScore.x = mWindowWidth;
					AbstractGameGraphicsUtils.spriteNewHighScore.y = mWindowHeight / 2 - AbstractGameGraphicsUtils.spriteNewHighScore.height; 
				}
			} else
			{
				if(AbstractGameGraphicsUtils.spriteNewHighScore.x > - AbstractGameGraphicsUtils.spriteNewHighScore.width)
					AbstractGameGraphicsUtils.spriteNewHighScore.x -= mWindowWidth / mTimeToPassNewHighScore; 	
			}
			
			if(World.debugTrace)
				Debug.stopMethodTracing();
		}else
			lastTime = now;
	}

	/**
	 * Stores the game statistics with a background database task; the flag makes it a one-time
	 * call per game.
	 */
	public void saveGameDb() {
		if (mSaveGame)
		{
			DBGame.saveGameDBTask task = new DBGame.saveGameDBTask();
			task.execute(mContext,globalTime,iScore,iCrash,tabCrashPlaneType,iGameMode,worldType,iLanded);

			mSaveGame = false;
		}
	}
	
	/**
	 * Scores a completed landing. In order mode the current bonus is always added; landing the
	 * queue's head type then removes it, starts the HUD slide, doubles the bonus up to 1024 and
	 * lengthens the streak, while any other type resets the bonus to 1. E.g. bonus 1: a correct
	 * landing scores 1, then 2, then 4; a wrong one scores 4 and resets. Other modes add 1.
	 */
	public void landing(FlightObject flight)
	{
		iLanded++;
		int iScoreOrderFollowingCurrent = iScoreOrderFollowing;
		
		// The popup uses the streak as it stood before this landing, clamped to the last "+N"
		// sprite; outside order mode the streak stays 0, so the first sprite is used.
		if(iScoreOrderFollowingCurrent >= AbstractGameGraphicsUtils.spritePlusScore.length)
			iScoreOrderFollowingCurrent = AbstractGameGraphicsUtils.spritePlusScore.length - 1;
		
		if(iGameMode == GAME_MODE_ORDER_LANDING)
		{
			iScore += iScoreToAddIfGoodPlaneType;
			// The queue was refilled to three earlier in this tick, so it has a head here.
			if(mArrayPlaneTypeToLand.get(0) == flight.mPlaneType)
			{
				lastPlaneType = mArrayPlaneTypeToLand.remove(0);
				mCoeffTypeToLand = 0.0f;
				iScoreToAddIfGoodPlaneType*= 2;
				if(iScoreToAddIfGoodPlaneType > 1024) iScoreToAddIfGoodPlaneType = 1024;
				else 
					iScoreOrderFollowing++;
			} else
			{
				iScoreToAddIfGoodPlaneType = 1;
				iScoreOrderFollowing = 0;
			}
		} else iScore ++;
		
		mVibreur.vibrate(30);
		
		flight.showPlusOne(AbstractGameGraphicsUtils.spritePlusScore[iScoreOrderFollowingCurrent]); 
		mDrawScoreAnimation = MDRAWSCOREANIMATION_DEFAULT;
		soundManager.playSoundLanding();
		
		// Survival landings refill the time bank by 3000 ms.
		if(iGameMode == GAME_MODE_SURVIVAL)
			mTimeLeft += LANDING_TIME_ADD;
	}
	
	public FlightObject[] getFlightObjects() {
		return mFlightObjects;
	}

	/**
	 * Converts the raw event position to ints and delegates to the coordinate overload.
	 */
	public FlightObject isTouchingFlightObject(MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();

		return isTouchingFlightObject(x, y);
	}

	/**
	 * Returns the selectable flight under the point, or null: landing, landed, crashed and
	 * tornado-held flights, and types 99 and above, cannot be picked.
	 */
	public FlightObject isTouchingFlightObject(int x, int y) {
		FlightObject goodObject = null;
			
		int flightObjectSize = mFlightObjects.length;
		FlightObject flight;
		// Walks from the last index down, so that among overlapping flights the one drawn last, on
		// top, wins.
		for (int i = flightObjectSize - 1; i >= 0; i--) {
			flight = mFlightObjects[i];
			if (flight.isLanding != true && flight.mLanded != true && flight.isCrashed != true && flight.isInTornado() != true) {
				if (flight.mPlaneType < 99 && mFlightObjects[i].isPointTouchingFlight(x, y)) {
					goodObject = mFlightObjects[i];
					break;
				}
			}
		}

		return goodObject;
	}

	/**
	 * Tests every unordered pair of active, on-screen objects once. Pairs closer than the sum of
	 * their sprite diagonals are flagged as near; closer than the sum of half heights minus
	 * DELTA_CRASH_FP, they resolve as tornado capture or a crash. Type-100 objects use a two-point
	 * test along their heading instead.
	 */
	public void checkObjectNotTouching() {
		
		int size = mFlightObjects.length;
		int fpDeltaCrash = AbstractGameGraphicsUtils.DELTA_CRASH_FP;

		// Near flags are rebuilt from scratch each tick, so a flight is only marked near while a
		// pair test says so.
		for(int i = 0;i < size;i++)
		{
			tabNearObject[i] = false;
		}
		
		for (int i = 0; i < size; i++) {
			FlightObject flightI = mFlightObjects[i];
			if (flightI.mLanded != true && flightI.isLanding != true && flightI.isCrashed != true) {
				if(flightI.isOnScreen)
				{
					for (int j = i + 1; j < size; j++) {
						FlightObject flightJ = mFlightObjects[j];
						if (flightJ.mLanded != true && flightJ.isLanding != true && flightJ.isCrashed != true) {
							if(flightJ.isOnScreen)
							{
								// Two tornados are not tested against each other
								if(flightJ.mPlaneType != 99 || flightI.mPlaneType != 99)
								{
									// Distances and thresholds are all in fixed point, since
									// positions and sprite sizes are stored that way.
									int distManhattan = MathUtils.calcFPDistManhattan(flightI.mPosX, flightJ.mPosX, flightI.mPosY, flightJ.mPosY);
									if(distManhattan < flightI.mFPSpriteDiag + flightJ.mFPSpriteDiag)
									{
										// Ordinary pairs; a pair that includes a type-100 object
										// goes to the two-point test in the else branch.
										if(flightI.mPlaneType != 100 && flightJ.mPlaneType != 100)
										{
											tabNearObject[i] = true;
											tabNearObject[j] = true;
										
											// flightJ is marked at once; flightI gets its flag
											// after its inner loop, from tabNearObject, which also
											// keeps any mark it received earlier as a j.
											flightJ.setNearObject(true);
											
											// The crash radius is smaller than the near radius, so
											// every crash or tornado capture was also flagged as
											// near first.
											if(distManhattan < flightI.mFPSpriteHeightDiv2 + flightJ.mFPSpriteHeightDiv2 - fpDeltaCrash)
											{
												// Type 99 is a tornado
												if (flightI.mPlaneType == 99) {
													if(flightJ.isInTornado() != true)
														soundManager.playSoundTornado();
													flightJ.collisionTornado(flightI);
													
												} else if (flightJ.mPlaneType == 99) {
													if(flightI.isInTornado() != true)
														soundManager.playSoundTornado();
													flightI.collisionTornado(flightJ);
												} else {
													
													collision(flightI, flightJ);
												}
											}
										}else
										{
										// Type 100 objects are tested with two points along their length
										mWorkingPointsPos = 0;
										// These four points are defaults; a non-100 object takes a
										// fresh point for its centre, and its second point is
										// never read.
										Point point1I = mWorkingPoints[mWorkingPointsPos++];
										Point point2I = mWorkingPoints[mWorkingPointsPos++];
										Point point1J = mWorkingPoints[mWorkingPointsPos++];
										Point point2J = mWorkingPoints[mWorkingPointsPos++];
										
										int fpSpriteHeightDiv2I = flightI.mFPSpriteHeightDiv2;
										int fpSpriteHeightDiv2J = flightJ.mFPSpriteHeightDiv2; 
										
										if(flightI.mPlaneType != 100) 
										{
											tabNearObject[i] = true;
											point1I = mWorkingPoints[mWorkingPointsPos++];
											point1I.set(flightI.mPosX, flightI.mPosY);
										} else
										{
											// Converts the heading from degrees to radians; the
											// two sample points lie along it at the reduced half
											// height and at the derived full offset, x using sin
											// and y using cos.
											float angle = (float) (Math.PI * FP.toFloat(flightI.mCurrentAngle) / 180);
											
											int cosAngle = FP.fromFloat(FastMath.cos(angle));
											int sinAngle = FP.fromFloat(FastMath.sin(angle));
											fpSpriteHeightDiv2I = FP.div(fpSpriteHeightDiv2I,FP.FP2);
											
											int fpSpriteHeight = FP.mul(fpSpriteHeightDiv2I,FP.FPM2);
											
											point1I.set(flightI.mPosX + FP.mul(sinAngle ,fpSpriteHeightDiv2I),flightI.mPosY + FP.mul(cosAngle ,fpSpriteHeightDiv2I));
											point2I.set(flightI.mPosX + FP.mul(sinAngle ,fpSpriteHeight),flightI.mPosY + FP.mul(cosAngle ,fpSpriteHeight));
											
											Log.d("Aircraft I : ","===============================================");
											Log.d("Aircraft J : ","Pos : " + FP.toInt(flightI.mPosX) + ", " + FP.toInt(flightI.mPosY) + " - alpha : " + FP.toFloat(flightI.mCurrentAngle));
											Log.d("Aircraft J : ","Pos1 : " + FP.toInt(point1I.x) + ", " + FP.toInt(point1I.y));
											Log.d("Aircraft J : ","Pos2 : " + FP.toInt(point2I.x) + ", " + FP.toInt(point2I.y));
										}

	
										if(flightJ.mPlaneType != 100) 
										{
											tabNearObject[j] = true;
											point1J = mWorkingPoints[mWorkingPointsPos++];
											point1J.set(flightJ.mPosX,flightJ.mPosY);
										} else
										{
											float angle = (float) (Math.PI * FP.toFloat(flightJ.mCurrentAngle) / 180);
											
											int cosAngle = FP.fromFloat(FastMath.cos(angle));
											int sinAngle = FP.fromFloat(FastMath.sin(angle));
											fpSpriteHeightDiv2J = FP.div(fpSpriteHeightDiv2J,FP.FP2);
											
											int fpSpriteHeight = FP.mul(fpSpriteHeightDiv2J,FP.FPM2);
											
											point1J.set(flightJ.mPosX + FP.mul(sinAngle ,fpSpriteHeightDiv2J),flightJ.mPosY + FP.mul(cosAngle ,fpSpriteHeightDiv2J));
											point2J.set(flightJ.mPosX + FP.mul(sinAngle ,fpSpriteHeight),flightJ.mPosY + FP.mul(cosAngle ,fpSpriteHeight));
											Log.d("Aircraft J : ","===============================================");
											Log.d("Aircraft J : ","Pos : " + FP.toInt(flightJ.mPosX) + ", " + FP.toInt(flightJ.mPosY) + " - alpha : " + FP.toFloat(flightJ.mCurrentAngle));
											Log.d("Aircraft J : ","Pos1 : " + FP.toInt(point1J.x) + ", " + FP.toInt(point1J.y));
											Log.d("Aircraft J : ","Pos2 : " + FP.toInt(point2J.x) + ", " + FP.toInt(point2J.y));
										}
										
										// The first sample points are tested first; if they miss,
										// the cross pairs with each type-100 object's second point
										// are tried, and continue moves to the next j after a hit
										// so one pair crashes only once.
										distManhattan = MathUtils.calcFPDistManhattan(point1I.x, point1J.x, point1I.y, point1J.y);
										if(distManhattan < fpSpriteHeightDiv2I + fpSpriteHeightDiv2J - fpDeltaCrash)
										{
											collision(flightI, flightJ);	
										}
										else
										{
											if(flightJ.mPlaneType == 100)
											{
												distManhattan = MathUtils.calcFPDistManhattan(point1I.x, point2J.x, point1I.y, point2J.y);
												if(distManhattan < fpSpriteHeightDiv2I + fpSpriteHeightDiv2J - fpDeltaCrash)
												{
													collision(flightI, flightJ);
													continue;
												}
											}
											
											if(flightI.mPlaneType == 100)
											{
												distManhattan = MathUtils.calcFPDistManhattan(point2I.x, point1J.x, point2I.y, point1J.y);
												if(distManhattan < fpSpriteHeightDiv2I + fpSpriteHeightDiv2J - fpDeltaCrash)
												{
													collision(flightI, flightJ);
													continue;
												}
											}
											
											if(flightI.mPlaneType == 100 && flightJ.mPlaneType == 100)
											{
												distManhattan = MathUtils.calcFPDistManhattan(point2I.x, point2J.x, point2I.y, point2J.y);
												if(distManhattan < fpSpriteHeightDiv2I + fpSpriteHeightDiv2J - fpDeltaCrash)
												{
													collision(flightI, flightJ);
												}
											}
										}
										}
									}
								}
							}
						}
					}
					// Applies flightI's near flag once all of its partners have been tested.
					flightI.setNearObject(tabNearObject[i]);
				}
			}
		}
	}
	
	/**
	 * Ends the game: drops the new-best flag when the stored best is still higher than the score,
	 * vibrates unless the player chose to stop, saves the statistics once, and may offer online
	 * posting.
	 */
	private void setGameOver(boolean bVibrate) {
		if(mLastHighScore > iScore) mNewHighScore = false;
		mGameOver = true;
		if(bVibrate) mVibreur.vibrate(300);
		
		saveGameDb();
		
		// The game-over panel's high-score badge condition, counting a best passed in this very
		// tick, which updatePhysics only marks after this
		if(mNewHighScore == true || mLastHighScore < iScore) askPostScore();
	}
	
	/**
	 * Offers the new high score for posting online under the player name saved in the general
	 * table. The question is a dialog, so it is asked on the UI thread.
	 */
	private void askPostScore() {
		String playerName = null;
		// A failure to read the player name is only logged; posting is still offered with a null
		// name.
		DBAdapter db = new DBAdapter(mContext);
		try {
			db.open();
			playerName = db.getValueInGeneralTableNoUpdate(DBAdapter.TABLE_GENERAL_ELEMENT_PLAYERNAME);
			db.close();
		} catch (Exception e) {
			Log.d(TAG, "Error while reading the player name : " + e.toString());
		}
		
		final OnlineScoreManager onlineScoreManager = OnlineScoreManager.getOnlineScoreManager(mContext);
		onlineScoreManager.setDatas(String.valueOf(iScore), iGameMode, worldType, playerName);
		mContext.runOnUiThread(new Runnable() {
			public void run() {
				onlineScoreManager.askPostScore();
			}
		});
	}
	
	/**
	 * Counts the crash for each plane type below 99 and in iCrash, plays the explosion, then
	 * resolves by mode: two type-100 objects simply fade out with no penalty in any mode; classic
	 * and order landing end the game; survival costs 5000 ms; the infinite modes cost 5 points.
	 */
	private void collision(FlightObject flightI, FlightObject flightJ) {
		if(flightI.mPlaneType < 99) tabCrashPlaneType[flightI.mPlaneType - 1]++;
		if(flightJ.mPlaneType < 99) tabCrashPlaneType[flightJ.mPlaneType - 1]++;
		
		iCrash++;

		soundManager.playSoundGameExplosion();

		if(flightI.mPlaneType == 100 && flightJ.mPlaneType == 100)
		{
			flightI.crash(FlightObject.CRASH_TYPE_LIGHTING_ALPHA);
			flightJ.crash(FlightObject.CRASH_TYPE_LIGHTING_ALPHA); 
		}
		else if(iGameMode == GAME_MODE_CLASSIC)
		{
			flightI.crash(FlightObject.CRASH_TYPE_LIGHTING_INFINITE);
			flightJ.crash(FlightObject.CRASH_TYPE_LIGHTING_INFINITE);
			
			setGameOver(true);
		} 
		else if(iGameMode == GAME_MODE_SURVIVAL)
		{
			flightI.crash(FlightObject.CRASH_TYPE_LIGHTING_ALPHA);
			flightJ.crash(FlightObject.CRASH_TYPE_LIGHTING_ALPHA); 
			mVibreur.vibrate(150);
			
			// e.g. 4000 ms left minus 5000 gives -1000, which ends the game; a bank of exactly 0
			// does not.
			mTimeLeft -= CRACH_TIME_SUB;
			if(mTimeLeft < 0)
			{
				mVibreur.vibrate(300);
				
				setGameOver(true);
			}
		} 
		else if(iGameMode == GAME_MODE_INFINITE_5)
		{
			// The score is floored at 0, so a crash at 3 points leaves 0, not -2.
			iScore -= 5;
			if(iScore < 0) iScore = 0;
			
			flightI.crash(FlightObject.CRASH_TYPE_LIGHTING_ALPHA);
			flightJ.crash(FlightObject.CRASH_TYPE_LIGHTING_ALPHA); 
			
			mVibreur.vibrate(150);

			// With an empty pool no sprite is shown, but the penalty still applies; the sprite is
			// placed at the midpoint of the two fixed-point positions, with y mirrored against the
			// window height.
			if(AbstractGameGraphicsUtils.arraySpriteMinusForModeInfinitePool.size() > 0)
			{
				Integer iPosMinus = AbstractGameGraphicsUtils.arraySpriteMinusForModeInfinitePool.remove(0);
				
				GLSprite spriteMinus = AbstractGameGraphicsUtils.spriteMinusScore[iPosMinus];
				
				mArrayMinusSpriteActive.add(iPosMinus);
				spriteMinus.x = FP.toInt(Math.abs(flightI.mPosX + flightJ.mPosX)) / 2;
				spriteMinus.y = mWindowHeight - (FP.toInt(Math.abs(flightI.mPosY + flightJ.mPosY)) / 2);
				spriteMinus.mCoeff = MAX_MINUS_INFINITE_COEFF;
				spriteMinus.alpha = 1.0f;
			}
		}
		else if(iGameMode == GAME_MODE_INFINITE_10)
		{
			iScore -= 5;
			if(iScore < 0) iScore = 0;

			flightI.crash(FlightObject.CRASH_TYPE_LIGHTING_ALPHA);
			flightJ.crash(FlightObject.CRASH_TYPE_LIGHTING_ALPHA); 
			mVibreur.vibrate(150);

			if(AbstractGameGraphicsUtils.arraySpriteMinusForModeInfinitePool.size() > 0)
			{
				Integer iPosMinus = AbstractGameGraphicsUtils.arraySpriteMinusForModeInfinitePool.remove(0);
				
				GLSprite spriteMinus = AbstractGameGraphicsUtils.spriteMinusScore[iPosMinus];
				
				mArrayMinusSpriteActive.add(iPosMinus);
				spriteMinus.x = FP.toInt(Math.abs(flightI.mPosX + flightJ.mPosX)) / 2;
				spriteMinus.y = mWindowHeight - (FP.toInt(Math.abs(flightI.mPosY + flightJ.mPosY)) / 2);
				spriteMinus.mCoeff = MAX_MINUS_INFINITE_COEFF;
				spriteMinus.alpha = 1.0f;
			}
		}
		else if(iGameMode == GAME_MODE_ORDER_LANDING)
		{	
			flightI.crash(FlightObject.CRASH_TYPE_LIGHTING_INFINITE);
			flightJ.crash(FlightObject.CRASH_TYPE_LIGHTING_INFINITE);
			
			setGameOver(true);
		}

	}
	
	/**
	 * Maps plane type and world to a landing target: runway types go to checkObjectLandingClassic
	 * with that runway's corners and crossing line, helicopter types to checkObjectLandingHelico
	 * with a pad centre and radius, trying the second pad when the first misses. Returns false for
	 * a null flight, an empty path, or a type with no target in this world.
	 */
	public boolean checkObjectLanding(FlightObject flight,int x, int y,boolean bModePlusOne) {
		
		boolean bLanding;
		
		if(flight == null || flight.mTabPathEndPos <= 0)
			bLanding = false;
		else
		{
			if(flight.mPlaneType == 1)	
			{
				if(worldType == 1)
					bLanding = checkObjectLandingClassic(flight, AbstractWorldUtils.pisteLanding1World1, AbstractWorldUtils.lineCroisementPisteLanding1World1, x, y, bModePlusOne);
				else bLanding = false;
			}else if(flight.mPlaneType == 2)	
			{
				if(worldType == 1)
					bLanding = checkObjectLandingClassic(flight, AbstractWorldUtils.pisteLanding2World1, AbstractWorldUtils.lineCroisementPisteLanding2World1, x, y, bModePlusOne);
				else
					if(worldType == 4)
						bLanding = checkObjectLandingClassic(flight, AbstractWorldUtils.pisteLanding2World4, AbstractWorldUtils.lineCroisementPisteLanding2World4, x, y, bModePlusOne);
				else bLanding = false;
			}else if(flight.mPlaneType == 3)	
			{
				if(worldType == 1)
					bLanding = checkObjectLandingHelico(flight, AbstractWorldUtils.pointCenterLanding3World1, AbstractWorldUtils.rayonLanding3World1, x, y, bModePlusOne);
				 else if(worldType == 2)
						bLanding = checkObjectLandingHelico(flight, AbstractWorldUtils.pointCenterLanding4World2, AbstractWorldUtils.rayonLanding4World2, x, y, bModePlusOne);
				 else if(worldType == 4)
				 {
					bLanding = checkObjectLandingHelico(flight, AbstractWorldUtils.pointCenterLanding3World4, AbstractWorldUtils.rayonLanding3World4, x, y, bModePlusOne);
					if(bLanding != true) 
						bLanding = checkObjectLandingHelico(flight, AbstractWorldUtils.pointCenterLanding4World4, AbstractWorldUtils.rayonLanding4World4, x, y, bModePlusOne);
				 } else bLanding = false;
			} else if(flight.mPlaneType == 4)	
			{
				if(worldType == 1)
					bLanding = checkObjectLandingClassic(flight, AbstractWorldUtils.pisteLanding1World1, AbstractWorldUtils.lineCroisementPisteLanding1World1, x, y, bModePlusOne);
				else bLanding = false;
			} else if(flight.mPlaneType == 5)	
			{
				if(worldType == 2)
					bLanding = checkObjectLandingClassic(flight, AbstractWorldUtils.pisteLanding2World2, AbstractWorldUtils.lineCroisementPisteLanding2World2, x, y, bModePlusOne);
				else bLanding = false;
			} else if(flight.mPlaneType == 6)	
			{
				if(worldType == 3)
					bLanding = checkObjectLandingClassic(flight, AbstractWorldUtils.pisteLanding2World3, AbstractWorldUtils.lineCroisementPisteLanding2World3, x, y, bModePlusOne);
				else bLanding = false;
			} else if(flight.mPlaneType == 7)	
			{
				if(worldType == 2)
					bLanding = checkObjectLandingClassic(flight, AbstractWorldUtils.pisteLanding1World2, AbstractWorldUtils.lineCroisementPisteLanding1World2, x, y, bModePlusOne);
				else bLanding = false;
			} else if(flight.mPlaneType == 8)	
			{
				if(worldType == 2)
					bLanding = checkObjectLandingHelico(flight, AbstractWorldUtils.pointCenterLanding3World2, AbstractWorldUtils.rayonLanding3World2, x, y, bModePlusOne);
				 else bLanding = false;
			} else if(flight.mPlaneType == 9)	
			{
				if(worldType == 3)
					bLanding = checkObjectLandingClassic(flight, AbstractWorldUtils.pisteLanding1World3, AbstractWorldUtils.lineCroisementPisteLanding1World3, x, y, bModePlusOne);
				else bLanding = false;
			} else if(flight.mPlaneType == 10)	
			{
				if(worldType == 3)
					bLanding = checkObjectLandingClassic(flight, AbstractWorldUtils.pisteLanding1World3, AbstractWorldUtils.lineCroisementPisteLanding1World3, x, y, bModePlusOne);
				else bLanding = false;
			} else if(flight.mPlaneType == 11)	
			{
				if(worldType == 3)
				{
					bLanding = checkObjectLandingHelico(flight, AbstractWorldUtils.pointCenterLanding3World3, AbstractWorldUtils.rayonLanding3World3, x, y, bModePlusOne);
					if(bLanding != true) bLanding = checkObjectLandingHelico(flight, AbstractWorldUtils.pointCenterLanding4World3, AbstractWorldUtils.rayonLanding4World3, x, y, bModePlusOne);
				} else
					bLanding = false;
			} else if(flight.mPlaneType == 12)	
			{
				if(worldType == 3)
					bLanding = checkObjectLandingClassic(flight, AbstractWorldUtils.pisteLanding2World3, AbstractWorldUtils.lineCroisementPisteLanding2World3, x, y, bModePlusOne);
				else bLanding = false;
			} else if(flight.mPlaneType == 13)	
			{
				if(worldType == 2)
					bLanding = checkObjectLandingClassic(flight, AbstractWorldUtils.pisteLanding1World2, AbstractWorldUtils.lineCroisementPisteLanding1World2, x, y, bModePlusOne);
				else bLanding = false;
			}else if(flight.mPlaneType == 14)	
			{
				if(worldType == 4)
					bLanding = checkObjectLandingClassic(flight, AbstractWorldUtils.pisteLanding1World4, AbstractWorldUtils.lineCroisementPisteLanding1World4, x, y, bModePlusOne);
				else bLanding = false;
			}else if(flight.mPlaneType == 15)	
			{
				if(worldType == 4)
					bLanding = checkObjectLandingClassic(flight, AbstractWorldUtils.pisteLanding1World4, AbstractWorldUtils.lineCroisementPisteLanding1World4, x, y, bModePlusOne);
				else bLanding = false;
			}
			else bLanding = false;
		}
		
		return bLanding;
	}
	
	/**
	 * Tests whether the newest path segment, from the last path point (or the flight's position
	 * when the path holds at most one point) to the target point, reaches the circular pad. With
	 * bModePlusOne the flight's path is marked good and ended at the pad centre; without it the
	 * result is only reported.
	 */
	public boolean checkObjectLandingHelico(FlightObject flight,Point center,int rayon,int targetX,int targetY,boolean bModePlusOne) {

		boolean bLanding;

		float u;
		float uNumerateur;
		float uDenominateur;
		
		int v1x;
		int v1y;
		float a,b,c,delta;
		int iPoint0x,iPoint0y;
		int iPoint1x,iPoint1y;

		int size = flight.mTabPathEndPos;

		iPoint1x = targetX;
		iPoint1y = targetY;

		if (size > 1) {
			Point previousPoint = flight.mTabPathInputSync[size - 1];
			iPoint0x = previousPoint.x;
			iPoint0y = previousPoint.y;
		} else {
			// Flight positions are fixed point with y measured from the bottom, so they are
			// converted and flipped to match path points.
			iPoint0x = FP.toInt(flight.mPosX);
			iPoint0y = mWindowHeight - FP.toInt(flight.mPosY);
			
			v1x = iPoint0x - center.x;
			v1y = iPoint0y - center.y;
			
			// A flight already inside the pad with no path lands at once; e.g. offset (3, 4) from
			// the centre with radius 6 gives 25 < 36.
			if(v1x * v1x + v1y * v1y < rayon*rayon)
			{
				flight.setGoodPath(true);
				flight.addPointToPath(center.x, center.y, true,true);

				bLanding = true;
				return bLanding;
			}
		}

		// u locates the centre's projection on the segment; e.g. from (0,0) to (10,0) with centre
		// (5,3), 50 / 100 gives 0.5, the midpoint.
		uNumerateur = (center.x - iPoint0x) * (iPoint1x - iPoint0x) + (center.y - iPoint0y) * (iPoint1y - iPoint0y);
		uDenominateur = (iPoint1x - iPoint0x) * (iPoint1x - iPoint0x) + (iPoint1y - iPoint0y) * (iPoint1y - iPoint0y);

		if (uDenominateur == 0) bLanding = false;
		else {

			u = uNumerateur / uDenominateur;
			// The projection must fall on the segment past its start, u in (0, 1]; a zero-length
			// segment never lands.
			if (u > 1 || u <= 0) bLanding = false;
			else {
				v1x = iPoint1x - iPoint0x;
				v1y = iPoint1y - iPoint0y;
				
				// Coefficients of |P0 + u·v - centre|² = r², the points where the segment's line
				// meets the circle; a negative discriminant means it misses, and c < 0 means the
				// start is already inside.
				a = (v1x * v1x + v1y * v1y);
				b = 2 * ((iPoint0x - center.x) * v1x + (iPoint0y - center.y) * v1y);
				c = (iPoint0x - center.x) * (iPoint0x - center.x) + (iPoint0y - center.y) * (iPoint0y - center.y) - rayon * rayon;

				delta = MathUtils.calcDiscriminant(a, b, c);
				if (a < 1e-09f || delta < 0)
					bLanding = false;
				else if (bModePlusOne != true) {
					bLanding = true;
				} else {
					if (delta == 0) {
						u = -b / (2 * a);
						if (u < 0 && u > 1) {
							bLanding = false;
							return bLanding;
						}
					}

					flight.setGoodPath(true);
					flight.addPointToPath(center.x, center.y, true,true);

					bLanding = true;
				}
			}
		}

		return bLanding;

	}
	
	/**
	 * Tests whether the newest path segment crosses the runway's crossing line while its end point
	 * lies within the runway's four corners. With bModePlusOne the path is marked good or bad and,
	 * on success, ended with the crossing point and the runway's points 4 and 5.
	 */
	public boolean checkObjectLandingClassic(FlightObject flight,Point[] piste,Point[] lineCroisement,int newPointX,int newPointY,boolean bModePlusOne) {
		
		Point previousPoint;
		int v1x,v1y,v2x,v2y,v3x,v3y,v4x,v4y;
		int v1bx,v1by,v2bx,v2by,v3bx,v3by,v4bx,v4by;
		int v1Dotv1b,v2Dotv2b,v3Dotv3b,v4Dotv4b;
		Point p;
		boolean bLanding;
		
		int iPreviousX = -1;
		int iPreviousY = -1;
		
		int size = flight.mTabPathInputSyncEndPos;
		
		// The segment starts at the last synced path point, or at the flight's flipped position
		// when there is at most one point.
		if(size > 1)
		{
			previousPoint = flight.mTabPathInputSync[size-1];
			iPreviousX = previousPoint.x;
			iPreviousY = previousPoint.y;
		}else {
			iPreviousX = FP.toInt(flight.mPosX);
			iPreviousY = mWindowHeight - FP.toInt(flight.mPosY);
		}
		
		// Edges run around the corners in the order 0, 2, 3, 1; each is dotted with the vector
		// from its start corner to the new point. For corners (0,0), (10,0), (10,2), (0,2) and
		// point (5,1) the products are 50, 2, 50, 2, all positive.
		v1x = piste[2].x - piste[0].x;
		v1y = piste[2].y - piste[0].y;
		v2x = piste[3].x - piste[2].x;
		v2y = piste[3].y - piste[2].y;
		v3x = piste[1].x - piste[3].x;
		v3y = piste[1].y - piste[3].y;
		v4x = piste[0].x - piste[1].x;
		v4y = piste[0].y - piste[1].y;

		v1bx = newPointX - piste[0].x;
		v1by = newPointY - piste[0].y;
		v2bx = newPointX - piste[2].x;
		v2by = newPointY - piste[2].y;
		v3bx = newPointX - piste[3].x;
		v3by = newPointY - piste[3].y;
		v4bx = newPointX - piste[1].x;
		v4by = newPointY - piste[1].y;
 
		v1Dotv1b = MathUtils.dotProduct(v1x, v1y, v1bx, v1by);
		v2Dotv2b = MathUtils.dotProduct(v2x, v2y, v2bx, v2by);
		v3Dotv3b = MathUtils.dotProduct(v3x, v3y, v3bx, v3by);
		v4Dotv4b = MathUtils.dotProduct(v4x, v4y, v4bx, v4by);

		// Returns the crossing point in pointIntersect, or null when the segment does not cross
		// the line.
		p = MathUtils.LineIntersection(iPreviousX, iPreviousY, newPointX, newPointY, lineCroisement[0].x,lineCroisement[0].y, lineCroisement[1].x, lineCroisement[1].y,pointIntersect);

		if (p != null && 
				((v1Dotv1b < 0 && v2Dotv2b < 0 && v3Dotv3b < 0 && v4Dotv4b < 0) || 
				(v1Dotv1b > 0 && v2Dotv2b > 0 && v3Dotv3b > 0 && v4Dotv4b > 0)))
		{
			if (bModePlusOne) {
				flight.setGoodPath(true);
				flight.addPointsToPathClassic(p.x, p.y, piste[4].x,piste[4].y, piste[5].x, piste[5].y);
			}
			bLanding = true;
		} else {
			if (bModePlusOne) {
				flight.setGoodPath(false);
			}
			bLanding = false;
		}
					
		return bLanding;
	}

	/**
	 * Toggles between the two rapidity levels and shows the large icon; mRapidity drives both
	 * flight movement and the spawn countdown step.
	 */
	public void accelerate() {

		if(mRapidity == RAPIDITY_LEVEL2) {
			mRapidity = RAPIDITY_LEVEL1;
			fps_simulated = FPS_STANDARD;
			
		} else {
			mRapidity = RAPIDITY_LEVEL2;
			
			fps_simulated = FPS_STANDARD;
		} 
		
		alpha_fps_changed = 1.0f;
	}

	/**
	 * Restarting the counter makes a newly selected flight's arrow begin at its first frame.
	 */
	public void setTouchingFlight(FlightObject flight)
	{
		touchingFlight = flight;
		mDrawArrowAnimation = 0.0f;
	}

	/**
	 * Moves every queued event out under the lock, then handles at most ten without it; events
	 * beyond the tenth are discarded by the clear() at the start of the next call.
	 */
	private void processInput()
	{
		//Only the first 10 queued events are processed on each frame
		int continueDequeue;
		
		synchronized(inputQueueMutex) {
			inputQueueTmp.clear();

			while (inputQueue.isEmpty() == false) {
				try {
					inputQueueTmp.add(inputQueue.take());
				} catch (InterruptedException e) {
					Log.e(TAG, e.getMessage(), e);
				}
			}
			
			continueDequeue = 10;
		}

		while(inputQueueTmp.isEmpty() != true && continueDequeue-- > 0) {
			try {
				InputObject i = inputQueueTmp.take();
			if (i.eventType == InputObject.EVENT_TYPE_TOUCH) {
				processMotionEvent(i);
			}
			
			i.returnToPool();
			
			}catch(InterruptedException e)
			{
				Log.d(TAG,SUBTAG_INPUT + e.getMessage());
			}
		}
	}

	/**
	 * Entry point for events from outside the tick; it blocks while 100 events are already
	 * waiting.
	 */
	public void feedInput(InputObject input) {
		synchronized (inputQueueMutex) {
			try {
				inputQueue.put(input);
			} catch (InterruptedException e) {
				Log.e(TAG, e.getMessage(), e);
			}
		}
	}
	
	/**
	 * Routes a touch either to the open panel (pause, then stop, then game over) or to gameplay; y
	 * is flipped so it matches the bottom-origin rectangles and landing targets.
	 */
	private void processMotionEvent(InputObject event) {
		
		final int action = event.action;
				
		final int eventX = event.x;
		final int eventY = mWindowHeight - event.y;
				
		if(mPause == true)
		{	
			// Panel buttons ignore touches until the panel has fully faded in.
			if(mPauseTitleAlpha < 1.0f) return;
			
			if(action == MotionEvent.ACTION_DOWN)
			{
				// An open panel ends any drag in progress.
				if(currentFlightObject != null)
				{
					currentFlightObject = null;
				}
				
				if(MathUtils.isPointInsideRect(eventX, eventY, AbstractGameGraphicsUtils.rectReturnGameButton))
				{
					changePause();
					soundManager.playSoundClickGame();
				}
				else if(MathUtils.isPointInsideRect(eventX, eventY, AbstractGameGraphicsUtils.rectReturnMenuButton))
				{
					closeGame();
					soundManager.playSoundClickGame();
				}
				else if(MathUtils.isPointInsideRect(eventX, eventY, AbstractGameGraphicsUtils.rectResetGameButton))
				{
					reset();
					soundManager.playSoundClickGame();
				}
			}
		} else
		if(mStop == true)
		{	
			if(mPauseTitleAlpha < 1.0f) return;
			
			if(action == MotionEvent.ACTION_DOWN)
			{
				if(currentFlightObject != null)
				{
					currentFlightObject = null;
				}
				
				if(MathUtils.isPointInsideRect(eventX, eventY, AbstractGameGraphicsUtils.rectStopYes))
				{
					// Closes the stop dialog first, then ends the game without vibration, so the
					// game-over panel takes over.
					changeStop();
					setGameOver(false);
					soundManager.playSoundClickGame();
				}
				else if(MathUtils.isPointInsideRect(eventX, eventY, AbstractGameGraphicsUtils.rectStopNo))
				{
					changeStop();
					soundManager.playSoundClickGame();
				}
			}
		}else
		if(mGameOver == true)
		{
			// Waits for the second fade phase, which only starts once the title fade is done.
			if(mGameOverAlpha < 1.0f) return;
			
			if(action == MotionEvent.ACTION_DOWN)
			{
				if(currentFlightObject != null)
				{
					currentFlightObject = null;
				}
				
				if(MathUtils.isPointInsideRect(eventX, eventY, AbstractGameGraphicsUtils.rectResetGameButton))
				{
					reset();
					soundManager.playSoundClickGame();
				}
				else if(MathUtils.isPointInsideRect(eventX, eventY, AbstractGameGraphicsUtils.rectReturnMenuButton))
				{
					closeGame();
					soundManager.playSoundClickGame();
				}
			}
			
		}
		else{
			switch (action) {
			
			case MotionEvent.ACTION_DOWN:

				// A press on a selectable flight starts a new path for it and shows its landing
				// arrow.
				currentFlightObject = isTouchingFlightObject(event.x,event.y);
				
				if(currentFlightObject != null)
				{
					soundManager.playSoundSelectPlane();
					currentFlightObject.newPath();
					setTouchingFlight(currentFlightObject);
				}
				
				break;
	
			case MotionEvent.ACTION_MOVE:

				if (currentFlightObject != null) {
					// A drag extends the held flight's path until the path is full or a cyclone
					// has caught the flight, either of which ends the drag.
					if(currentFlightObject.isFull() != true && currentFlightObject.mLastCyclone == null)
					{
						// Events marked checkLanding only test for landing and add no point on a
						// miss; other non-history moves that land end the drag, and all remaining
						// moves append a path point.
						if(event.checkLanding)
						{
							if(checkObjectLanding(currentFlightObject, eventX, eventY,true))
							{
								setTouchingFlight(null);
								currentFlightObject = null;
								soundManager.playSoundGoodPath();
								mVibreur.vibrate(50);
							}
						}else
							if(event.history != true && checkObjectLanding(currentFlightObject, eventX, eventY,true))
						{
								setTouchingFlight(null);
								currentFlightObject = null;
								soundManager.playSoundGoodPath();
								mVibreur.vibrate(50);
						}else 
							currentFlightObject.addPointToPath(eventX, eventY,false,true);
					} else {
						currentFlightObject.mLastCyclone = null;
						setTouchingFlight(null);
						currentFlightObject = null;
					}
				}
				
				break;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				
				// Releasing a held flight only drops it; a release with no flight held is tested
				// against the speed and pause buttons.
				if(currentFlightObject != null)
				{
					setTouchingFlight(null);
					currentFlightObject = null;
				} else {
					
					if(MathUtils.isPointInsideRect(eventX, eventY, AbstractGameGraphicsUtils.ACCELERATE_MINI_POSX, AbstractGameGraphicsUtils.ACCELERATE_MINI_POSY,AbstractGameGraphicsUtils.ACCELERATE_MINI_POSX + AbstractGameGraphicsUtils.SPEED_MINI_WIDTH,AbstractGameGraphicsUtils.ACCELERATE_MINI_POSY + AbstractGameGraphicsUtils.SPEED_MINI_HEIGHT))
					{
						accelerate();
						soundManager.playSoundClickGame();
					} else 
					if(MathUtils.isPointInsideRect(eventX, eventY, AbstractGameGraphicsUtils.PAUSE_MINI_POSX, AbstractGameGraphicsUtils.PAUSE_MINI_POSY,AbstractGameGraphicsUtils.PAUSE_MINI_POSX + AbstractGameGraphicsUtils.SPEED_MINI_WIDTH,AbstractGameGraphicsUtils.PAUSE_MINI_POSY + AbstractGameGraphicsUtils.SPEED_MINI_HEIGHT))
					{
						changePause();
						soundManager.playSoundClickGame();
					}
				}
				break;
	
			default:
	
				break;
	
			}
		}

	}

	public int getMWindowHeight() {
		return mWindowHeight;
	}

	/**
	 * Propagates the new height to every flight once they exist; the width setter does the same
	 * for the width.
	 */
	public void setMWindowHeight(int windowHeight) {
		mWindowHeight = windowHeight;
		
		if(mFlightObjects != null)
			for(int i = 0;i < mFlightObjects.length;i++)
				mFlightObjects[i].setmWindowHeight(mWindowHeight);
	}

	public int getMWindowWidth() {
		return mWindowWidth;
	}

	public void setMWindowWidth(int windowWidth) {
		mWindowWidth = windowWidth;
		
		if(mFlightObjects != null)
			for(int i = 0;i < mFlightObjects.length;i++)
				mFlightObjects[i].setmWindowWidth(mWindowWidth);
	}

	@Override
	public void run() {
		updatePhysics();
	}

	public void recyle() {
		for(int i = 0;i < mFlightObjects.length;i++) {}
	}
	
	/**
	 * Back and menu are always consumed; they toggle pause unless the game is over, and through
	 * changePause they close an open stop dialog instead.
	 */
	public static boolean updateKeyPress(int keyCode, KeyEvent event) {

		boolean toReturn = false;
		
		switch(keyCode) {
		
		case KeyEvent.KEYCODE_BACK:
		case KeyEvent.KEYCODE_MENU:

			toReturn = true;
			if(mGameOver != true) changePause();
			break;
		}

		return toReturn;
	}

	/**
	 * When the stop dialog is open the toggle closes it; closing a panel resets the title fade so
	 * it fades in again next time.
	 */
	public static void changePause()
	{
		if(mStop == true)
		{
			changeStop();
			
		} else
		{
			mPause = !mPause;
			if(mPause != true) mPauseTitleAlpha = 0.0f; 
		}
	}
	
	public static void changeStop()
	{
		mStop = !mStop;
		if(mStop != true) mPauseTitleAlpha = 0.0f; 
	}
	
	/**
	 * Safe to call before construction or after finishAll, since both audio methods check for
	 * null.
	 */
	public static void pauseSounds() {
		if(musicManager != null) musicManager.pause();
	}

	public static void resumeSounds() {
		if(musicManager != null)musicManager.play();
	}

	/**
	 * Only raises the flag; the next draw call performs the teardown with the GL handle.
	 */
	public static void closeGame() {
		mClose = true;
	}
	
	/**
	 * Stops and releases the audio once, since the managers are then set to null, shuts down the
	 * renderer, which must have been set through setRenderer, and finishes the activity.
	 */
	public void finishAll(GL10 gl) {
		if(musicManager != null)	
		{
			musicManager.stop();
			musicManager.release();
			musicManager = null;
		}
		
		if(soundManager != null)
		{
			soundManager.release();
			soundManager = null;
		}
		
		mRenderer.shutdown(gl);
		
		mContext.finish();
		
		arraySprite.size();
	}
	
	public SimpleGLRenderer getRenderer() {
		return mRenderer;
	}

	public void setRenderer(SimpleGLRenderer renderer) {
		this.mRenderer = renderer;
	}
}
