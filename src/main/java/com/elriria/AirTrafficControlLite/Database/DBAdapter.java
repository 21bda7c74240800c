/*
 * Stores player settings, scores and running totals as text key/value rows in one SQLite table,
 * general, on an Android device. A caller builds the adapter with a Context, calls open() to get a
 * writable database through the nested SQLiteOpenHelper, reads and writes rows by element name,
 * then calls close(). Each row also carries an UpdatedOnline flag: every value write through
 * insertRowInGeneralTable resets it to FALSE, and setRowUpdatedOnlineInGeneralTable changes it
 * without touching the value. Both write methods first look the element up through
 * getValueInGeneralTable. Raising DATA_BASE_VERSION drops and rebuilds the table, losing stored
 * rows.
 */
package com.elriria.AirTrafficControlLite.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DBAdapter {

	private static final String TAG = "AirTrafficControl";
	private static final String SUBTAG = "DBAdapter - ";
	/**
	 * Prefix for messages logged when a lookup throws, so they read as "DBAdapter - DB Error :
	 * ..." under the AirTrafficControl tag.
	 */
	private static final String SUBTAG_DB = SUBTAG+"DB Error : ";
	
	private static final String DATABASE_NAME = "AirTrafficControl.db";
    /**
     * Given to SQLiteOpenHelper; if the installed database has a lower version, the next open()
     * runs onUpgrade and wipes the general table.
     */
    private static final int DATA_BASE_VERSION = 3;

    // ********************** //
    // **** Game Tables ***** //
    // ********************** //
	// game modes
    private static final String TABLE_GAME_MODE_1 = "game_mode_1";
    private static final String TABLE_GAME_MODE_2 = "game_mode_2";
    private static final String TABLE_GAME_MODE_3 = "game_mode_3";
    // Columns
    private static final String TABLE_GAME_MODE_1_COLUMN_NAME[] = { "id", "date", "score", "play_time"};
    private static final String TABLE_GAME_MODE_1_COLUMN_TYPE[] = { "INTEGER", "TEXT", "INTEGER", "NUMERIC"};
    private static final String TABLE_GAME_MODE_2_COLUMN_NAME[] = { "id", "date", "score", "play_time"};
    private static final String TABLE_GAME_MODE_2_COLUMN_TYPE[] = { "INTEGER", "TEXT", "INTEGER", "NUMERIC"};
    private static final String TABLE_GAME_MODE_3_COLUMN_NAME[] = { "id", "date", "score", "play_time"};
    private static final String TABLE_GAME_MODE_3_COLUMN_TYPE[] = { "INTEGER", "TEXT", "INTEGER", "NUMERIC"};

    
    // ****************************** //
    // **** General Information ***** //
    // ****************************** //
    private static final String TABLE_GENERAL = "general";
    // Elements Columns
    public static final String TABLE_GENERAL_ELEMENT_PLAYERNAME = "PLAYERNAME";
    /**
     * These element names are the keys callers pass as element; each is stored in the Element
     * column of its own row, with its setting, score or total kept as text in Value.
     */
    public static final String TABLE_GENERAL_ELEMENT_MUSIC_VOLUME = "MUSIC_VOLUME";
    public static final String TABLE_GENERAL_ELEMENT_SOUND_VOLUME = "SOUND_VOLUME";
    public static final String TABLE_GENERAL_ELEMENT_VIBRATE = "VIBRATE";
    public static final String TABLE_GENERAL_ELEMENT_FIRST_GAME_MODE_1 = "GAME_MODE_1_FIRST_GAME";
    public static final String TABLE_GENERAL_ELEMENT_FIRST_GAME_MODE_2 = "GAME_MODE_2_FIRST_GAME";
    public static final String TABLE_GENERAL_ELEMENT_FIRST_GAME_MODE_3 = "GAME_MODE_3_FIRST_GAME";
    public static final String TABLE_GENERAL_ELEMENT_FIRST_GAME_MODE_4 = "GAME_MODE_4_FIRST_GAME";
    public static final String TABLE_GENERAL_ELEMENT_FIRST_GAME_MODE_5 = "GAME_MODE_5_FIRST_GAME";
    public static final String TABLE_GENERAL_ELEMENT_GAME_MODE_1_WORLD_1_SCORE = "GAME_MODE_1_WORLD_1_SCORE";
    public static final String TABLE_GENERAL_ELEMENT_GAME_MODE_1_WORLD_2_SCORE = "GAME_MODE_1_WORLD_2_SCORE";
    public static final String TABLE_GENERAL_ELEMENT_GAME_MODE_1_WORLD_3_SCORE = "GAME_MODE_1_WORLD_3_SCORE";
    public static final String TABLE_GENERAL_ELEMENT_GAME_MODE_1_WORLD_4_SCORE = "GAME_MODE_1_WORLD_4_SCORE";
    public static final String TABLE_GENERAL_ELEMENT_GAME_MODE_1_WORLD_5_SCORE = "GAME_MODE_1_WORLD_5_SCORE";
    public static final String TABLE_GENERAL_ELEMENT_GAME_MODE_1_WORLD_6_SCORE = "GAME_MODE_1_WORLD_6_SCORE";
    public static final String TABLE_GENERAL_ELEMENT_GAME_MODE_2_WORLD_1_SCORE = "GAME_MODE_2_WORLD_1_SCORE";
    public static final String TABLE_GENERAL_ELEMENT_GAME_MODE_2_WORLD_2_SCORE = "GAME_MODE_2_WORLD_2_SCORE";
    public static final String TABLE_GENERAL_ELEMENT_GAME_MODE_2_WORLD_3_SCORE = "GAME_MODE_2_WORLD_3_SCORE";
    public static final String TABLE_GENERAL_ELEMENT_GAME_MODE_2_WORLD_4_SCORE = "GAME_MODE_2_WORLD_4_SCORE";
    public static final String TABLE_GENERAL_ELEMENT_GAME_MODE_2_WORLD_5_SCORE = "GAME_MODE_2_WORLD_5_SCORE";
    public static final String TABLE_GENERAL_ELEMENT_GAME_MODE_2_WORLD_6_SCORE = "GAME_MODE_2_WORLD_6_SCORE";
    public static final String TABLE_GENERAL_ELEMENT_GAME_MODE_3_WORLD_1_SCORE = "GAME_MODE_3_WORLD_1_SCORE";
    public static final String TABLE_GENERAL_ELEMENT_GAME_MODE_3_WORLD_2_SCORE = "GAME_MODE_3_WORLD_2_SCORE";
    public static final String TABLE_GENERAL_ELEMENT_GAME_MODE_3_WORLD_3_SCORE = "GAME_MODE_3_WORLD_3_SCORE";
    public static final String TABLE_GENERAL_ELEMENT_GAME_MODE_3_WORLD_4_SCORE = "GAME_MODE_3_WORLD_4_SCORE";
    public static final String TABLE_GENERAL_ELEMENT_GAME_MODE_3_WORLD_5_SCORE = "GAME_MODE_3_WORLD_5_SCORE";
    public static final String TABLE_GENERAL_ELEMENT_GAME_MODE_3_WORLD_6_SCORE = "GAME_MODE_3_WORLD_6_SCORE";
    public static final String TABLE_GENERAL_ELEMENT_GAME_MODE_4_WORLD_1_SCORE = "GAME_MODE_4_WORLD_1_SCORE";
    public static final String TABLE_GENERAL_ELEMENT_GAME_MODE_4_WORLD_2_SCORE = "GAME_MODE_4_WORLD_2_SCORE";
    public static final String TABLE_GENERAL_ELEMENT_GAME_MODE_4_WORLD_3_SCORE = "GAME_MODE_4_WORLD_3_SCORE";
    public static final String TABLE_GENERAL_ELEMENT_GAME_MODE_4_WORLD_4_SCORE = "GAME_MODE_4_WORLD_4_SCORE";
    public static final String TABLE_GENERAL_ELEMENT_GAME_MODE_4_WORLD_5_SCORE = "GAME_MODE_4_WORLD_5_SCORE";
    public static final String TABLE_GENERAL_ELEMENT_GAME_MODE_4_WORLD_6_SCORE = "GAME_MODE_4_WORLD_6_SCORE";
    public static final String TABLE_GENERAL_ELEMENT_GAME_MODE_5_WORLD_1_SCORE = "GAME_MODE_5_WORLD_1_SCORE";
    public static final String TABLE_GENERAL_ELEMENT_GAME_MODE_5_WORLD_2_SCORE = "GAME_MODE_5_WORLD_2_SCORE";
    public static final String TABLE_GENERAL_ELEMENT_GAME_MODE_5_WORLD_3_SCORE = "GAME_MODE_5_WORLD_3_SCORE";
    public static final String TABLE_GENERAL_ELEMENT_GAME_MODE_5_WORLD_4_SCORE = "GAME_MODE_5_WORLD_4_SCORE";
    public static final String TABLE_GENERAL_ELEMENT_GAME_MODE_5_WORLD_5_SCORE = "GAME_MODE_5_WORLD_5_SCORE";
    public static final String TABLE_GENERAL_ELEMENT_GAME_MODE_5_WORLD_6_SCORE = "GAME_MODE_5_WORLD_6_SCORE";
    public static final String TABLE_GENERAL_ELEMENT_TOTAL_PLAYED_TIME = "TOTAL_PLAYED_TIME";
    public static final String TABLE_GENERAL_ELEMENT_TOTAL_GAME_PLAYED = "TOTAL_GAME_PLAYED";
    public static final String TABLE_GENERAL_ELEMENT_TOTAL_CRASH_PLANE = "TOTAL_CRASH_PLANE";
    public static final String TABLE_GENERAL_ELEMENT_TOTAL_LAND_PLANE = "TOTAL_LAND_PLANE";
    public static final String TABLE_GENERAL_ELEMENT_TOTAL_CRASH_PLANE_TYPE_1 = "TOTAL_CRASH_PLANE_TYPE_1";
	public static final String TABLE_GENERAL_ELEMENT_TOTAL_CRASH_PLANE_TYPE_2 = "TOTAL_CRASH_PLANE_TYPE_2";
	public static final String TABLE_GENERAL_ELEMENT_TOTAL_CRASH_PLANE_TYPE_3 = "TOTAL_CRASH_PLANE_TYPE_3";
	public static final String TABLE_GENERAL_ELEMENT_TOTAL_CRASH_PLANE_TYPE_4 = "TOTAL_CRASH_PLANE_TYPE_4";
	public static final String TABLE_GENERAL_ELEMENT_TOTAL_CRASH_PLANE_TYPE_5 = "TOTAL_CRASH_PLANE_TYPE_5";
	public static final String TABLE_GENERAL_ELEMENT_TOTAL_CRASH_PLANE_TYPE_6 = "TOTAL_CRASH_PLANE_TYPE_6";
	public static final String TABLE_GENERAL_ELEMENT_TOTAL_CRASH_PLANE_TYPE_7 = "TOTAL_CRASH_PLANE_TYPE_7";
	public static final String TABLE_GENERAL_ELEMENT_TOTAL_CRASH_PLANE_TYPE_8 = "TOTAL_CRASH_PLANE_TYPE_8";
	public static final String TABLE_GENERAL_ELEMENT_TOTAL_CRASH_PLANE_TYPE_9 = "TOTAL_CRASH_PLANE_TYPE_9";
	public static final String TABLE_GENERAL_ELEMENT_TOTAL_CRASH_PLANE_TYPE_10 = "TOTAL_CRASH_PLANE_TYPE_10";
	public static final String TABLE_GENERAL_ELEMENT_TOTAL_CRASH_PLANE_TYPE_11 = "TOTAL_CRASH_PLANE_TYPE_11";
	public static final String TABLE_GENERAL_ELEMENT_TOTAL_CRASH_PLANE_TYPE_12 = "TOTAL_CRASH_PLANE_TYPE_12";
	public static final String TABLE_GENERAL_ELEMENT_TOTAL_CRASH_PLANE_TYPE_13 = "TOTAL_CRASH_PLANE_TYPE_13";
	public static final String TABLE_GENERAL_ELEMENT_TOTAL_CRASH_PLANE_TYPE_14 = "TOTAL_CRASH_PLANE_TYPE_14";
	public static final String TABLE_GENERAL_ELEMENT_TOTAL_CRASH_PLANE_TYPE_15 = "TOTAL_CRASH_PLANE_TYPE_15";
	public static final String TABLE_GENERAL_ELEMENT_TOTAL_CRASH_PLANE_TYPE_16 = "TOTAL_CRASH_PLANE_TYPE_16";
	public static final String TABLE_GENERAL_ELEMENT_TOTAL_CRASH_PLANE_TYPE_17 = "TOTAL_CRASH_PLANE_TYPE_17";
	public static final String TABLE_GENERAL_ELEMENT_TOTAL_CRASH_PLANE_TYPE_18 = "TOTAL_CRASH_PLANE_TYPE_18";
    
    
    // Columns
    private static final String TABLE_GENERAL_COLUMN_NAME[] = { "id", "Element","Value","UpdatedOnline"};
    /**
     * Both arrays are indexed the same way: 0 id, 1 Element, 2 Value, 3 UpdatedOnline, and every
     * method below picks columns by these indexes, so reordering them changes the schema and the
     * queries together.
     */
    private static final String TABLE_GENERAL_COLUMN_TYPE[] = { "INTEGER","TEXT","TEXT","TEXT"};
    
    /**
     * Stored as text in UpdatedOnline; lookups treat any stored value other than exactly "TRUE" as
     * not updated.
     */
    public static final String VALUE_UPDATED = "TRUE";
    public static final String VALUE_NOT_UPDATED = "FALSE";

    private final Context mContext;

    /**
     * Both stay null until open() runs, so isOpen, close and every row method need open() called
     * first.
     */
    private DatabaseHelper mDbHelper;
    private SQLiteDatabase mDb;
    
    /**
     * Expands to "CREATE TABLE IF NOT EXISTS general (id INTEGER PRIMARY KEY AUTOINCREMENT,Element
     * TEXT NOT NULL,Value TEXT NOT NULL,UpdatedOnline TEXT NOT NULL);". Element has no UNIQUE
     * constraint; the lookup-then-write in insertRowInGeneralTable is what keeps one row per
     * element.
     */
    static private final String CREATE_TABLE_GENERAL = "CREATE TABLE IF NOT EXISTS "+TABLE_GENERAL
    	    										+ " ("
    	    										+ TABLE_GENERAL_COLUMN_NAME[0]+" "+TABLE_GENERAL_COLUMN_TYPE[0]+" PRIMARY KEY AUTOINCREMENT,"  // Define a primary key
    	    										+ TABLE_GENERAL_COLUMN_NAME[1]+" "+TABLE_GENERAL_COLUMN_TYPE[1]+" NOT NULL,"
    	    										+ TABLE_GENERAL_COLUMN_NAME[2]+" "+TABLE_GENERAL_COLUMN_TYPE[2]+" NOT NULL,"
    	    										+ TABLE_GENERAL_COLUMN_NAME[3]+" "+TABLE_GENERAL_COLUMN_TYPE[3]+" NOT NULL);";
    
    
    public DBAdapter(Context context) 
    {
        this.mContext = context;
    }
  
    public void open() throws SQLException 
    {
        mDbHelper = new DatabaseHelper(mContext);
        // getWritableDatabase runs onCreate when the file is new or onUpgrade when its version is
        // lower, and throws SQLException if the database cannot be opened; each open() makes a
        // fresh helper.
        mDb = mDbHelper.getWritableDatabase();
    }
    
    public boolean isOpen()
    {
    	// Reports the state of the handle obtained in open(); after close() this returns false.
    	return mDb.isOpen();
    }
    
   
    public void close() {
        // Closing the helper closes the database it handed out, so mDb must not be used again
        // until the next open().
        mDbHelper.close();
    }
    
    public static void removeDB(Context ctx)
    {
    	// Static, so it works without open(); Context.deleteDatabase removes the file named
    	// DATABASE_NAME.
    	DatabaseHelper.deleteDB(ctx);
    }
    
    public long insertRowInGeneralTable(String element, String value)
    {
    	// The result mixes two meanings: update returns how many rows changed, insert returns the
    	// new row id or -1 on failure, for example a null value breaking the NOT NULL rule.
    	// Writing an existing "VIBRATE" row returns 1; writing it for the first time returns its
    	// new id.
    	long rowId=0;
		ContentValues initialValues = new ContentValues();
        initialValues.put(TABLE_GENERAL_COLUMN_NAME[1], element);	
        initialValues.put(TABLE_GENERAL_COLUMN_NAME[2], value);
        // Any change of value marks the row as not yet sent online, whatever its flag was before.
        initialValues.put(TABLE_GENERAL_COLUMN_NAME[3], VALUE_NOT_UPDATED);
        // A lookup that throws also returns null here, which leads to an insert rather than an
        // update.
        if (getValueInGeneralTable(element) != null)
    	{
    		// Changes every row whose Element equals element, so the count can exceed 1 if
    		// duplicates exist.
    		rowId = mDb.update(TABLE_GENERAL, initialValues, TABLE_GENERAL_COLUMN_NAME[1] + " = ?", new String[] { element });
    	}
        else
       	{
        	rowId = mDb.insert(TABLE_GENERAL, null, initialValues);
       	}
    	return rowId;
    }
    
    public long setRowUpdatedOnlineInGeneralTable(String element, String updated)
    {
    	long rowId=0;
		ContentValues initialValues = new ContentValues();
        initialValues.put(TABLE_GENERAL_COLUMN_NAME[1], element);	
        initialValues.put(TABLE_GENERAL_COLUMN_NAME[3], updated);
        // get the current value
        String strRes[] = getValueInGeneralTable(element);
        // Only existing rows change: a missing element, or a failed lookup, leaves the table
        // untouched and returns 0.
        if (strRes != null && strRes[0] != null)
        {
            initialValues.put(TABLE_GENERAL_COLUMN_NAME[2], strRes[0]);
    		rowId = mDb.update(TABLE_GENERAL, initialValues, TABLE_GENERAL_COLUMN_NAME[1] + " = ?", new String[] { element });
        }
    	return rowId;
    }
    
    public String getValueInGeneralTableNoUpdate(String element)
    {
    	// Drops the flag and returns only the value; null means either no row for element or a
    	// lookup error, and callers cannot tell which.
    	String strRes[] = getValueInGeneralTable(element);
    	if (strRes == null)
    		return null;
    	else
    		return strRes[0];
    }
    
    public String[] getValueInGeneralTable(String element)
    {
    	Cursor c = null;
    	// Index 0 gets the stored value; index 1 gets VALUE_NOT_UPDATED when the flag is missing
    	// or not "TRUE", and stays null when the flag is "TRUE".
    	String strRes[] = new String[2];
    	int i=0;
	    String WhereClause = TABLE_GENERAL_COLUMN_NAME[1] + " = ?";
	   
	    try {
		    // Selects all four columns of rows whose Element matches, with element bound as a
		    // parameter rather than joined into the SQL.
		    c = mDb.query(TABLE_GENERAL, TABLE_GENERAL_COLUMN_NAME, WhereClause, new String[] { element }, null, null, null);
	
		    if (c != null) 
		    {
		    	// Indexes are looked up by name because query returns columns in the order of
		    	// TABLE_GENERAL_COLUMN_NAME.
		    	int iColumn_element = c.getColumnIndex(TABLE_GENERAL_COLUMN_NAME[1]);	// get index of column Element
		    	int iColumn_value = c.getColumnIndex(TABLE_GENERAL_COLUMN_NAME[2]);	// get index of column Value
		    	int iColumn_updatedOnline = c.getColumnIndex(TABLE_GENERAL_COLUMN_NAME[3]);	// get index of column UpdatedOnline
		    	
		    	if (c.moveToFirst()) 
		        {
		            do {
		            	i++;
		            	// The first matching row wins; later rows with the same Element are never
		            	// read.
		            	if (c.getString(iColumn_element).equals(element))
		            	{
		            		strRes[0] = c.getString(iColumn_value);
		            		String value = c.getString(iColumn_updatedOnline);
		            		if (value == null || !VALUE_UPDATED.equals(value))
		            			strRes[1] = VALUE_NOT_UPDATED;
		            		// Returning from inside try still runs finally, so the cursor is
		            		// closed on this path too.
		            		return strRes;
		            	}
		            } while (c.moveToNext());	// move to the next row
		        }
		    }
	    } 
	    catch (Exception e) 
	    {logd(SUBTAG_DB+"Error with DB while getting row element "+element);}
	    finally
	    {
	    	// Runs on every exit, including the early return and the catch branch, so no cursor is
	    	// left open.
	    	if (c != null)
	    	{
	    		c.close();
	    	}
	    }
    	// Reached when no row matches or the query threw; the exception is only logged, never
    	// rethrown.
    	return null;
    }
    
    //*********************************************************
    // ******************* Utils ******************************
    // **********************************************************
    
    private static void logd(String string)
	{
		// Debug-level output under the shared AirTrafficControl tag.
		Log.d(TAG,string);
	}
    
    private static class DatabaseHelper extends SQLiteOpenHelper 
    {
        DatabaseHelper(Context context) 
        {
            // Name and version decide which file opens and whether onCreate or onUpgrade runs on
            // getWritableDatabase.
            super(context, DATABASE_NAME, null, DATA_BASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) 
        {
        	// Only the general table is created here; the IF NOT EXISTS clause lets onUpgrade call
        	// this after its drop.
        	db.execSQL(CREATE_TABLE_GENERAL);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
        {
            Log.w(TAG+" DB", "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
            // Dropping before recreating means an upgrade from version 2 to 3 loses every stored
            // setting, score and flag.
            db.execSQL("DROP TABLE IF EXISTS "+TABLE_GENERAL);
            onCreate(db);
        }
        
        public static void deleteDB(Context ctx)
        {
        	// Removes the database file outright, unlike onUpgrade, which only drops and recreates
        	// the general table.
        	ctx.deleteDatabase(DATABASE_NAME);
        }
    }
}
