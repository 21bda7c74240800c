/*
 * Keeps lifetime game statistics and per-mode records as text values in a key/value general table
 * reached through DBAdapter. Each method reads one key, parses it to an int, combines it with a
 * game's result and writes it back. Counter methods add a positive amount to a running total.
 * Best-score methods write only a higher score, and the first-game methods store or test a marker.
 * The nested background task opens one adapter, runs the counters and then the best-score update
 * for the finished game in a fixed order, and closes the adapter. Every method does nothing unless
 * it gets an adapter that reports itself open.
 */
package com.elriria.AirTrafficControlLite.Database;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Looper;
import android.util.Log;

import com.elriria.AirTrafficControlLite.game.core.World;

/**
 * Static helpers only: each method works on an adapter the caller has already opened and leaves it
 * open, except the nested task, which opens and closes its own.
 */
public class DBGame
{
	///////////////////////////////////////////////////////////////////////////////////
	////////////////////////////         CONSTANT           ///////////////////////////
	///////////////////////////////////////////////////////////////////////////////////
	private static final String TAG = "AirTrafficControl";
	private static final String SUBTAG = "DBGame - ";
	/**
	 * Prefix for every log line written when a stored value fails to parse or the background save
	 * throws.
	 */
	private static final String SUBTAG_DB = "DBGame - DB Error : ";
	
	///////////////////////////////////////////////////////////////////////////////////
	////////////////////////////         METHODS           ////////////////////////////
	///////////////////////////////////////////////////////////////////////////////////
	public static void increaseTotalLand(DBAdapter db, int iLand)
	{
		// A zero or negative count returns before any read or write, so the stored total can only
		// grow.
		if(db != null && db.isOpen() && iLand>0)
		{
			//Get value
    		String strElement = "TOTAL_LAND_PLANE";	    		
    		// The stored total comes back as text; a missing value is handled below by starting
    		// from 0.
    		String strTotalLandingPlane = db.getValueInGeneralTableNoUpdate(strElement);
    		
			
			//convert
			int iTotalLandingPlane = 0;
			try{
				// A missing value starts the total at 0. Text that Integer.parseInt rejects is
				// logged and also counts as 0, so an unreadable entry is replaced by just this
				// game's count. Example: stored "12" with iLand 3 stores "15"; stored "abc" with
				// iLand 3 stores "3".
				if(strTotalLandingPlane != null && strTotalLandingPlane != "")
				{
					iTotalLandingPlane = Integer.parseInt(strTotalLandingPlane);
				}
			}
			catch(Exception e)
			{
				Log.d(TAG,SUBTAG_DB + "Error while converting total landed plane : " + strTotalLandingPlane);
			}
			
			//Increasing
			iTotalLandingPlane = iTotalLandingPlane + iLand;
			
			//Store value
			db.insertRowInGeneralTable(strElement, String.valueOf(iTotalLandingPlane));
    	}
	}

	

	/**
	 * Same read, parse, add and write cycle as the landing total, kept under its own crash key and
	 * also ignoring non-positive counts.
	 */
	public static void increaseTotalCrash(DBAdapter db, int iCrash)
	{
		if(db != null && db.isOpen() && iCrash>0)
		{
			//Get value
    		String strElement = "TOTAL_CRASH_PLANE";    		
    		String strTotalCrashPlane = db.getValueInGeneralTableNoUpdate(strElement);
    		
			
			//convert
			int iTotalCrashPlane = 0;
			try{
				if(strTotalCrashPlane != null && strTotalCrashPlane != "")
				{
					iTotalCrashPlane = Integer.parseInt(strTotalCrashPlane);
				}
			}
			catch(Exception e)
			{
				Log.d(TAG,SUBTAG_DB + "Error while converting total crashed plane : " + strTotalCrashPlane);
			}
			
			//Increasing
			iTotalCrashPlane = iTotalCrashPlane + iCrash;
			
			//Store value
			db.insertRowInGeneralTable(strElement, String.valueOf(iTotalCrashPlane));
    	}
	}

	
	
