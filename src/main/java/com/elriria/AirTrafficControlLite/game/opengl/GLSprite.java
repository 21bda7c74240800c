package com.elriria.AirTrafficControlLite.game.opengl;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11Ext;

/**
 * A textured quad for one drawable resource. Positions are y-up pixels with x, y the lower-left
 * corner. The renderer gives it its texture; resource 0 gets none.
 */
public class GLSprite
{
	/** Set by SimpleGLRenderer.setVertMode: quads from vertex arrays, and from buffer objects. */
	static boolean sUseVerts = true;
	static boolean sUseHardwareBuffers = false;

	/** One unit quad, scaled to whatever draw() is asked for. */
	private static final Grid sUnitGrid = new Grid(1, 1);

	public float x;
	public float y;
	public float width;
	public float height;
	public float alpha = 1.0f;
	public float mCoeff = 1.0f;
	public int mWidthWithCoeff;
	public int mHeightWithCoeff;

	private final int mResourceId;
	private int mTextureName = 0;
	private final Grid mGrid;

	public GLSprite(int resourceId)
	{
		this(resourceId, 0, 0, 0, 0);
	}

	public GLSprite(int resourceId, int x, int y, int width, int height)
	{
		mResourceId = resourceId;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		mWidthWithCoeff = width;
		mHeightWithCoeff = height;
		mGrid = new Grid(width, height);
	}

	/**
	 * bitmapWidth and bitmapHeight are the drawable's size as the caller decoded its bounds. The
	 * texture always spans the whole bitmap, so the quad needs only width and height.
	 */
	public GLSprite(int resourceId, int x, int y, int width, int height, int bitmapWidth, int bitmapHeight)
	{
		this(resourceId, x, y, width, height);
	}

	public int getResourceId()
	{
		return mResourceId;
	}

	public int getTextureName()
	{
		return mTextureName;
	}

	public void setTextureName(int textureName)
	{
		mTextureName = textureName;
	}

	public Grid getGrid()
	{
		return mGrid;
	}

	/** A copy of this sprite's grid that one object may reshape on its own. */
	public Grid getNewGrid()
	{
		return new Grid(mGrid);
	}

	public void draw(GL10 gl)
	{
		draw(gl, x, y, width, height);
	}

	public void draw(GL10 gl, float x, float y)
	{
		draw(gl, x, y, width, height);
	}

	public void draw(GL10 gl, float x, float y, float width, float height)
	{
		if (!sUseVerts)
		{
			drawTextfOESCentered(gl, x, y, width, height);
			return;
		}
		gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureName);
		gl.glPushMatrix();
		gl.glLoadIdentity();
		gl.glTranslatef(x, y, 0);
		gl.glScalef(width, height, 1);
		sUnitGrid.draw(gl, sUseHardwareBuffers);
		gl.glPopMatrix();
	}

	/** glDrawTexfOES centred on the sprite's own x, y at its own size. */
	public void drawTextfOESCentered(GL10 gl)
	{
		drawTextfOESCentered(gl, x - width / 2, y - height / 2, width, height);
	}

	/** glDrawTexfOES with the lower-left corner at x, y: the caller has already offset it. */
	public void drawTextfOESCentered(GL10 gl, float x, float y, float width, float height)
	{
		gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureName);
		((GL11Ext) gl).glDrawTexfOES(x, y, 0, width, height);
	}

	/** The grids are drawn in the caller's current modelview, which places and turns them. */
	public void drawGrid(GL10 gl)
	{
		drawGrid(gl, mGrid);
	}

	public void drawGrid(GL10 gl, Grid grid)
	{
		gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureName);
		grid.draw(gl, sUseHardwareBuffers);
	}

	/** For grids reshaped every frame, which are not worth a buffer upload each time. */
	public void drawGridNoHardwareBuffer(GL10 gl)
	{
		drawGridNoHardwareBuffer(gl, mGrid);
	}

	public void drawGridNoHardwareBuffer(GL10 gl, Grid grid)
	{
		gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureName);
		grid.draw(gl, false);
	}
}
