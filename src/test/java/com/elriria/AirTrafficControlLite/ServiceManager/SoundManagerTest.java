/*
 * Checks that SoundManager plays each effect from its own raw resource through its SoundPool and
 * plays nothing while sound is off. The pool is taken by reflection from the private mSoundPool
 * field and inspected through Robolectric's shadow, which records every resource played.
 */
package com.elriria.AirTrafficControlLite.ServiceManager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import org.robolectric.RuntimeEnvironment;

import com.elriria.AirTrafficControlLite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SoundManagerTest {
	private final SoundManager sound = new SoundManager(RuntimeEnvironment.getApplication());
	/**
	 * Both fields are set per test, because JUnit builds a new test instance for each test method.
	 */
	private final ShadowSoundPool pool = shadowOf((SoundPool)ReflectionHelpers.getField(sound, "mSoundPool"));

	@Test
	public void eachEffectPlaysItsOwnSound() {
		sound.playSoundMenuSelect();
		sound.playSoundMenuReturn();
		sound.playSoundTornado();
		assertTrue(pool.wasResourcePlayed(R.raw.menu_click));
		assertTrue(pool.wasResourcePlayed(R.raw.menu_back));
		assertTrue(pool.wasResourcePlayed(R.raw.tornado));
		// click_game was never asked for, so no effect plays a sound shared with another.
		assertFalse(pool.wasResourcePlayed(R.raw.click_game));
	}

	@Test
	public void nothingPlaysWhileSoundsAreOff() {
		// Turning sound off must also silence effects requested afterwards, such as the landing
		// sound.
		sound.setPlay(false);
		sound.playSoundLanding();
		assertFalse(pool.wasResourcePlayed(R.raw.game_sound_land));
	}
}
