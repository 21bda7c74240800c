/*
 * Stand-in for the GPU of the game screen. The host (Robolectric on the JVM) has no OpenGL ES, so
 * this plays the GL10/GL11/GL11Ext object that GLSurfaceView's GL thread would hand the renderer:
 * it answers every call, hands out texture and buffer names (glGenTextures, glGenBuffers) and
 * draws nothing. Every other call returns nothing, 0 or false.
 */
package com.elriria.AirTrafficControlLite.host;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;
import javax.microedition.khronos.opengles.GL11Ext;

public final class GLStandIn implements InvocationHandler {
	private int lastTexture;
	private int lastBuffer;

	private GLStandIn() {
	}

	/** A fresh GL; the object returned implements GL10, GL11 and GL11Ext. */
	public static GL10 create() {
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
				new Class<?>[] {GL10.class, GL11.class, GL11Ext.class}, new GLStandIn());
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) {
		switch (method.getName()) {
		case "glGenTextures":
		case "glGenBuffers":
			final boolean texture = method.getName().equals("glGenTextures");
			final int n = (Integer) args[0];
			for (int i = 0; i < n; i++) {
				final int name = texture ? ++lastTexture : ++lastBuffer;
				if (args[1] instanceof int[]) {
					((int[]) args[1])[(Integer) args[2] + i] = name;
				} else {
					final IntBuffer names = (IntBuffer) args[1];
					names.put(names.position() + i, name);
				}
			}
			return null;
		case "hashCode":
			return System.identityHashCode(proxy);
		case "equals":
			return proxy == args[0];
		case "toString":
			return "GLStandIn";
		default:
			final Class<?> type = method.getReturnType();
			if (type == boolean.class) {
				return false;
			}
			if (type == int.class) {
				return 0;
			}
			return null;
		}
	}
}
