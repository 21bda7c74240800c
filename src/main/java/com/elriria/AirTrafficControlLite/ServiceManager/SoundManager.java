/*
 * Loads eight short sound effects into a SoundPool when it is built and plays each one on request,
 * at a volume taken from STREAM_MUSIC at that time. A sound on/off flag is read from the DBAdapter
 * general table under "SOUND_VOLUME" and written back by setPlay, and every play method checks it
 * first. The constructor runs its steps in a set order: initSoundManager creates the pool, the map
 * and the AudioManager, which initSound and generateVolume then use. Once release has run, the
 * pool is null and all play methods do nothing.
 */
package com.elriria.AirTrafficControlLite.ServiceManager;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.Log;

import com.elriria.AirTrafficControlLite.Database.DBAdapter;
import com.elriria.AirTrafficControlLite.R;

import java.util.HashMap;

public class SoundManager 
{
	private final static String TAG = "AirSpaceControl";
	
	private final static String SUBTAG = "SoundManager - ";
	
	private final static String SUBTAG_DB = SUBTAG + "DB Error : ";
	
	private Context	mContext;
	
	/**
	 * These are keys into mSoundPoolMap only; the map values are the sample ids that
	 * SoundPool.load returns.
	 */
	private final static int SOUND_RETURN 		= 1;
	private final static int SOUND_SELECT_MENU 	= 2;
	private final static int SOUND_LANDING 		= 3;
	private final static int SOUND_EXPLOSE 		= 4;
	private final static int SOUND_GOODPATH 	= 5;
	private final static int SOUND_SELECT_PLANE = 6;
	private final static int SOUND_CLICK_GAME 	= 7;
	private final static int SOUND_TORNADO 	    = 8;
	
	private SoundPool 			mSoundPool;
	private AudioManager 		mAudioManager;
	private HashMap<Integer, Integer> mSoundPoolMap;
	private float		mVolume;
	private boolean		bPlaySound;
	

	public SoundManager (Context context)	
	{
		mContext = context;
		initSoundManager(); 
		initSound(); 
		initVolume ();
	}
	
	public boolean getPlay ()
	{
		return bPlaySound;
	}
	
	private void initSoundManager() 
	{
	 	// At most four effects sound at once; when a fifth starts, SoundPool stops a stream of
	 	// lower or equal priority to make room.
	 	mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		mSoundPoolMap = new HashMap<Integer, Integer>();
		mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
	}
	
	private void initSound() 
	{
		if (mSoundPoolMap != null)
		{
			// SoundPool.load works in the background, so a sound played before its sample has
			// finished loading may be silent.
			mSoundPoolMap.put( SOUND_SELECT_MENU,mSoundPool.load(mContext, R.raw.menu_click, 1) );
			mSoundPoolMap.put( SOUND_RETURN,mSoundPool.load(mContext, R.raw.menu_back, 1) );
			mSoundPoolMap.put( SOUND_EXPLOSE,mSoundPool.load(mContext, R.raw.game_sound_explosion, 1) );
			mSoundPoolMap.put( SOUND_LANDING,mSoundPool.load(mContext, R.raw.game_sound_land, 1) );
			mSoundPoolMap.put( SOUND_GOODPATH,mSoundPool.load(mContext, R.raw.plane_good_path, 1) );
			mSoundPoolMap.put( SOUND_SELECT_PLANE,mSoundPool.load(mContext, R.raw.click_plane, 1) );
			mSoundPoolMap.put( SOUND_CLICK_GAME,mSoundPool.load(mContext, R.raw.click_game, 1) );
			mSoundPoolMap.put( SOUND_TORNADO,mSoundPool.load(mContext, R.raw.tornado, 1) );
		}
	}
	
	/**
	 * Follows the same rules as the music flag: a missing or empty value, or an exception, means
	 * on, and any text other than "true" means off.
	 */
	private void initVolume ()
	{
		DBAdapter mDBAdapter = null;
		try 
		{
			mDBAdapter = new DBAdapter (mContext);
			mDBAdapter.open ();
			String strPlaySound = mDBAdapter.getValueInGeneralTableNoUpdate("SOUND_VOLUME");
			if (strPlaySound == null || strPlaySound.isEmpty())
				bPlaySound = true;
			else
				bPlaySound = Boolean.parseBoolean(strPlaySound);
		}
		catch (Exception ex)
		{
			Log.d(TAG, SUBTAG_DB + ex.toString());
			bPlaySound = true;
		}
		finally
		{
			if (mDBAdapter != null)
				mDBAdapter.close();
		}
		mVolume = generateVolume ();
	}
	
