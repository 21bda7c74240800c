/*
 * Sets the current GL colour, which modulates textures, taking the GL object last.
 */
package com.elriria.AirTrafficControlLite.game.opengl;

import javax.microedition.khronos.opengles.GL10;

public class MyGLUtils
{
	public static void glColor4f(float red, float green, float blue, float alpha, GL10 gl)
	{
		gl.glColor4f(red, green, blue, alpha);
	}
}
