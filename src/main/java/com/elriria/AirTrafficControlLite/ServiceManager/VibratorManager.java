/*
 * Gives haptic feedback through the system Vibrator, with a vibrate on/off flag saved in the
 * DBAdapter general table under "VIBRATE". The constructor gets the service and loads the flag;
 * saveVibrator changes and saves it; vibrate runs only while the flag is on.
 */
package com.elriria.AirTrafficControlLite.ServiceManager;

import android.content.Context;
import android.os.Vibrator;
import android.util.Log;

import com.elriria.AirTrafficControlLite.Database.DBAdapter;

public class VibratorManager 
{
	private final static String TAG = "AirSpaceControl";
	
	private final static String SUBTAG = "VibratorManager - ";
	
	private final static String SUBTAG_DB = SUBTAG + "DB Error : ";
	
	//Possible vibrations
	public final static int VIBRATE_TIME_SAVE  = 100;
	/**
	 * Vibration lengths in milliseconds, passed as vibrateTime.
	 */
	public final static int VIBRATE_CRASH      = 150;
	public final static int VIBRATE_GOODPATH   = 50;
	public final static int VIBRATE_LANDING    = 30;
	public final static int VIBRATE_GAMEOVER   = 300;
	
	//Member
	private Vibrator mVibrator;
	private Context	mContext;
	private Boolean bVibrate;
	
	public VibratorManager (Context context)
	{
		mContext = context;
		mVibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
		
		loadVibrator ();
	}
	
	private void loadVibrator ()
	{
		DBAdapter mDBAdapter = null;
		try 
		{
			mDBAdapter = new DBAdapter (mContext);
			mDBAdapter.open ();
			String strVibrate = mDBAdapter.getValueInGeneralTableNoUpdate("VIBRATE");
			// Only a missing row counts as first use and is saved as "true"; an existing empty
			// value parses to false.
			if (strVibrate == null) //first execution we save it as true
			{
				bVibrate = true;
				mDBAdapter.insertRowInGeneralTable("VIBRATE", bVibrate.toString());
			}
			else
			{
				bVibrate = Boolean.parseBoolean(strVibrate);
			}
		}
		catch (Exception ex)
		{
			Log.d(TAG, SUBTAG_DB + ex.getMessage());
		}
		finally
		{
			if (mDBAdapter != null)
				mDBAdapter.close();
		}
	}
	
	public void saveVibrator (Boolean vibrator)
	{
		bVibrate = vibrator;
		
		DBAdapter mDBAdapter = null;
		try 
		{
			mDBAdapter = new DBAdapter (mContext);
			mDBAdapter.open ();
			mDBAdapter.insertRowInGeneralTable("VIBRATE", vibrator.toString());
			// The short confirmation buzz runs only when switching vibration on and the save did
			// not throw.
			if (bVibrate)
				vibrate (VIBRATE_TIME_SAVE);
		}
		catch (Exception ex)
		{
			Log.d(TAG, SUBTAG_DB + ex.getMessage());
		}
		finally
		{
			if (mDBAdapter != null)
				mDBAdapter.close();
		}
	}
	
	public void vibrate (int vibrateTime)
	{
		// The check covers a device where getSystemService returned no Vibrator.
		if (mVibrator != null)
		{
			if (bVibrate)
				mVibrator.vibrate(vibrateTime);
		}
	}
	
	public boolean getVibrate ()
	{
		return bVibrate;
	}
}