	/**
	 * Takes no amount and adds exactly one per call, so it must run once per finished game to keep
	 * the count right.
	 */
	public static void increaseTotalGamePlayed(DBAdapter db)
	{
		if(db != null && db.isOpen())
		{
			//Get value
    		String strElement = "TOTAL_GAME_PLAYED";    		
    		// With no stored value the count is 0 + 1, so the first saved game stores "1".
    		String strTotalGamePlayed = db.getValueInGeneralTableNoUpdate(strElement);
    		
			
			//convert
			int iTotalGamePlayed = 0;
			try{
				if(strTotalGamePlayed != null && strTotalGamePlayed != "")
				{
					iTotalGamePlayed = Integer.parseInt(strTotalGamePlayed);
				}
			}
			catch(Exception e)
			{
				Log.d(TAG,SUBTAG_DB + "Error while converting total crashed plane : " + strTotalGamePlayed);
			}
			
			//Increasing
			iTotalGamePlayed = iTotalGamePlayed + 1;
			
			//Store value
			db.insertRowInGeneralTable(strElement, String.valueOf(iTotalGamePlayed));
    	}
	}
	
	
	
	
	/**
	 * Keeps a separate crash total per plane type; iCrash is added to whatever that type already
	 * holds.
	 */
	public static void increaseCrashPlaneType(DBAdapter db, int iCrash, int planeType)
	{
		if(db != null && db.isOpen() && iCrash > 0)
		{
			//get element
			String strElement = "";
			// Only plane types 1 to 18 have a key; any other value returns before reading, so
			// nothing is stored. Example: planeType 7 with iCrash 2 adds 2 to the
			// TOTAL_CRASH_PLANE_TYPE_7 value.
			switch(planeType)
			{
			case 1:strElement = "TOTAL_CRASH_PLANE_TYPE_1";break;
			case 2:strElement = "TOTAL_CRASH_PLANE_TYPE_2";break;
			case 3:strElement = "TOTAL_CRASH_PLANE_TYPE_3";break;
			case 4:strElement = "TOTAL_CRASH_PLANE_TYPE_4";break;
			case 5:strElement = "TOTAL_CRASH_PLANE_TYPE_5";break;
			case 6:strElement = "TOTAL_CRASH_PLANE_TYPE_6";break;
			case 7:strElement = "TOTAL_CRASH_PLANE_TYPE_7";break;
			case 8:strElement = "TOTAL_CRASH_PLANE_TYPE_8";break;
			case 9:strElement = "TOTAL_CRASH_PLANE_TYPE_9";break;
			case 10:strElement = "TOTAL_CRASH_PLANE_TYPE_10";break;
			case 11:strElement = "TOTAL_CRASH_PLANE_TYPE_11";break;
			case 12:strElement = "TOTAL_CRASH_PLANE_TYPE_12";break;
			case 13:strElement = "TOTAL_CRASH_PLANE_TYPE_13";break;
			case 14:strElement = "TOTAL_CRASH_PLANE_TYPE_14";break;
			case 15:strElement = "TOTAL_CRASH_PLANE_TYPE_15";break;
			case 16:strElement = "TOTAL_CRASH_PLANE_TYPE_16";break;
			case 17:strElement = "TOTAL_CRASH_PLANE_TYPE_17";break;
			case 18:strElement = "TOTAL_CRASH_PLANE_TYPE_18";break;
			default: return;
			}
			
			
			//Get value
    		String strCrashPlaneType = db.getValueInGeneralTableNoUpdate(strElement);	    		
			
			//convert
			int iTotalCrashPlaneType = 0;
			try{
				// As with the other totals, an absent or unparsable per-type value counts as 0
				// before the crash count is added.
				if(strCrashPlaneType != null && strCrashPlaneType != "")
				{
					iTotalCrashPlaneType = Integer.parseInt(strCrashPlaneType);
				}
			}
			catch(Exception e)
			{
				Log.d(TAG,SUBTAG_DB + "Error while converting total crashed plane type " + planeType + " : " + strCrashPlaneType);
			}
			
			//Increasing
			iTotalCrashPlaneType = iTotalCrashPlaneType + iCrash;
			
			//Store value
			db.insertRowInGeneralTable(strElement, String.valueOf(iTotalCrashPlaneType));
		}
	}
	
	
	
	/**
	 * Accumulates play time in milliseconds as an int; non-positive durations are ignored.
	 */
	public static void increaseTimePlayed(DBAdapter db, int milliSecondPlayed)
	{
		if(db != null && db.isOpen() && milliSecondPlayed>0)
		{
			//Get value
    		String strElement = "TOTAL_PLAYED_TIME";    		
    		// Example: stored "60000" plus 45000 ms of play stores "105000".
    		String strTotalPlayedTime = db.getValueInGeneralTableNoUpdate(strElement);
    		
			
			//convert
			int iTotalPlayedTime = 0;
			try{
				if(strTotalPlayedTime != null && strTotalPlayedTime != "")
				{
					iTotalPlayedTime = Integer.parseInt(strTotalPlayedTime);
				}
			}
			catch(Exception e)
			{
				Log.d(TAG,SUBTAG_DB + "Error while converting total played time : " + strTotalPlayedTime);
			}
			
			//Increasing
			iTotalPlayedTime = iTotalPlayedTime + milliSecondPlayed;
			
			//Store value
			db.insertRowInGeneralTable(strElement, String.valueOf(iTotalPlayedTime));
    	}
	}
	
	
	
	
	
