package com.elriria.AirTrafficControlLite.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;

import com.flurry.android.FlurryAgent;
import com.elriria.AirTrafficControlLite.Database.DBAdapter;
import com.elriria.AirTrafficControlLite.Database.DBGame;
import com.elriria.AirTrafficControlLite.R;
import com.elriria.AirTrafficControlLite.game.core.FlightUtils.AbstractFlightUtils;
import com.elriria.AirTrafficControlLite.game.core.FlightUtils.FlightUtilsHVGA;
import com.elriria.AirTrafficControlLite.game.core.FlightUtils.FlightUtilsWVGA;
import com.elriria.AirTrafficControlLite.game.core.GameGraphicsUtils.AbstractGameGraphicsUtils;
import com.elriria.AirTrafficControlLite.game.core.GameGraphicsUtils.GameGraphicsUtilsHVGA;
import com.elriria.AirTrafficControlLite.game.core.GameGraphicsUtils.GameGraphicsUtilsWVGA;
import com.elriria.AirTrafficControlLite.game.core.World;
import com.elriria.AirTrafficControlLite.game.core.WorldUtils.AbstractWorldUtils;
import com.elriria.AirTrafficControlLite.game.core.WorldUtils.WorldUtilsHVGA;
import com.elriria.AirTrafficControlLite.game.core.WorldUtils.WorldUtilsWVGA;
import com.elriria.AirTrafficControlLite.game.opengl.GLSurfaceViewExtended;
import com.elriria.AirTrafficControlLite.game.opengl.SimpleGLRenderer;
import com.nullwire.trace.ExceptionHandler;

public class AirTrafficControl extends Activity {

	private GLSurfaceViewExtended	mGLSurfaceView;

	public World			mWorld;

	private SimpleGLRenderer	mSimpleGLRenderer;

	private boolean			useVerts;
	private boolean			useHardwareBuffers;

	public static AlertDialog	dialogAlertModeNoLimit5	= null;
	public static AlertDialog	dialogAlertModeNoLimit10	= null;
	public static AlertDialog	dialogAlertModeOrder	= null;
	
	private static AirTrafficControl mActivity;
	

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		// Static handle read by showDialogExplainMode. onResume reassigns it so it points to the
		// latest instance.
		mActivity = this;

		 ExceptionHandler.register(this,
		 "http://crashreports.example/AirTrafficControl/post_exception.php");

		// Create our Preview view and set it as the content of our Activity
		mGLSurfaceView = new GLSurfaceViewExtended(this);
		mSimpleGLRenderer = new SimpleGLRenderer(this);

		mGLSurfaceView.setKeepScreenOn(true);

		useVerts = true;
		useHardwareBuffers = true;

		// Get gameType param sent in intent
		final Intent callingIntent = getIntent();
		// When an extra is absent, worldType and gameMode default to 1 and bestScore is null.
		final int worldType = callingIntent.getIntExtra("worldType", 1);
		final int gameMode = callingIntent.getIntExtra("gameMode", 1);
		final String bestScore = callingIntent.getStringExtra("bestScore");

		final DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		// A display height of exactly 480 pixels selects the WVGA helpers; every other height,
		// whatever the width, falls back to HVGA. All three static refs are assigned here, before
		// the World, renderer and view are built.
		if (dm.heightPixels == 480) {
			AbstractGameGraphicsUtils.ref = new GameGraphicsUtilsWVGA(dm.widthPixels, dm.heightPixels);
			AbstractFlightUtils.ref = new FlightUtilsWVGA(dm.widthPixels, dm.heightPixels);
			AbstractWorldUtils.ref = new WorldUtilsWVGA(dm.widthPixels, dm.heightPixels);
		}
		else {
			AbstractGameGraphicsUtils.ref = new GameGraphicsUtilsHVGA(dm.widthPixels, dm.heightPixels);
			AbstractFlightUtils.ref = new FlightUtilsHVGA(dm.widthPixels, dm.heightPixels);
			AbstractWorldUtils.ref = new WorldUtilsHVGA(dm.widthPixels, dm.heightPixels);
		}

		mWorld = new World(dm.widthPixels, dm.heightPixels, this, worldType, gameMode, bestScore);

		
		final Runtime r = Runtime.getRuntime(); 
		r.gc(); 
		
		mSimpleGLRenderer.setVertMode(useVerts, useHardwareBuffers);
		mSimpleGLRenderer.setWorld(mWorld);
		mGLSurfaceView.setRenderer(mSimpleGLRenderer);
		mGLSurfaceView.setmWorld(mWorld);
		mWorld.setRenderer(mSimpleGLRenderer);

		setContentView(mGLSurfaceView);

