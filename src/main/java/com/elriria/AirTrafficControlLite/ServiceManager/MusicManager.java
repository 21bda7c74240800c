/*
 * Plays one looping background track and keeps a music on/off flag saved in the DBAdapter general
 * table under "MUSIC_VOLUME". The constructor builds the player, then reads the flag and takes a
 * snapshot of the system music volume. play, restart and restartFromStart act only while the flag
 * is on, but pause, stop and release ignore it. setPlay saves the new flag and then resumes or
 * pauses. After release the player is null and every playback method does nothing.
 */
package com.elriria.AirTrafficControlLite.ServiceManager;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import com.elriria.AirTrafficControlLite.Database.DBAdapter;

public class MusicManager 
{	
	private final static String TAG = "AirSpaceControl";
	
	private final static String SUBTAG = "MusicManagers - ";
	
	private final static String SUBTAG_DB = SUBTAG + "DB Error : ";
	
	private Context	mContext;
	
	private MediaPlayer mediaPlayer;
	
	private boolean bPlayMusic;
	
	private float mVolume;
	
	private int mMusicId;
	

	
	public MusicManager (Context context, int iMusic)
	{
		mContext = context;
		// MediaPlayer.create returns a player that is already prepared from the raw resource id,
		// so play can start it with no prepare call; looping repeats the track until it is paused
		// or stopped.
		mediaPlayer = MediaPlayer.create(context, iMusic);
		mediaPlayer.setLooping(true); 
		mMusicId = iMusic;
		
		initVolume ();
	}
	
	/**
	 * The flag is on when the value is missing or empty, or when opening or reading throws;
	 * otherwise Boolean.parseBoolean turns any text other than "true" (in any case) into off.
	 */
	private void initVolume ()
	{
		DBAdapter mDBAdapter = null;
		try 
		{
			mDBAdapter = new DBAdapter (mContext);
			mDBAdapter.open ();
			String strPlayMusic = mDBAdapter.getValueInGeneralTableNoUpdate("MUSIC_VOLUME");
			if (strPlayMusic == null || strPlayMusic.isEmpty())
				bPlayMusic = true;
			else
				bPlayMusic = Boolean.parseBoolean(strPlayMusic);
		}
		catch (Exception ex)
		{
			Log.d(TAG, SUBTAG_DB + ex.toString());
			bPlayMusic = true;
		}
		finally
		{
			if (mDBAdapter != null)
				mDBAdapter.close();
		}
		// The volume is read once, so later changes to the system volume are not seen until a new
		// MusicManager is built.
		mVolume = generateVolume ();
	}
	
	public boolean getPlay ()
	{
		return bPlayMusic;
	}
	
	/**
	 * Current STREAM_MUSIC level over its maximum, e.g. 9 of 15 gives 0.6 and 0 gives 0.0.
	 */
	private float generateVolume ()
	{
		AudioManager mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
		float streamVolumeCurrent = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		float streamVolumeMax = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		return streamVolumeCurrent / streamVolumeMax;
	}
	
	public float getVolume ()
	{
		return  mVolume;
	}
	
	public void setPlay (boolean p)
	{
		// The flag changes in memory before the save, so this instance still follows it when the
		// database write fails and is only logged.
		bPlayMusic = p;
		
		DBAdapter mDBAdapter = null;
		try 
		{
			mDBAdapter = new DBAdapter (mContext);
			mDBAdapter.open ();
			mDBAdapter.insertRowInGeneralTable("MUSIC_VOLUME", "" + p );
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
		// The flag is already set, so play passes its own check when p is true.
		if (p == true)
			play ();
		else
			pause ();
	}
	
	public void release ()
	{
		if (mediaPlayer!=null) 
		{
			mediaPlayer.release();
			mediaPlayer = null;
		}   
	}
	
	public void play ()
	{
		// A paused player resumes from where it stopped; the isPlaying check skips a player that
		// is already running.
		if (bPlayMusic == true)
		{
			if (mediaPlayer!=null) 
			{
				if (!mediaPlayer.isPlaying()) 
				{
					mediaPlayer.start();
				} 
			}
		}
	}
	
	public void pause ()
	{
		if (mediaPlayer!=null && mediaPlayer.isPlaying()) 
		{
			mediaPlayer.pause();
		}  
	}
	
	public void stop ()
	{
		if (mediaPlayer!=null) 
		{
			mediaPlayer.stop();
		}
	}
	
	public void restart ()
	{
		if (bPlayMusic == true)
		{
			if (mediaPlayer!=null) 
			{
				try 
				{
					mediaPlayer.prepare();
				} 
				catch (Exception e) 
				{
					Log.d(TAG, SUBTAG + e.getMessage());
				}
				// start is still called when prepare throws, since that error is only logged.
				mediaPlayer.start();
			}
		}
	}
	
	public void restartFromStart ()
	{
		if (bPlayMusic)
		{
			if (mediaPlayer!=null) 
			{
				// Stopping first makes prepare reload the track, so playback begins again at the
				// start instead of resuming.
				mediaPlayer.stop();
				try
				{
					mediaPlayer.prepare();
				} 
				catch (Exception e) 
				{
					Log.d(TAG, SUBTAG + e.getMessage());
				}
				mediaPlayer.start();
			}
		}
	}
}