	public float getVolume ()
	{
		return  mVolume;
	}
	
	/**
	 * Ratio of the current music volume to its maximum, e.g. 5 of 15 gives about 0.33, which is
	 * used for both the left and the right channel.
	 */
	private float generateVolume ()
	{
		float streamVolumeCurrent = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		float streamVolumeMax = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		return streamVolumeCurrent / streamVolumeMax;
	}
	
	/**
	 * This only stores and saves the flag; unlike the music setter, it does not play or stop
	 * anything, so effects already playing carry on.
	 */
	public void setPlay (Boolean p)
	{
		bPlaySound = p;
		
		DBAdapter mDBAdapter = null;
		try 
		{
			mDBAdapter = new DBAdapter (mContext);
			mDBAdapter.open ();
			// String concatenation saves "true" or "false", which initVolume parses back.
			mDBAdapter.insertRowInGeneralTable("SOUND_VOLUME", "" + bPlaySound);
		}
		catch (Exception ex)
		{
			Log.d(TAG, SUBTAG_DB + ex.toString());
		}
		finally
		{
			if (mDBAdapter != null)
				mDBAdapter.close();
		}
	}
	
	public void playSoundMenuSelect()
	{
		if (bPlaySound == true)
		{
			// The arguments after the sample id are the left and right volume, priority 1, loop 0
			// (play once) and rate 1f (normal speed).
			if (mSoundPool != null && mSoundPoolMap != null)
				mSoundPool.play(mSoundPoolMap.get(SOUND_SELECT_MENU), mVolume, mVolume, 1, 0, 1f);
		}
	}
	
	public void playSoundMenuReturn()
	{
		if (bPlaySound == true)
		{
			if (mSoundPool != null && mSoundPoolMap != null)
				mSoundPool.play(mSoundPoolMap.get(SOUND_RETURN), mVolume, mVolume, 1, 0, 1f);
		}
	}
	
	public void playSoundSelectPlane()
	{
		if (bPlaySound == true)
		{
			if (mSoundPool != null && mSoundPoolMap != null)
				mSoundPool.play(mSoundPoolMap.get(SOUND_SELECT_PLANE), mVolume, mVolume, 1, 0, 1f);
		}
	}
	
	public void playSoundGameExplosion()
	{
		//explosion
		if (bPlaySound == true)
		{
			if (mSoundPool != null && mSoundPoolMap != null)
				mSoundPool.play(mSoundPoolMap.get(SOUND_EXPLOSE), mVolume, mVolume, 1, 0, 1f);
		}
	}
	
	public void playSoundLanding()
	{
		//landing
		if (bPlaySound == true)
		{
			if (mSoundPool != null && mSoundPoolMap != null)
				mSoundPool.play(mSoundPoolMap.get(SOUND_LANDING), mVolume, mVolume, 1, 0, 1f);
		}
	}
	
	public void playSoundGoodPath()
	{
		//good path
		if (bPlaySound == true)
		{
			if (mSoundPool != null && mSoundPoolMap != null)
				mSoundPool.play(mSoundPoolMap.get(SOUND_GOODPATH), mVolume, mVolume, 1, 0, 1f);
		}
	}
	
	public void playSoundClickGame()
	{
		//click game
		if (bPlaySound == true)
		{
			if (mSoundPool != null && mSoundPoolMap != null)
				mSoundPool.play(mSoundPoolMap.get(SOUND_CLICK_GAME), mVolume, mVolume, 1, 0, 1f);
		}
	}
	
	public void playSoundTornado()
	{
		if (bPlaySound == true)
		{
			if (mSoundPool != null && mSoundPoolMap != null)
				mSoundPool.play(mSoundPoolMap.get(SOUND_TORNADO), mVolume, mVolume, 1, 0, 1f);
		}
	}
	
	public void release ()
	{
		// The map of ids is kept, but with a null pool the guard in each play method skips
		// playback.
		if (mSoundPool!=null) 
		{
			mSoundPool.release();
			mSoundPool = null;
		}
	}
}