		// This must run after mActivity is set at the top of onCreate, because
		// showDialogExplainMode reads the static activity rather than this.
		checkFirstTimeGameMode(gameMode);
		
	}
	

	/**
	 * Vérifie si c'est la première fois que l'utilisateur lance le mode de jeu
	 * gameMode
	 * 
	 * @param gameMode
	 */
	private void checkFirstTimeGameMode(final int gameMode) {

		// On n'affiche pas de msg dans certain cas
		if (gameMode == World.GAME_MODE_CLASSIC) {
			return;
		}

		DBAdapter db = null;
		try {
			db = new DBAdapter(this);
			db.open();

			// Modes 3 to 5 have a help dialog: the world is paused before it is shown, and each
			// dialog's dismiss listener calls changePause again, so the two calls pair up. The flag
			// is saved after showing, so the help appears once per mode. If the save throws, the
			// error is only logged and the help shows again next launch.
			if (DBGame.isFirstTimeGameMode(db, gameMode, this)) {

				// Pause le jeu
				if (gameMode >= World.GAME_MODE_INFINITE_5 && gameMode <= World.GAME_MODE_ORDER_LANDING)
					World.changePause();

				// On affiche une alerte d'aide avec explication du mode de jeu
				showDialogExplainMode(gameMode);

				// On enregistre la préférence
				DBGame.saveFirstTimeGameMode(db, gameMode, this);

			}
		}
		catch (final Exception e) {
			// Database errors are swallowed, so a failure here never stops the game from starting.
			Log.d("AirTrafficControl DB", "Error while working with DB : " + e.toString());
		}
		finally {
			// db stays null if the DBAdapter constructor throws, so close is skipped in that case.
			if (db != null)
				db.close();
		}
	}

	

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// On sauvegarde la dernière partie en base
		if (mWorld != null) {
			// Saving comes before recyle(), while the world still holds the game state.
			mWorld.saveGameDb();
			mWorld.recyle();
		}
		
		// The help dialogs are built on this activity, so a later one builds its own
		dialogAlertModeNoLimit5 = dialogAlertModeNoLimit10 = dialogAlertModeOrder = null;
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// Only BACK and MENU are offered to World. Any other key, or one World declines, goes to
		// the default handler, but this method still returns false.
		boolean flag = false;

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			flag = World.updateKeyPress(keyCode, event);
		}
		else if (keyCode == KeyEvent.KEYCODE_MENU) {
			flag = World.updateKeyPress(keyCode, event);
		}

		if (flag) {
			return true;
		}
		else {
			super.onKeyDown(keyCode, event);
			return false;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

		// The GL view and the sounds pause together with the activity; onResume restores both.
		mGLSurfaceView.onPause();

		World.pauseSounds();
		
		// Flurry
		FlurryAgent.onEndSession(getApplicationContext());
	}

	@Override
	protected void onResume() {
		super.onResume();

		// The vertex mode is reapplied on every resume, before the GL view restarts.
		mSimpleGLRenderer.setVertMode(useVerts, useHardwareBuffers);
		mGLSurfaceView.onResume();
		World.resumeSounds();
		mActivity = this;
	}


	@Override
	protected void onStart() {
		super.onStart();

		// Flurry
		FlurryAgent.setReportLocation(false);
		FlurryAgent.onStartSession(getApplicationContext(),"YOUR_FLURRY_API_KEY");
				
		
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	public static AirTrafficControl getActivity()
	{
		return mActivity;
	}

	/**
	 * Modes 3, 4 and 5 each get one dialog, built on first use and cached in a static field for
	 * later calls until the activity is destroyed; any other mode shows nothing. Nothing is shown
	 * while the activity is finishing.
	 */
	private static void showDialogExplainMode(final int mode) {
		
		final AirTrafficControl mainActivity = AirTrafficControl.getActivity();
		
		if(mainActivity.isFinishing())
		{
			return;
		}
		

		if (mode == World.GAME_MODE_INFINITE_5) {

			if (dialogAlertModeNoLimit5 == null) {
				dialogAlertModeNoLimit5 = new AlertDialog.Builder(mainActivity)
						.setIcon(android.R.drawable.ic_dialog_alert).setTitle(R.string.help_title_mode_nolimit_5)
						.setMessage(R.string.help_body_mode_nolimit_5)

						.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
							// Dismissing here fires the dismiss listener, which unpauses the
							// world.
							public void onClick(final DialogInterface dialog, final int whichButton) {
								if (dialogAlertModeNoLimit5 != null) {
									dialogAlertModeNoLimit5.dismiss();
								}
							}
						}).create();

				dialogAlertModeNoLimit5.setOnDismissListener(new DialogInterface.OnDismissListener() {

					@Override
					public void onDismiss(DialogInterface dialog) {
						// The toggle runs only when a world exists.
						if (mainActivity.mWorld != null) {
							World.changePause();
						}
					}
				});
			}
			dialogAlertModeNoLimit5.show();
		}
		else if (mode == World.GAME_MODE_INFINITE_10) {

			if (dialogAlertModeNoLimit10 == null) {
				dialogAlertModeNoLimit10 = new AlertDialog.Builder(mainActivity).setIcon(android.R.drawable.ic_dialog_alert).setTitle(R.string.help_title_mode_nolimit_10)
						.setMessage(R.string.help_body_mode_nolimit_10)

						.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
							public void onClick(final DialogInterface dialog, final int whichButton) {
								if (dialogAlertModeNoLimit10 != null) {
									dialogAlertModeNoLimit10.dismiss();
								}
							}
						}).create();

				dialogAlertModeNoLimit10.setOnDismissListener(new DialogInterface.OnDismissListener() {

					@Override
					public void onDismiss(DialogInterface dialog) {
						if (mainActivity.mWorld != null) {
							World.changePause();
						}
					}
				});
			}
			dialogAlertModeNoLimit10.show();
		}
		else if (mode == World.GAME_MODE_ORDER_LANDING) {

			if (dialogAlertModeOrder == null) {
				dialogAlertModeOrder = new AlertDialog.Builder(mainActivity).setIcon(android.R.drawable.ic_dialog_alert).setTitle(R.string.help_title_mode_order)
						.setMessage(R.string.help_body_mode_order)

						.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
							public void onClick(final DialogInterface dialog, final int whichButton) {
								if (dialogAlertModeOrder != null) {
									dialogAlertModeOrder.dismiss();
								}
							}
						}).create();

				dialogAlertModeOrder.setOnDismissListener(new DialogInterface.OnDismissListener() {

					@Override
					public void onDismiss(DialogInterface dialog) {
						if (mainActivity.mWorld != null) {
							World.changePause();
						}
					}
				});
			}
			dialogAlertModeOrder.show();
		}
	}

}
