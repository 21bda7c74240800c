/*
 * Robolectric tests run against a real DBAdapter opened before each test and closed after it: sums
 * and best scores written by the save task, the per-mode first-time flag, and removeDB.
 */
package com.elriria.AirTrafficControlLite.Database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DBGameTest {
	private Context ctx;
	private DBAdapter db;

	@Before
	public void open() {
		// Robolectric gives each test its own application, so every test starts from an empty
		// database.
		ctx = RuntimeEnvironment.getApplication();
		db = new DBAdapter(ctx);
		db.open();
	}

	@After
	public void close() {
		db.close();
	}

	private void saveGame(int timeMs, int score, int crash, int[] crashTypes, int mode, int world, int landed) throws Exception {
		// get() blocks until the task finishes and returns its result, so the totals can be read
		// straight after it.
		assertTrue(new DBGame.saveGameDBTask().execute(ctx, timeMs, score, crash, crashTypes, mode, world, landed).get());
	}

	@Test
	public void savedGamesAddUpAndKeepTheBestScorePerModeAndWorld() throws Exception {
		// Sums over the three games: time 61000 + 1000 + 1000 = 63000, landed 7 + 3 + 0 = 10,
		// crashes 2 + 1 + 0 = 3, three games played.
		saveGame(61000, 40, 2, new int[] {0, 2, 0}, 1, 2, 7);
		saveGame(1000, 25, 1, new int[] {1, 0, 0}, 1, 2, 3);
		saveGame(1000, 30, 0, new int[] {0, 0, 0}, 5, 1, 0);

		assertEquals("63000", db.getValueInGeneralTableNoUpdate(DBAdapter.TABLE_GENERAL_ELEMENT_TOTAL_PLAYED_TIME));
		assertEquals("10", db.getValueInGeneralTableNoUpdate(DBAdapter.TABLE_GENERAL_ELEMENT_TOTAL_LAND_PLANE));
		assertEquals("3", db.getValueInGeneralTableNoUpdate(DBAdapter.TABLE_GENERAL_ELEMENT_TOTAL_CRASH_PLANE));
		assertEquals("3", db.getValueInGeneralTableNoUpdate(DBAdapter.TABLE_GENERAL_ELEMENT_TOTAL_GAME_PLAYED));
		// Crash types add up per index: {0, 2, 0} plus {1, 0, 0} gives type 1 one and type 2 two;
		// type 3 stays zero in every game and has no row at all.
		assertEquals("1", db.getValueInGeneralTableNoUpdate(DBAdapter.TABLE_GENERAL_ELEMENT_TOTAL_CRASH_PLANE_TYPE_1));
		assertEquals("2", db.getValueInGeneralTableNoUpdate(DBAdapter.TABLE_GENERAL_ELEMENT_TOTAL_CRASH_PLANE_TYPE_2));
		assertNull(db.getValueInGeneralTableNoUpdate(DBAdapter.TABLE_GENERAL_ELEMENT_TOTAL_CRASH_PLANE_TYPE_3));
		// Mode 1 world 2 keeps 40 although 25 was saved later; a world never played has no score
		// row.
		assertEquals("40", db.getValueInGeneralTableNoUpdate(DBAdapter.TABLE_GENERAL_ELEMENT_GAME_MODE_1_WORLD_2_SCORE));
		assertEquals("30", db.getValueInGeneralTableNoUpdate(DBAdapter.TABLE_GENERAL_ELEMENT_GAME_MODE_5_WORLD_1_SCORE));
		assertNull(db.getValueInGeneralTableNoUpdate(DBAdapter.TABLE_GENERAL_ELEMENT_GAME_MODE_1_WORLD_1_SCORE));
	}

	@Test
	public void firstTimeFlagIsKeptPerGameMode() {
		// The flag holds until it is saved, and saving mode 3 leaves mode 4 untouched.
		assertTrue(DBGame.isFirstTimeGameMode(db, 3, ctx));
		DBGame.saveFirstTimeGameMode(db, 3, ctx);
		assertFalse(DBGame.isFirstTimeGameMode(db, 3, ctx));
		assertTrue(DBGame.isFirstTimeGameMode(db, 4, ctx));
	}

	@Test
	public void removeDBEmptiesEverything() {
		db.insertRowInGeneralTable(DBAdapter.TABLE_GENERAL_ELEMENT_TOTAL_GAME_PLAYED, "4");
		// The adapter is closed before the database is removed and opened again afterwards, so the
		// read goes to the new empty database.
		db.close();
		DBAdapter.removeDB(ctx);
		db.open();
		assertNull(db.getValueInGeneralTableNoUpdate(DBAdapter.TABLE_GENERAL_ELEMENT_TOTAL_GAME_PLAYED));
	}
}
