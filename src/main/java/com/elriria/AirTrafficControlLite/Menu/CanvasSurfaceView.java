package com.elriria.AirTrafficControlLite.Menu;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;

/**
 * The menu's view. Its own thread draws SimpleCanvasRenderer frames on the surface while the
 * surface exists and the view is resumed; the renderer paces the frames itself. Touches are
 * queued and handed to SimpleCanvasRenderer.updateMotionEvent on the UI thread, since it may show
 * dialogs. The Back key is left to the activity.
 */
public class CanvasSurfaceView extends SurfaceView implements SurfaceHolder.Callback
{
	private SimpleCanvasRenderer mRenderer;
	private CanvasThread mCanvasThread;
	private final ArrayList<MotionEvent> mEvents = new ArrayList<MotionEvent>();
	
	private final Runnable mEventRunnable = new Runnable()
	{
		public void run()
		{
			while (true)
			{
				MotionEvent event;
				synchronized (mEvents)
				{
					if (mEvents.isEmpty()) return;
					event = mEvents.remove(0);
				}
				SimpleCanvasRenderer.updateMotionEvent(event);
				event.recycle();
			}
		}
	};
	
	public CanvasSurfaceView(Context context)
	{
		super(context);
		getHolder().addCallback(this);
	}
	
	public void setRenderer(SimpleCanvasRenderer renderer)
	{
		mRenderer = renderer;
		mCanvasThread = new CanvasThread();
		mCanvasThread.start();
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		synchronized (mEvents)
		{
			mEvents.add(MotionEvent.obtain(event));
		}
		post(mEventRunnable);
		return true;
	}
	
	/** Drops the touch events not yet handled. */
	public void clearEvent()
	{
		removeCallbacks(mEventRunnable);
		synchronized (mEvents)
		{
			for (MotionEvent event : mEvents) event.recycle();
			mEvents.clear();
		}
	}
	
	public void onPause()
	{
		mCanvasThread.setPaused(true);
	}
	
	public void onResume()
	{
		mCanvasThread.setPaused(false);
	}
	
	/** Ends the drawing thread and waits for it. */
	public void stopDrawing()
	{
		mCanvasThread.requestExitAndWait();
	}
	
	public void surfaceCreated(SurfaceHolder holder)
	{
		mCanvasThread.setHasSurface(true);
	}
	
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
		mCanvasThread.setSize(width, height);
	}
	
	public void surfaceDestroyed(SurfaceHolder holder)
	{
		mCanvasThread.setHasSurface(false);
	}
	
	private class CanvasThread extends Thread
	{
		private boolean mDone = false;
		private boolean mPaused = false;
		private boolean mHasSurface = false;
		private boolean mSizeChanged = false;
		private boolean mDrawing = false;
		private int mWidth;
		private int mHeight;
		
		CanvasThread()
		{
			super("CanvasThread");
		}
		
		@Override
		public void run()
		{
			SurfaceHolder holder = getHolder();
			while (true)
			{
				int width;
				int height;
				boolean sizeChanged;
				synchronized (this)
				{
					mDrawing = false;
					notifyAll();
					while (!mDone && (mPaused || !mHasSurface))
					{
						try
						{
							wait();
						}
						catch (InterruptedException e) {}
					}
					if (mDone) return;
					mDrawing = true;
					sizeChanged = mSizeChanged;
					mSizeChanged = false;
					width = mWidth;
					height = mHeight;
				}
				if (sizeChanged) mRenderer.sizeChanged(width, height);
				
				// A frame whose Canvas is not available is skipped.
				Canvas canvas = holder.lockCanvas();
				if (canvas != null)
				{
					try
					{
						mRenderer.drawFrame(canvas);
					}
					finally
					{
						holder.unlockCanvasAndPost(canvas);
					}
				}
			}
		}
		
		synchronized void setPaused(boolean paused)
		{
			mPaused = paused;
			notifyAll();
		}
		
		/** Losing the surface waits until the frame being drawn on it is posted. */
		synchronized void setHasSurface(boolean hasSurface)
		{
			mHasSurface = hasSurface;
			notifyAll();
			while (!hasSurface && mDrawing && isAlive())
			{
				try
				{
					wait();
				}
				catch (InterruptedException e) {}
			}
		}
		
		synchronized void setSize(int width, int height)
		{
			mWidth = width;
			mHeight = height;
			mSizeChanged = true;
			notifyAll();
		}
		
		void requestExitAndWait()
		{
			synchronized (this)
			{
				mDone = true;
				notifyAll();
			}
			try
			{
				join();
			}
			catch (InterruptedException e) {}
		}
	}
}
