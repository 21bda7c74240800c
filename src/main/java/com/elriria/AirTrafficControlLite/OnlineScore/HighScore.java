package com.elriria.AirTrafficControlLite.OnlineScore;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.elriria.AirTrafficControlLite.Database.DBAdapter;
import com.elriria.AirTrafficControlLite.R;

/**
 * Best scores saved for one game mode, one row per world, opened from the menu with the int
 * extras "gameMode" (1 to 5) and "worldType" (1 to 4). The row of the world it was opened for is
 * marked.
 */
public class HighScore extends Activity
{
	private static final int[] ROW_IDS = { R.id.highscore_world_1, R.id.highscore_world_2, R.id.highscore_world_3, R.id.highscore_world_4 };
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.highscore);
		
		int iGameMode = getIntent().getIntExtra("gameMode", 1);
		int iWorld = getIntent().getIntExtra("worldType", 1);
		
		String[] modes = getResources().getStringArray(R.array.highscore_game_modes);
		((TextView) findViewById(R.id.highscore_title)).setText(getString(R.string.highscore_title, modes[iGameMode - 1]));
		
		DBAdapter db = null;
		try
		{
			db = new DBAdapter(this);
			db.open();
			for (int i = 1; i <= ROW_IDS.length; i++)
			{
				String score = db.getValueInGeneralTableNoUpdate("GAME_MODE_" + iGameMode + "_WORLD_" + i + "_SCORE");
				if (score == null || score.isEmpty()) score = "0";
				int row = (i == iWorld) ? R.string.highscore_row_selected : R.string.highscore_row;
				((TextView) findViewById(ROW_IDS[i - 1])).setText(getString(row, i, score));
			}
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
}
