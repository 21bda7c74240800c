package com.elriria.AirTrafficControlLite.game.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class GraphicsUtils
{
	/**
	 * Decodes a drawable at its own pixel size: the layouts give every size in screen pixels, so
	 * no density scaling is wanted.
	 */
	public static Bitmap loadBitmap(Context context, int resId)
	{
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inScaled = false;
		return BitmapFactory.decodeResource(context.getResources(), resId, options);
	}
}
