package com.elriria.AirTrafficControlLite.game.opengl;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

import com.elriria.AirTrafficControlLite.game.core.InputObject;
import com.elriria.AirTrafficControlLite.game.core.World;

import java.util.concurrent.ArrayBlockingQueue;

/**
 * The game view: it feeds touches to the World and runs the World's physics on its own thread
 * while the view is resumed. Each physics tick asks for one frame.
 */
public class GLSurfaceViewExtended extends GLSurfaceView
{
	private static final int INPUT_POOL_SIZE = 40;

	private World mWorld;

	private final ArrayBlockingQueue<InputObject> mInputPool = new ArrayBlockingQueue<InputObject>(INPUT_POOL_SIZE);

	private Thread mPhysicsThread;
	private volatile boolean mPhysicsRunning;

	public GLSurfaceViewExtended(Context context)
	{
		super(context);
		for (int i = 0; i < INPUT_POOL_SIZE; i++)
		{
			mInputPool.add(new InputObject(mInputPool));
		}
	}

	public void setmWorld(World world)
	{
		mWorld = world;
	}

	@Override
	public void setRenderer(Renderer renderer)
	{
		super.setRenderer(renderer);
		// World.draw only renders after a new physics tick, so frames follow the ticks.
		setRenderMode(RENDERMODE_WHEN_DIRTY);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		mPhysicsRunning = true;
		mPhysicsThread = new Thread(new Runnable() {
			public void run()
			{
				// World.run is one tick that waits until its step is due. A closing game gets one
				// last frame, in which World.draw finishes it.
				while (mPhysicsRunning && !World.mClose)
				{
					mWorld.run();
					requestRender();
				}
			}
		}, "Physics");
		mPhysicsThread.start();
	}

	@Override
	public void onPause()
	{
		// The game is frozen once this returns.
		mPhysicsRunning = false;
		try
		{
			mPhysicsThread.join();
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
		super.onPause();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		final int action = event.getAction();
		final int historySize = event.getHistorySize();
		for (int h = 0; h < historySize; h++)
		{
			feedInput(action, event.getHistoricalX(h), event.getHistoricalY(h), true);
		}
		feedInput(action, event.getX(), event.getY(), false);
		return true;
	}

	private void feedInput(int action, float x, float y, boolean history)
	{
		InputObject input = mInputPool.poll();
		if (input == null)
		{
			input = new InputObject(mInputPool);
		}
		input.eventType = InputObject.EVENT_TYPE_TOUCH;
		input.action = action;
		input.x = (int) x;
		input.y = (int) y;
		// World tests the current sample for landing; historical ones only extend the path.
		input.history = history;
		input.checkLanding = false;
		mWorld.feedInput(input);
	}
}
