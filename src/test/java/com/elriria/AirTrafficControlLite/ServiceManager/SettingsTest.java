/*
 * Checks that the music, sound and vibration managers save their on/off choice in the general
 * table and that a newly built manager reads that choice back. It also checks that music restarts
 * from position 0 and keeps playing. Saved values are read straight from DBAdapter with
 * getValueInGeneralTableNoUpdate.
 */
package com.elriria.AirTrafficControlLite.ServiceManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;

import org.robolectric.RuntimeEnvironment;

import com.elriria.AirTrafficControlLite.Database.DBAdapter;
import com.elriria.AirTrafficControlLite.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	private final Context ctx = RuntimeEnvironment.getApplication();

	/**
	 * Opens a DBAdapter only for this read and closes it in finally, so the database is closed
	 * even when the lookup throws.
	 */
	private String stored(String element) {
		DBAdapter db = new DBAdapter(ctx);
		db.open();
		try {
			return db.getValueInGeneralTableNoUpdate(element);
		} finally {
			db.close();
		}
	}

	/** The host's part: the music is playable. */
	@Before
	public void setUp() {
		// Robolectric's MediaPlayer fails to prepare a source it has no media info for; every
		// source here gets a 1000 ms duration and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	@Test
	public void musicChoiceIsSavedAndReadBack() {
		MusicManager music = new MusicManager(ctx, R.raw.bgm_menu);
		// With nothing saved yet, music starts as on.
		assertTrue(music.getPlay());
		music.setPlay(false);
		// The choice is stored as the text "false" under the music volume element, not as a
		// number.
		assertEquals("false", stored(DBAdapter.TABLE_GENERAL_ELEMENT_MUSIC_VOLUME));
		assertFalse(new MusicManager(ctx, R.raw.bgm_menu).getPlay());
	}

	@Test
	public void musicRestartsFromTheStart() {
		MusicManager music = new MusicManager(ctx, R.raw.bgm_menu);
		// The player is private, so it is read by reflection to drive and inspect it directly.
		MediaPlayer player = ReflectionHelpers.getField(music, "mediaPlayer");
		// Calls in a state that doesn't allow them fail as on a device.
		shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
		music.play();
		// Moving to 500 first makes a return to 0 observable; restartFromStart must leave the
		// player playing at position 0.
		player.seekTo(500);
		music.restartFromStart();
		assertTrue(player.isPlaying());
		assertEquals(0, player.getCurrentPosition());
	}

	@Test
	public void soundChoiceIsSavedAndReadBack() {
		SoundManager sound = new SoundManager(ctx);
		assertTrue(sound.getPlay());
		sound.setPlay(false);
		assertEquals("false", stored(DBAdapter.TABLE_GENERAL_ELEMENT_SOUND_VOLUME));
		assertFalse(new SoundManager(ctx).getPlay());
	}

	@Test
	public void vibrationIsOnAtFirstStartThenSavedAndReadBack() {
		VibratorManager vibrator = new VibratorManager(ctx);
		assertTrue(vibrator.getVibrate());
		// Building the manager on a fresh database already writes "true", so the default is saved,
		// not just assumed.
		assertEquals("true", stored(DBAdapter.TABLE_GENERAL_ELEMENT_VIBRATE));
		vibrator.saveVibrator(false);
		assertFalse(new VibratorManager(ctx).getVibrate());
	}
}
