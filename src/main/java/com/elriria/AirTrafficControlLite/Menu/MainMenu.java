/*
 * Sets up a full-screen activity that draws through a CanvasSurfaceView driven by a
 * SimpleCanvasRenderer, picking a screen-layout helper from the display height before the renderer
 * is built. Lifecycle callbacks forward pause and resume to the view, switch media playback
 * through static renderer state, and clear static dialog references on stop and destroy. The back
 * key goes to the renderer first, with default handling as the fallback. Because the helper and
 * renderer flags are static, they outlive any one activity instance.
 */
package com.elriria.AirTrafficControlLite.Menu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Window;

import com.flurry.android.FlurryAgent;
import com.elriria.AirTrafficControlLite.R;
import com.nullwire.trace.ExceptionHandler;

public class MainMenu extends Activity {
  private CanvasSurfaceView mCanvasSurfaceView;
  private SimpleCanvasRenderer mRenderer;
  
  public static final boolean IS_LITE_VERSION = true;
  private static AlertDialog dialogAlertScreenSize = null;
  private static AlertDialog dialogBuyFullVersion = null;
  
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      
      ExceptionHandler.register(this, "http://crashreports.example/AirTrafficControl/post_exception.php");
      
      mCanvasSurfaceView = new CanvasSurfaceView(this);
      mCanvasSurfaceView.setKeepScreenOn(true);
      
      DisplayMetrics dm = new DisplayMetrics();
      getWindowManager().getDefaultDisplay().getMetrics(dm);
      // Only a display exactly 480 pixels tall gets the WVGA helper; for example, 800x480 picks
      // WVGA, while 480x800 or 320x480 falls to HVGA.
      if( dm.heightPixels == 480 ) {
    	  AbstractMenuUtils.ref = new MenuUtilsWVGA(dm.widthPixels, dm.heightPixels);
      } else {
    	  AbstractMenuUtils.ref = new MenuUtilsHVGA(dm.widthPixels, dm.heightPixels);
      }
      
      mRenderer = new SimpleCanvasRenderer(this, dm.widthPixels, dm.heightPixels);
      Runtime r = Runtime.getRuntime();
      r.gc();
      
      mCanvasSurfaceView.setRenderer(mRenderer);
      setContentView(mCanvasSurfaceView);
      
    	  // IS_LITE_VERSION is a constant true, so the purchase prompt shows on every onCreate,
    	  // including when the activity is re-created.
    	  if(IS_LITE_VERSION) {
    		  showBuyFullPopup();
    	  }
  }
  
    @Override
    public boolean onKeyDown( int keyCode, KeyEvent event ) {
		
		boolean bHandledKeyEvent = false;
		
		switch( keyCode ) {		
			case KeyEvent.KEYCODE_BACK:
				bHandledKeyEvent = SimpleCanvasRenderer.updateKeyPress(keyCode, event);
				break;
		}		
		
		// If the key is not back, or the renderer does not consume it, default handling runs, but
		// false is returned whatever the superclass reports.
		if( !bHandledKeyEvent ) {
			super.onKeyDown( keyCode, event );
			return false;
		}
		
		return true;
	}
  
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    mCanvasSurfaceView.clearEvent();
    mCanvasSurfaceView.stopDrawing();
    
    // These static fields outlive the activity, so clearing them stops them from pointing at
    // dialogs built for this instance.
    SimpleCanvasRenderer.dialogAlertBuyFullVersion = null;
    SimpleCanvasRenderer.dialogAlertSoonAvailable = null;
    
    // The shared helper frees its bitmap here, and the next onCreate assigns a fresh helper.
    AbstractMenuUtils.ref.releaseBitmap();
  }
  
  @Override
  protected  void onPause() {
    super.onPause();
    mCanvasSurfaceView.onPause();
    // Playback stops while paused and is switched back on in onResume.
    SimpleCanvasRenderer.setPlayMedia(false);
    
    FlurryAgent.onEndSession(getApplicationContext());
  }
  
  @Override
  protected  void onResume() {
    super.onResume();
    mCanvasSurfaceView.onResume();
    SimpleCanvasRenderer.setPlayMedia(true);
    // bExit is cleared in both onStart and onResume, so a value left set before the activity was
    // hidden does not carry into the new visible period.
    SimpleCanvasRenderer.bExit = false;
  }
  
  @Override
  protected void onStart() {
    super.onStart();
    FlurryAgent.setReportLocation(false);
    // The analytics session begins here with location reporting off; onPause ends it.
    FlurryAgent.onStartSession(this.getApplicationContext(), "YOUR_FLURRY_API_KEY");
    SimpleCanvasRenderer.bExit = false;
  }

  @Override
  protected void onStop() {
    super.onStop();
    
    SimpleCanvasRenderer.dialogAlertBuyFullVersion = null;
    SimpleCanvasRenderer.dialogAlertSoonAvailable = null;
  }
  
  private void showErrorScreenPopup() {
	  dialogAlertScreenSize = new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert)
	     .setTitle(R.string.screen_size_error_dialog_title)
	     .setMessage(R.string.screen_size_error_dialog_msg)
	     .setPositiveButton(R.string.screen_size_error_dialog_ok, new DialogInterface.OnClickListener() {
	         public void onClick(DialogInterface dialog, int whichButton) {
	        	 dialogAlertScreenSize.dismiss();	 
	         }
	     }).show();
  }
  
  private void showBuyFullPopup() {
	  // The dialog is kept in a static field so the anonymous listeners can dismiss it. The
	  // positive button first opens the store listing with ACTION_VIEW, then dismisses.
	  dialogBuyFullVersion = new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert)
	     .setTitle(R.string.start_screen_buy_full_dialog_title)
	     .setMessage(R.string.start_screen_buy_full_dialog_msg)
	     .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
	         public void onClick(DialogInterface dialog, int whichButton) {
	        	 String marketSearch = "market://details?id=com.elriria.AirTrafficControl";
	        	 startActivity( new Intent(Intent.ACTION_VIEW, Uri.parse(marketSearch)) );
	        	 
	        	 dialogBuyFullVersion.dismiss();
	         }
	     })
	     .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
	         public void onClick(DialogInterface dialog, int whichButton) {
	        	 dialogBuyFullVersion.dismiss();
	         }
	     }).show();
  }

}
