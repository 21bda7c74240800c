package com.elriria.AirTrafficControlLite.game.opengl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

/**
 * A textured quad: corner (i, j), i and j in 0..1, has its vertex at setVertice's x, y, z (pixels)
 * and its texture coordinate at (i, 1 - j), so (0, 0) shows the bitmap's lower-left corner. It is
 * drawn as a triangle strip from client arrays or from one GL11 buffer object.
 */
public class Grid
{
	private static final int VERTEX_FLOATS = 4 * 3;
	private static final int FLOATS = VERTEX_FLOATS + 4 * 2;

	/** Grids holding a buffer object, so the renderer can release them all. */
	private static final ArrayList<Grid> sGridsWithBuffer = new ArrayList<Grid>();

	private final FloatBuffer mData;
	private final FloatBuffer mTexCoords;
	private int mBufferName = 0;
	private boolean mDirty = true;

	public Grid(float width, float height)
	{
		mData = ByteBuffer.allocateDirect(FLOATS * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		for (int j = 0; j < 2; j++)
		{
			for (int i = 0; i < 2; i++)
			{
				setVertice(i, j, i * width, j * height, 0.0f);
				mData.put(VERTEX_FLOATS + (j * 2 + i) * 2, i);
				mData.put(VERTEX_FLOATS + (j * 2 + i) * 2 + 1, 1 - j);
			}
		}
		mData.position(VERTEX_FLOATS);
		mTexCoords = mData.slice();
		mData.position(0);
	}

	public Grid(Grid grid)
	{
		this(0, 0);
		for (int k = 0; k < VERTEX_FLOATS; k++)
		{
			mData.put(k, grid.mData.get(k));
		}
	}

	public void setVertice(int i, int j, float x, float y, float z)
	{
		final int k = (j * 2 + i) * 3;
		mData.put(k, x);
		mData.put(k + 1, y);
		mData.put(k + 2, z);
		mDirty = true;
	}

	public void draw(GL10 gl, boolean useHardwareBuffers)
	{
		if (useHardwareBuffers)
		{
			final GL11 gl11 = (GL11) gl;
			if (mBufferName == 0)
			{
				final int[] name = new int[1];
				gl11.glGenBuffers(1, name, 0);
				mBufferName = name[0];
				sGridsWithBuffer.add(this);
				mDirty = true;
			}
			gl11.glBindBuffer(GL11.GL_ARRAY_BUFFER, mBufferName);
			if (mDirty)
			{
				gl11.glBufferData(GL11.GL_ARRAY_BUFFER, FLOATS * 4, mData, GL11.GL_DYNAMIC_DRAW);
				mDirty = false;
			}
			gl11.glVertexPointer(3, GL10.GL_FLOAT, 0, 0);
			gl11.glTexCoordPointer(2, GL10.GL_FLOAT, 0, VERTEX_FLOATS * 4);
			gl11.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
			// Unbound again, so client-array drawing (the flight paths) keeps working.
			gl11.glBindBuffer(GL11.GL_ARRAY_BUFFER, 0);
		}
		else
		{
			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, mData);
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTexCoords);
			gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		}
	}

	/**
	 * Deletes every buffer object the grids made. Called with a fresh context too, whose names
	 * start over: deleting names it does not know is harmless.
	 */
	public static void releaseHardwareBuffers(GL10 gl)
	{
		final int[] name = new int[1];
		for (Grid grid : sGridsWithBuffer)
		{
			name[0] = grid.mBufferName;
			((GL11) gl).glDeleteBuffers(1, name, 0);
			grid.mBufferName = 0;
		}
		sGridsWithBuffer.clear();
	}
}
