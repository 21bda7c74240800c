/*
 * Draws a character buffer with OpenGL ES by building one LabelMaker label per character of a
 * fixed strike set, then placing labels side by side. Calls run in this order: initialize once
 * with a GL context, setValue, then beginDrawing, draw and endDrawing; shutdown releases the
 * labels.
 */
package com.elriria.AirTrafficControlLite.game.opengl;

import android.graphics.Paint;

import javax.microedition.khronos.opengles.GL10;

/**
 * An alphanumeric readout that we can draw using OpenGL ES.
 */
public class AlphanumericSprite
{
	/**
	 * Any character given to setValue must appear in this string, because draw and width index the
	 * tables with indexOf.
	 */
	private static final String sStrike = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789:,.";
	private int mTextLength;
	private int[] mWidth = new int[sStrike.length()];
	private int[] mLabelId = new int[sStrike.length()];
	private char[] mText = null;
	private LabelMaker mLabelMaker = null;

	public void initialize(GL10 gl, Paint paint)
	{			
		// Both sizes are rounded up to powers of two, and the strike width gets 9 px of padding
		// first.
		final int cellWidth = roundUpPower2((int) paint.getFontSpacing());
        final int textWidth = roundUpPower2((int) (9 + paint.measureText(sStrike)));            	
        mLabelMaker = new LabelMaker(true, textWidth, cellWidth);
        
		mLabelMaker.initialize(gl);
		mLabelMaker.beginAdding(gl);
		
		final int length = sStrike.length();
		for (int i = 0; i < length; i++)
		{
			String digit = sStrike.substring(i, i + 1);
			mLabelId[i] = mLabelMaker.add(gl, digit, paint);
			// Width is read by the loop index i, so it assumes the labels are numbered in the same
			// order they were added.
			mWidth[i] = (int) Math.ceil(mLabelMaker.getWidth(i));
		}
		mLabelMaker.endAdding(gl);
	}

	public void shutdown(GL10 gl)
	{
		if (mLabelMaker != null)
		{
			mLabelMaker.shutdown(gl);
		}
		mLabelMaker = null;
	}

	// Rounds the value up to the nearest power of two
	private int roundUpPower2(int x )
	{
		// For example, 20 becomes 19, the shifts smear its bits to 31, and adding 1 gives 32; an
		// exact 16 returns 16.
		x = x - 1;
		x = x | (x >> 1);
		x = x | (x >> 2);
		x = x | (x >> 4);
		x = x | (x >> 8);
		x = x | (x >> 16);
		return x + 1;
	}

	// Set the string to display
	public void setValue(char s[], int iValueLength)
	{
		// Keeps a reference to the caller's array rather than a copy, and only the first
		// iValueLength characters are drawn.
		mText = s;
		mTextLength = iValueLength;
	}
	
	public void beginDrawing(GL10 gl, float viewWidth, float viewHeight)
	{
		mLabelMaker.beginDrawing(gl, viewWidth, viewHeight);
	}
	
	public void endDrawing(GL10 gl)
	{
		mLabelMaker.endDrawing(gl);
	} 
	
	public void draw(GL10 gl, float x, float y, float viewWidth, float viewHeight)
	{		
		for ( int i=0; i<mTextLength; i++ )
		{
			char c = mText[i];			
			int indexOf = sStrike.indexOf(c);
			
			mLabelMaker.draw(gl, x, y, mLabelId[indexOf]);
			// Each next character starts at the measured width of the previous one, so spacing is
			// proportional.
			x += mWidth[indexOf];
		}
	}

	/**
	 * Get the width in pixels of the string that will be drawn by draw().
	 */
	public float width()
	{
		float width = 0.0f;
		
		for ( int i=0; i<mTextLength; i++ )
		{
			char c = mText[i];
			int indexOf = sStrike.indexOf(c);
			width += mWidth[indexOf];
		}
		return width;
	}
}
