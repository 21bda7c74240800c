package com.elriria.AirTrafficControlLite.game.core;

import java.util.concurrent.ArrayBlockingQueue;

/**
 * One touch sample handed from the view to World. Objects come from the view's pool and World
 * puts each back with returnToPool once it has handled it.
 */
public class InputObject {

	public static final int EVENT_TYPE_TOUCH = 2;

	public int eventType;
	/** MotionEvent.ACTION_* */
	public int action;
	/** Screen pixels, y down; World flips y itself. */
	public int x;
	public int y;
	/** A batched (historical) sample rather than the event's current position. */
	public boolean history;
	/** Tested for landing even when it is a historical sample. */
	public boolean checkLanding;

	private final ArrayBlockingQueue<InputObject> mPool;

	public InputObject(ArrayBlockingQueue<InputObject> pool) {
		mPool = pool;
	}

	public void returnToPool() {
		// A full pool simply lets the object go.
		mPool.offer(this);
	}
}