	/**
	 * Keeps the classic-mode record for each world type: the stored score is replaced only by a
	 * strictly greater one.
	 */
	public static void increaseBestScoreGameModeClassic(DBAdapter db, int iScore, int iWorldType, Context ctx)
	{
		if(db != null && db.isOpen())
		{
			String strElement = null;
			// World types 1 to 5 each map to their own record key under game mode 1.
			if(iWorldType == 1)strElement = "GAME_MODE_1_WORLD_1_SCORE";
			else if(iWorldType == 2)strElement = "GAME_MODE_1_WORLD_2_SCORE";
			else if(iWorldType == 3)strElement = "GAME_MODE_1_WORLD_3_SCORE";
			else if(iWorldType == 4)strElement = "GAME_MODE_1_WORLD_4_SCORE";
			else if(iWorldType == 5)strElement = "GAME_MODE_1_WORLD_5_SCORE";
			//Get value
    		String strBestScore = db.getValueInGeneralTableNoUpdate(strElement);
    		
			
			//convert
			int iBestScore = 0;
			try{
				// An absent or unreadable stored score counts as 0, so the first positive score
				// for a world is written.
				if(strBestScore != null && strBestScore != "")
				{
					iBestScore = Integer.parseInt(strBestScore);
				}
			}
			catch(Exception e)
			{
				Log.d(TAG,SUBTAG_DB + "Error while converting bestScore for classic mode, and world " + iWorldType);
			}
			
			
			// The comparison is strict. An equal score leaves the record untouched, and a score of
			// 0 or below against an absent record writes nothing. Example: stored 40 and new 55
			// stores "55"; new 40 stores nothing.
			if(iBestScore < iScore)db.insertRowInGeneralTable(strElement, String.valueOf(iScore));
			
    	}
	}
	
	
	
	
	/**
	 * Same best-score rule as the classic mode, kept under the game mode 2 keys for world types 1
	 * to 5.
	 */
	public static void increaseBestScoreGameModeSurvival(DBAdapter db, int iScore, int iWorldType, Context ctx)
	{
		if(db != null && db.isOpen())
		{
			String strElement = null;
			if(iWorldType == 1)strElement = "GAME_MODE_2_WORLD_1_SCORE";
			else if(iWorldType == 2)strElement = "GAME_MODE_2_WORLD_2_SCORE";
			else if(iWorldType == 3)strElement = "GAME_MODE_2_WORLD_3_SCORE";
			else if(iWorldType == 4)strElement = "GAME_MODE_2_WORLD_4_SCORE";
			else if(iWorldType == 5)strElement = "GAME_MODE_2_WORLD_5_SCORE";
			
			//Get value
    		String strBestScore = db.getValueInGeneralTableNoUpdate(strElement);
    		
			
			//convert
			int iBestScore = 0;
			try{
				if(strBestScore != null && strBestScore != "")
				{
					iBestScore = Integer.parseInt(strBestScore);
				}
			}
			catch(Exception e)
			{
				Log.d(TAG,SUBTAG_DB + "Error while converting bestScore for survival mode, and world " + iWorldType);
			}
			
			
			if(iBestScore < iScore)db.insertRowInGeneralTable(strElement, String.valueOf(iScore));
			
    	}
	}

	
	
	
	
