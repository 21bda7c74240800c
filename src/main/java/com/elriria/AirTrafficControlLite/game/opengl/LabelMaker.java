package com.elriria.AirTrafficControlLite.game.opengl;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.opengl.GLUtils;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;
import javax.microedition.khronos.opengles.GL11Ext;

/**
 * Renders labels into one strike (a bitmap of strikeWidth by strikeHeight pixels), uploads it as
 * one texture, then draws each label as its piece of that texture. Labels are laid out left to
 * right, in rows as tall as their tallest label.
 */
public class LabelMaker
{
	private final boolean mFullColor;
	private final int mStrikeWidth;
	private final int mStrikeHeight;

	private Bitmap mBitmap;
	private Canvas mCanvas;
	private int mTextureName;

	private int mU;
	private int mV;
	private int mLineHeight;

	/** Per label: x, y (top), width, height in the strike. */
	private final ArrayList<int[]> mLabels = new ArrayList<int[]>();
	private final int[] mCrop = new int[4];

	public LabelMaker(boolean fullColor, int strikeWidth, int strikeHeight)
	{
		mFullColor = fullColor;
		mStrikeWidth = strikeWidth;
		mStrikeHeight = strikeHeight;
	}

	public void initialize(GL10 gl)
	{
		final int[] name = new int[1];
		gl.glGenTextures(1, name, 0);
		mTextureName = name[0];
		gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureName);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
	}

	public void shutdown(GL10 gl)
	{
		final int[] name = {mTextureName};
		gl.glDeleteTextures(1, name, 0);
		mTextureName = 0;
	}

	public void beginAdding(GL10 gl)
	{
		mBitmap = Bitmap.createBitmap(mStrikeWidth, mStrikeHeight, mFullColor ? Bitmap.Config.ARGB_4444 : Bitmap.Config.ALPHA_8);
		mCanvas = new Canvas(mBitmap);
		mBitmap.eraseColor(0);
		mU = 0;
		mV = 0;
		mLineHeight = 0;
		mLabels.clear();
	}

	/** Returns the label's id: 0 for the first label added, then 1, 2, ... */
	public int add(GL10 gl, String text, Paint paint)
	{
		final int ascent = (int) Math.ceil(-paint.ascent());
		final int height = ascent + (int) Math.ceil(paint.descent());
		final int width = (int) Math.ceil(paint.measureText(text));

		if (mU + width > mStrikeWidth)
		{
			mU = 0;
			mV += mLineHeight;
			mLineHeight = 0;
		}
		mLineHeight = Math.max(mLineHeight, height);
		if (mV + mLineHeight > mStrikeHeight)
		{
			throw new IllegalArgumentException("Out of texture space.");
		}

		mCanvas.drawText(text, mU, mV + ascent, paint);
		mLabels.add(new int[] {mU, mV, width, height});
		mU += width;
		return mLabels.size() - 1;
	}

	public void endAdding(GL10 gl)
	{
		gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureName);
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, mBitmap, 0);
		mBitmap.recycle();
		mBitmap = null;
		mCanvas = null;
	}

	public float getWidth(int labelId)
	{
		return mLabels.get(labelId)[2];
	}

	/**
	 * glDrawTexfOES works in window pixels, y up, which is the view's own frame, so the view size
	 * needs no projection here.
	 */
	public void beginDrawing(GL10 gl, float viewWidth, float viewHeight)
	{
		gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureName);
	}

	/** Draws the label with its lower-left corner at x, y. */
	public void draw(GL10 gl, float x, float y, int labelId)
	{
		final int[] label = mLabels.get(labelId);
		mCrop[0] = label[0];
		mCrop[1] = label[1] + label[3];
		mCrop[2] = label[2];
		mCrop[3] = -label[3];
		((GL11) gl).glTexParameteriv(GL10.GL_TEXTURE_2D, GL11Ext.GL_TEXTURE_CROP_RECT_OES, mCrop, 0);
		((GL11Ext) gl).glDrawTexfOES(x, y, 0, label[2], label[3]);
	}

	public void endDrawing(GL10 gl)
	{
		// glDrawTexfOES changed neither the matrices nor the array pointers: nothing to restore.
	}
}
