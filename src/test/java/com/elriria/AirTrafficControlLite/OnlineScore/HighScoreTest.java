/*
 * Checks that the high-score screen, opened with a game mode and a world in its intent, lists the
 * saved best score of each of the four worlds for that mode and marks the requested world. Scores
 * are written through DBAdapter and the database is closed before the activity is built, so the
 * screen reads them during setup.
 */
package com.elriria.AirTrafficControlLite.OnlineScore;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.elriria.AirTrafficControlLite.Database.DBAdapter;
import com.elriria.AirTrafficControlLite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class HighScoreTest
{
	@Test
	public void listsTheSavedBestScoresOfTheModeAndMarksTheWorld()
	{
		DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication());
		db.open();
		// Two mode 2 scores and one mode 1 score are saved; the mode 1 score for world 2 must not
		// leak into the mode 2 list, so World 2 shows 0.
		db.insertRowInGeneralTable("GAME_MODE_2_WORLD_1_SCORE", "40");
		db.insertRowInGeneralTable("GAME_MODE_2_WORLD_3_SCORE", "90");
		db.insertRowInGeneralTable("GAME_MODE_1_WORLD_2_SCORE", "70");
		db.close();
		
		// The activity reads its mode and world from the "gameMode" and "worldType" int extras.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), HighScore.class).putExtra("gameMode", 2).putExtra("worldType", 3);
		HighScore highScore = Robolectric.buildActivity(HighScore.class, intent).setup().get();
		
		assertEquals("High scores: Survival", text(highScore, R.id.highscore_title));
		assertEquals("World 1: 40", text(highScore, R.id.highscore_world_1));
		assertEquals("World 2: 0", text(highScore, R.id.highscore_world_2));
		// World 3 is the one passed as worldType, so its line alone is wrapped in "> <".
		assertEquals("> World 3: 90 <", text(highScore, R.id.highscore_world_3));
		assertEquals("World 4: 0", text(highScore, R.id.highscore_world_4));
	}
	
	/**
	 * Looks up a view by id, casts it to TextView and returns its text as a plain String.
	 */
	private static String text(HighScore activity, int id)
	{
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
