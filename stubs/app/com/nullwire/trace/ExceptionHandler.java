/*
 * Stand-in for the nullwire crash-report library (com.nullwire.trace.ExceptionHandler), which is
 * not served. register installs an uncaught-exception handler that logs the stack trace and hands
 * the exception on to the handler that was there before; it sends nothing.
 */
package com.nullwire.trace;

import android.content.Context;
import android.util.Log;

public final class ExceptionHandler {
	private static final String TAG = "ExceptionHandler";

	private ExceptionHandler() {
	}

	public static boolean register(Context context, final String url) {
		final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
		if (previous instanceof Handler) {
			return false;
		}
		Thread.setDefaultUncaughtExceptionHandler(new Handler(previous, url));
		return true;
	}

	private static final class Handler implements Thread.UncaughtExceptionHandler {
		private final Thread.UncaughtExceptionHandler previous;
		private final String url;

		Handler(Thread.UncaughtExceptionHandler previous, String url) {
			this.previous = previous;
			this.url = url;
		}

		public void uncaughtException(Thread thread, Throwable e) {
			Log.e(TAG, "Uncaught exception in " + thread.getName() + " (report not sent to " + url + ")", e);
			if (previous != null) {
				previous.uncaughtException(thread, e);
			}
		}
	}
}