	/**
	 * Same best-score rule, kept under the game mode 3 keys for world types 1 to 5.
	 */
	public static void increaseBestScoreGameModeNoLimit5(DBAdapter db, int iScore, int iWorldType, Context ctx)
	{
		if(db != null && db.isOpen())
		{
			String strElement = null;
			if(iWorldType == 1)strElement = "GAME_MODE_3_WORLD_1_SCORE";
			else if(iWorldType == 2)strElement = "GAME_MODE_3_WORLD_2_SCORE";
			else if(iWorldType == 3)strElement = "GAME_MODE_3_WORLD_3_SCORE";
			else if(iWorldType == 4)strElement = "GAME_MODE_3_WORLD_4_SCORE";
			else if(iWorldType == 5)strElement = "GAME_MODE_3_WORLD_5_SCORE";
			
			//Get value
    		String strBestScore = db.getValueInGeneralTableNoUpdate(strElement);
    		
			
			//convert
			int iBestScore = 0;
			try{
				if(strBestScore != null && strBestScore != "")
				{
					iBestScore = Integer.parseInt(strBestScore);
				}
			}
			catch(Exception e)
			{
				Log.d(TAG,SUBTAG_DB + "Error while converting bestScore for survival mode, and world " + iWorldType);
			}
			
			
			if(iBestScore < iScore)db.insertRowInGeneralTable(strElement, String.valueOf(iScore));
			
    	}
	}
	
	
	/**
	 * Same best-score rule, kept under the game mode 4 keys for world types 1 to 5.
	 */
	public static void increaseBestScoreGameModeNoLimit10(DBAdapter db, int iScore, int iWorldType, Context ctx)
	{
		if(db != null && db.isOpen())
		{
			String strElement = null;
			if(iWorldType == 1)strElement = "GAME_MODE_4_WORLD_1_SCORE";
			else if(iWorldType == 2)strElement = "GAME_MODE_4_WORLD_2_SCORE";
			else if(iWorldType == 3)strElement = "GAME_MODE_4_WORLD_3_SCORE";
			else if(iWorldType == 4)strElement = "GAME_MODE_4_WORLD_4_SCORE";
			else if(iWorldType == 5)strElement = "GAME_MODE_4_WORLD_5_SCORE";
			
			//Get value
    		String strBestScore = db.getValueInGeneralTableNoUpdate(strElement);
    		
			
			//convert
			int iBestScore = 0;
			try{
				if(strBestScore != null && strBestScore != "")
				{
					iBestScore = Integer.parseInt(strBestScore);
				}
			}
			catch(Exception e)
			{
				Log.d(TAG,SUBTAG_DB + "Error while converting bestScore for no limit mode, and world " + iWorldType);
			}
			
			
			if(iBestScore < iScore)db.insertRowInGeneralTable(strElement, String.valueOf(iScore));
			
    	}
	}
	
	/**
	 * Same best-score rule, kept under the game mode 5 keys for world types 1 to 5.
	 */
	public static void increaseBestScoreGameModeOrder(DBAdapter db, int iScore, int iWorldType, Context ctx)
	{
		if(db != null && db.isOpen())
		{
			String strElement = null;
			if(iWorldType == 1)strElement = "GAME_MODE_5_WORLD_1_SCORE";
			else if(iWorldType == 2)strElement = "GAME_MODE_5_WORLD_2_SCORE";
			else if(iWorldType == 3)strElement = "GAME_MODE_5_WORLD_3_SCORE";
			else if(iWorldType == 4)strElement = "GAME_MODE_5_WORLD_4_SCORE";
			else if(iWorldType == 5)strElement = "GAME_MODE_5_WORLD_5_SCORE";
			
			//Get value
    		String strBestScore = db.getValueInGeneralTableNoUpdate(strElement);
    		
			
			//convert
			int iBestScore = 0;
			try{
				if(strBestScore != null && strBestScore != "")
				{
					iBestScore = Integer.parseInt(strBestScore);
				}
			}
			catch(Exception e)
			{
				Log.d(TAG,SUBTAG_DB + "Error while converting bestScore for no limit mode, and world " + iWorldType);
			}
			
			
			if(iBestScore < iScore)db.insertRowInGeneralTable(strElement, String.valueOf(iScore));
			
    	}
	}
	
	
	/**
	 * Marks modes 1 to 5 as played by storing "1" under that mode's first-game key;
	 * isFirstTimeGameMode reads the same key.
	 */
	public static void saveFirstTimeGameMode(DBAdapter db, int mode, Context ctx)
	{
		if(db != null && db.isOpen())
		{
			//get element
			String strElement = null;
			if(mode == 1)strElement = "GAME_MODE_1_FIRST_GAME";
			else if(mode == 2)strElement = "GAME_MODE_2_FIRST_GAME";
			else if(mode == 3)strElement = "GAME_MODE_3_FIRST_GAME";
			else if(mode == 4)strElement = "GAME_MODE_4_FIRST_GAME";
			else if(mode == 5)strElement = "GAME_MODE_5_FIRST_GAME";
			
			db.insertRowInGeneralTable(strElement, "1");	
    	}
	}
	
	
	public static boolean isFirstTimeGameMode(DBAdapter db, int mode, Context ctx)
	{
		// Starts as true, so a null or closed adapter reports the mode as never played.
		boolean res = true;
		if(db != null && db.isOpen())
		{
			//get element
			String strElement = null;
			if(mode == 1)strElement = "GAME_MODE_1_FIRST_GAME";
			else if(mode == 2)strElement = "GAME_MODE_2_FIRST_GAME";
			else if(mode == 3)strElement = "GAME_MODE_3_FIRST_GAME";
			else if(mode == 4)strElement = "GAME_MODE_4_FIRST_GAME";
			else if(mode == 5)strElement = "GAME_MODE_5_FIRST_GAME";
			
			String resElement = db.getValueInGeneralTableNoUpdate(strElement);
			// Any non-empty stored value, not only "1", counts as already played.
			res = (resElement==null||resElement.length() == 0);
    	}
		
		return res;
	}
	
	
	
	
	
