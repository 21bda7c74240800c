/*
 * Checks that AlphanumericSprite draws a readout through glDrawTexfOES, one call per character,
 * each placed directly after the previous one. A proxy GL records each draw's position and size
 * and passes every call on to GLStandIn, so texture names are still handed out. Native graphics
 * mode lets Paint measure text for real.
 */
package com.elriria.AirTrafficControlLite.game.opengl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;

import com.elriria.AirTrafficControlLite.host.GLStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;
import javax.microedition.khronos.opengles.GL11Ext;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlphanumericSpriteTest {
	@Test
	public void aReadoutDrawsEachCharacterFromTheStrikeSideBySide() {
		final GL10 standIn = GLStandIn.create();
		final List<float[]> draws = new ArrayList<>();
		final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
				new Class<?>[] {GL10.class, GL11.class, GL11Ext.class}, (proxy, method, args) -> {
					if (method.getName().equals("glDrawTexfOES")) {
						// Of glDrawTexfOES(x, y, z, width, height), z is skipped and x, y, width
						// and height are kept.
						draws.add(new float[] {(Float) args[0], (Float) args[1], (Float) args[3], (Float) args[4]});
					}
					return method.invoke(standIn, args);
				});
		final Paint paint = new Paint();
		paint.setTextSize(20);
		final AlphanumericSprite sprite = new AlphanumericSprite();
		sprite.initialize(gl, paint);
		// The count of 3 limits the readout to "W1:", so three draws are expected.
		sprite.setValue("W1:0".toCharArray(), 3);

		sprite.beginDrawing(gl, 480, 320);
		sprite.draw(gl, 5, 7, 480, 320);
		sprite.endDrawing(gl);

		assertEquals(3, draws.size());
		float x = 5;
		for (float[] draw : draws) {
			assertEquals(x, draw[0], 0f);
			assertEquals(7f, draw[1], 0f);
			assertTrue(draw[2] > 0 && draw[3] > 0);
			// Each draw must start where the previous one ended, beginning at x 5, so the sum of
			// widths is the sprite's width.
			x += draw[2];
		}
		assertEquals(x - 5, sprite.width(), 0f);
		// Each glyph is as wide as its measured text rounded up, so a text 18.4 wide would draw 19
		// wide.
		assertArrayEquals(new float[] {(float) Math.ceil(paint.measureText("W")), (float) Math.ceil(paint.measureText("1"))},
				new float[] {draws.get(0)[2], draws.get(1)[2]}, 0f);
	}
}
