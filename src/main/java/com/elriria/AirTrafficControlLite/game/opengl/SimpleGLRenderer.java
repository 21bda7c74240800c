/*
 * GLSurfaceView calls onSurfaceCreated, then onSurfaceChanged on each size change, then
 * onDrawFrame for each frame asked for, all on the GL thread. setWorld has to come before the
 * surface is created, because onSurfaceCreated walks the World's sprites and gives each one a
 * texture. Fixed GL state is set once per context and the projection once per size; what a frame
 * shows is left to World.draw. setVertMode writes static flags that GLSprite's draw methods read,
 * and shutdown deletes the textures and buffer objects made for this context.
 */
package com.elriria.AirTrafficControlLite.game.opengl;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;

import com.elriria.AirTrafficControlLite.game.core.World;
import com.elriria.AirTrafficControlLite.game.utils.GraphicsUtils;

import java.util.HashMap;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;
import javax.microedition.khronos.opengles.GL11Ext;

/**
 * Draws the World in a 2D, y-up pixel projection. It runs on the GL thread.
 */
public class SimpleGLRenderer implements GLSurfaceView.Renderer
{
	private final Context mContext;
	/**
	 * Read by all three surface callbacks, so a World set after the surface exists misses its
	 * textures until the next context.
	 */
	private World mWorld;

	/** Texture name per drawable, so sprites sharing a drawable share one texture. */
	private final HashMap<Integer, Integer> mTextures = new HashMap<Integer, Integer>();

	public SimpleGLRenderer(Context context)
	{
		mContext = context;
	}

	/**
	 * The flags are static, so they switch every sprite at once: useVerts false sends
	 * GLSprite.draw through glDrawTexfOES, and useHardwareBuffers makes grids upload into GL11
	 * buffer objects.
	 */
	public void setVertMode(boolean useVerts, boolean useHardwareBuffers)
	{
		GLSprite.sUseVerts = useVerts;
		GLSprite.sUseHardwareBuffers = useHardwareBuffers;
	}

	public void setWorld(World world)
	{
		mWorld = world;
	}

	public void onSurfaceCreated(GL10 gl, EGLConfig config)
	{
		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_FASTEST);
		gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
		gl.glShadeModel(GL10.GL_FLAT);
		gl.glDisable(GL10.GL_DEPTH_TEST);
		gl.glDisable(GL10.GL_DITHER);
		gl.glDisable(GL10.GL_LIGHTING);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		// The colour set with MyGLUtils.glColor4f modulates the textures, which is how sprites fade.
		gl.glTexEnvf(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		// Enabled once here because Grid.draw only sets the pointers and never enables the arrays
		// itself.
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		// A new context: the names of an earlier one are gone.
		mTextures.clear();
		Grid.releaseHardwareBuffers(gl);

		// Two sprites with the same drawable get one texture name: the second finds the first's
		// entry in mTextures.
		for (GLSprite sprite : mWorld.arraySprite)
		{
			final int resourceId = sprite.getResourceId();
			// Resource 0 keeps texture name 0, so it draws with no texture bound.
			if (resourceId == 0)
			{
				continue;
			}
			Integer name = mTextures.get(resourceId);
			if (name == null)
			{
				name = loadTexture(gl, resourceId);
				mTextures.put(resourceId, name);
			}
			sprite.setTextureName(name);
		}
	}

	/**
	 * Makes one texture from a drawable, with linear filtering, edge clamping and a crop rectangle
	 * for glDrawTexfOES, and returns its name.
	 */
	private int loadTexture(GL10 gl, int resourceId)
	{
		final int[] name = new int[1];
		gl.glGenTextures(1, name, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, name[0]);
		// No mipmaps are uploaded, so the minifying filter has to be a non-mipmap mode for the
		// texture to be usable.
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);

		final Bitmap bitmap = GraphicsUtils.loadBitmap(mContext, resourceId);
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
		// glDrawTexfOES draws the crop rectangle: the whole bitmap, upside up.
		final int[] crop = {0, bitmap.getHeight(), bitmap.getWidth(), -bitmap.getHeight()};
		((GL11) gl).glTexParameteriv(GL10.GL_TEXTURE_2D, GL11Ext.GL_TEXTURE_CROP_RECT_OES, crop, 0);
		// texImage2D has copied the pixels into GL by now, so the bitmap can be freed.
		bitmap.recycle();
		return name[0];
	}

	public void onSurfaceChanged(GL10 gl, int width, int height)
	{
		gl.glViewport(0, 0, width, height);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// One unit is one pixel with the origin at the lower left: on an 800 by 480 surface the
		// top-right corner is (800, 480).
		gl.glOrthof(0.0f, width, 0.0f, height, -1.0f, 1.0f);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();

		// The World gets the size after the projection is set, every time the surface changes.
		mWorld.setMWindowWidth(width);
		mWorld.setMWindowHeight(height);
	}

	public void onDrawFrame(GL10 gl)
	{
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		// Everything drawn, including the end of a closing game, happens inside World.draw.
		mWorld.draw(gl);
	}

	/** Called by World.finishAll on the GL thread when the game closes. */
	public void shutdown(GL10 gl)
	{
		// One reused one-slot array, since glDeleteTextures takes an array.
		final int[] name = new int[1];
		for (Integer textureName : mTextures.values())
		{
			name[0] = textureName;
			gl.glDeleteTextures(1, name, 0);
		}
		mTextures.clear();
		// Buffer names die with the context too, so the grids drop theirs.
		Grid.releaseHardwareBuffers(gl);
	}
}