	///////////////////////////////////////////////////////////////////////////////////
	////////////////////////////          ASYNC             ///////////////////////////
	///////////////////////////////////////////////////////////////////////////////////
	public static class saveGameDBTask extends AsyncTask<Object, Object, Boolean> {
		
		/**
		 * Runs off the UI thread and expects eight arguments in this order: Context, play time in
		 * ms, score, crash count, per-type crash counts, game mode, world type and landed count. A
		 * missing or wrongly typed argument throws inside the try, is logged, and makes the task
		 * return false.
		 */
		@Override
		protected Boolean doInBackground(Object... args) {
			// Stays true unless an exception leaves one of the steps below; the returned Boolean
			// is the only sign of failure.
			Boolean success = true;
			DBAdapter db = null;

			try
			{
				// A pooled AsyncTask thread keeps the Looper of an earlier save, and a second
				// prepare() would throw and lose this game's results.
				if (Looper.myLooper() == null) Looper.prepare();

				Context ctx = (Context)args[0];
				// The casts unbox Integer arguments, so a null entry throws here, before the
				// adapter is created.
				int globalTime = (Integer)args[1];
				int iScore = (Integer)args[2];
				int iCrash = (Integer)args[3];
				// Entry i counts crashes of plane type i+1; entries past index 17 map to types the
				// per-type method ignores.
				int[] tabCrashPlaneType = (int[])args[4];
				int iGameMode = (Integer)args[5];
				int worldType = (Integer)args[6];
				int iLanded = (Integer)args[7];
				
				// The task owns this adapter for the length of one save and closes it in the
				// finally block.
				db = new DBAdapter(ctx);
				db.open();	
				
				// Increase Total Played Time
				DBGame.increaseTimePlayed(db,globalTime);
				
				//2 Increase Total Landed plane
				DBGame.increaseTotalLand(db, iLanded);
				
				//3 Increase Total Crash Plane 
				DBGame.increaseTotalCrash(db, iCrash);
				
				//4 Increase Total Game Played
				DBGame.increaseTotalGamePlayed(db);
				
				//6 Increase crash plane for each types
				for(int i=0;i<tabCrashPlaneType.length;++i)
				{
					// Zero entries are skipped here, and the per-type method would ignore them
					// too.
					if(tabCrashPlaneType[i] > 0)
					{
						DBGame.increaseCrashPlaneType(db, tabCrashPlaneType[i], i+1);
					}
				}
				
				// 7 Best Score for game mode
				if(iGameMode == World.GAME_MODE_CLASSIC)
				{
					//Increase best Score Game Mode
					DBGame.increaseBestScoreGameModeClassic(db,iScore, worldType, ctx);
				}
				else if(iGameMode == World.GAME_MODE_SURVIVAL)
				{
					//Increase best Score Game Mode
					DBGame.increaseBestScoreGameModeSurvival(db,iScore, worldType, ctx);
				}
				else if(iGameMode == World.GAME_MODE_INFINITE_5)
				{
					//Increase best Score Game Mode
					DBGame.increaseBestScoreGameModeNoLimit5(db,iScore, worldType, ctx);
				}
				else if(iGameMode == World.GAME_MODE_INFINITE_10)
				{
					//Increase best Score Game Mode
					DBGame.increaseBestScoreGameModeNoLimit10(db,iScore, worldType, ctx);
				}
				else if(iGameMode == World.GAME_MODE_ORDER_LANDING)
				{
					//Increase best Score Game Mode
					DBGame.increaseBestScoreGameModeOrder(db,iScore, worldType, ctx);
				}
			}catch (Exception e)
			{
				// Steps that ran before the failure have already issued their writes; only the
				// remaining steps are skipped.
				Log.d(TAG,SUBTAG_DB + e.toString());
				success = false;			
			} finally {
				// db is still null only when the failure came before the adapter was built, such
				// as a bad argument cast.
				if (db != null)
				{
					db.close();
				}
			}		
			return success;
		}
	}
}
