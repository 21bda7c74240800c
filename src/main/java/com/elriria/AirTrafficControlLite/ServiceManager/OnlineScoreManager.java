package com.elriria.AirTrafficControlLite.ServiceManager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Shared instance, built on the latest Context, that asks whether to upload a high score and then
 * sends it as query parameters of a GET request.
 */
public class OnlineScoreManager 
{
	private final static String TAG = "AirSpaceControl";
	
	private final static String SUBTAG = "OnlineScoreManager - ";
	
	private final static String SUBTAG_POST = SUBTAG + "Post Connection : ";
	
	//posting data
	private static final String POST_URL = "http://highscore-server.example/AirSpaceControlPostScore";
	
	// System property that points the posting at another server, such as a local test server
	public static final String POST_URL_SETTING = "AirTrafficControl.postScoreUrl";
	
	private static final String QUERY_URL = "";
	
	//Arg for posting
	private static final String ARG_SCORE = "Score";
	private static final String ARG_MODE = "Mode";
	private static final String ARG_WORLD = "World";
	private static final String ARG_USERNAME = "UserName";
	private static final String ARG_DEVICE = "DeviceName";
	private static final String ARG_DEVICEID = "DeviceId";
	
	private String mUserName;
	private String mScore;
	private int mGameMode;
	private int mWorldType;
	private String mDeviceId;
	private String mDeviceName;
	private String mDeviceConstructor;
	
	private AlertDialog.Builder builder;
	private AlertDialog alert;
	
	private Context mContext;
	
	private static OnlineScoreManager onlineScoreManager = null;
	
	private OnlineScoreManager (Context context)
	{
		mContext = context;
		
		builder = new AlertDialog.Builder(mContext);
		// Not cancelable, so the dialog closes only through Yes or No.
		builder.setMessage("Do you want to send your new HighScore ?")
		       .setCancelable(false)
		       .setPositiveButton("Yes", new DialogInterface.OnClickListener() 
		       {
		           public void onClick(DialogInterface dialog, int id) 
		           {
		        	   // The request runs off the UI thread, so a slow server never holds the screen
		        	   new Thread(new Runnable() {
		        		   public void run() {
		        			   postScore ();
		        		   }
		        	   }).start();
		           }
		       })
		       .setNegativeButton("No", new DialogInterface.OnClickListener() 
		       {
		           public void onClick(DialogInterface dialog, int id) 
		           {
		                //Do nothing
		           }
		       });
		alert = builder.create();
	}
	
	/**
	 * Calls with the same Context return the same instance and its dialog; another Context, such as
	 * a later game's activity, gets a new instance built on it.
	 */
	public static OnlineScoreManager getOnlineScoreManager (Context context)
	{
		if (onlineScoreManager == null || onlineScoreManager.mContext != context)
		{
			onlineScoreManager = new OnlineScoreManager (context);
		}
		return onlineScoreManager;
	}
	
	/**
	 * Call this before askPostScore(). Yes sends whatever values were stored here last.
	 */
	public void setDatas (String _sScore, int _iMode, int _iWorld, String _UserName)
	{
		mScore = _sScore;
		mGameMode = _iMode;
		mWorldType = _iWorld;
		mUserName = _UserName;
	}
	
	public void askPostScore ()
	{
		//First we ask for postscore
		alert.show();
	}
	
	public void postScore ()
	{
		mDeviceId = Settings.Secure.getString(mContext.getContentResolver(),
				   Settings.Secure.ANDROID_ID); 
		mDeviceName = android.os.Build.MODEL;
		mDeviceConstructor = android.os.Build.BRAND;
		
		if (mDeviceId != null)
		{
		}
		
		String strDevice = mDeviceConstructor + " - " + mDeviceName;
		
		String sUrl = System.getProperty(POST_URL_SETTING, POST_URL) + "?";
		sUrl = sUrl + ARG_SCORE + "=" + mScore;
		sUrl = sUrl + "&" + ARG_MODE + "=" + mGameMode;
		sUrl = sUrl + "&" + ARG_WORLD + "=" + mWorldType;
		sUrl = sUrl + "&" + ARG_USERNAME + "=" + encodeParam(mUserName);
		sUrl = sUrl + "&" + ARG_DEVICE + "=" + strDevice;
		sUrl = sUrl + "&" + ARG_DEVICEID + "=" + mDeviceId;
		
		// Spaces in the unencoded parts become %20. For example, "Brand - Model" becomes
		// "Brand%20-%20Model". The user name has no spaces left by this point, since URLEncoder
		// turns them into "+".
		sUrl = sUrl.replace(" ", "%20");
		
		try
		{
			URL url = new URL(sUrl);
		    // Opening the stream is what sends the request. The response is never read, the stream
		    // is closed at once, and any failure, including no network, is only logged.
		    url.openStream ().close();
		}
		catch (Exception e)
	    {
	    	Log.d(TAG, SUBTAG_POST + e.getMessage());
	    }
	}
	
	//Escapes a user supplied value so it cannot add or alter query parameters
	private static String encodeParam (String value)
	{
		// A null name is sent as the text "null".
		if (value == null)
			return String.valueOf(value);
		try
		{
			return URLEncoder.encode(value, "UTF-8");
		}
		catch (UnsupportedEncodingException e)
		{
			return value;
		}
	}
}
