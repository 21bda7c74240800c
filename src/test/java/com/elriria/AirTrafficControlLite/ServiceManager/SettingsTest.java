package com.elriria.AirTrafficControlLite.ServiceManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.elriria.AirTrafficControlLite.Database.DBAdapter;
import com.elriria.AirTrafficControlLite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	private final Context ctx = RuntimeEnvironment.getApplication();

	private String stored(String element) {
		DBAdapter db = new DBAdapter(ctx);
		db.open();
		try {
			return db.getValueInGeneralTableNoUpdate(element);
		} finally {
			db.close();
		}
	}

	@Test
	public void musicChoiceIsSavedAndReadBack() {
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ctx, android.net.Uri.parse(
				"android.resource://" + ctx.getPackageName() + "/" + R.raw.bgm_menu)), new ShadowMediaPlayer.MediaInfo());
		MusicManager music = new MusicManager(ctx, R.raw.bgm_menu);
		assertTrue(music.getPlay());
		music.setPlay(false);
		assertEquals("false", stored(DBAdapter.TABLE_GENERAL_ELEMENT_MUSIC_VOLUME));
		assertFalse(new MusicManager(ctx, R.raw.bgm_menu).getPlay());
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
		assertEquals("true", stored(DBAdapter.TABLE_GENERAL_ELEMENT_VIBRATE));
		vibrator.saveVibrator(false);
		assertFalse(new VibratorManager(ctx).getVibrate());
	}
}
