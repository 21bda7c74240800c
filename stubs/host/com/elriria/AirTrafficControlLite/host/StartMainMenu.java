/*
 * Host runner, not a test of the suite: it stands in for the device to start the program (the
 * README's start command). It launches MainMenu, the launcher activity, under Robolectric on an
 * 800x480 landscape screen (480x320 with -Dscreen=480x320), tells Robolectric's MediaPlayer that
 * the sound resources are playable, draws menu frames through SimpleCanvasRenderer.drawFrame on a
 * Canvas over a Bitmap (Robolectric's SurfaceHolder gives no Canvas) until the splash has given
 * way to the main menu, and writes that screen as a PNG (-Dpng=FILE, target/main-menu.png by
 * default), printing its path. MainMenu's Lite prompt stays open above the menu, as on a device;
 * the PNG holds the menu's own surface only.
 */
package com.elriria.AirTrafficControlLite.host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;

import com.elriria.AirTrafficControlLite.Menu.MainMenu;
import com.elriria.AirTrafficControlLite.Menu.SimpleCanvasRenderer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

public class StartMainMenu
{
	public static void main(String[] args)
	{
		Result result = JUnitCore.runClasses(Start.class);
		for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
		System.exit(result.wasSuccessful() ? 0 : 1);
	}
	
	@RunWith(RobolectricTestRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	@Config(qualifiers = "w800dp-h480dp-land")
	public static class Start
	{
		@Test
		public void start() throws Exception
		{
			if ("480x320".equals(System.getProperty("screen"))) RuntimeEnvironment.setQualifiers("w480dp-h320dp-land");
			ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
			
			ActivityController<MainMenu> controller = Robolectric.buildActivity(MainMenu.class).setup();
			SimpleCanvasRenderer renderer = (SimpleCanvasRenderer) field(MainMenu.class, "mRenderer").get(controller.get());
			DisplayMetrics dm = controller.get().getResources().getDisplayMetrics();
			Bitmap screen = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(screen);
			// The renderer paces itself; the splash steps through states 0-2 (1 s each) to 3.
			Field state = field(SimpleCanvasRenderer.class, "iMenuState");
			while (state.getInt(null) != 3) renderer.drawFrame(canvas);
			
			File png = new File(System.getProperty("png", "target/main-menu.png")).getAbsoluteFile();
			try (FileOutputStream out = new FileOutputStream(png))
			{
				screen.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println(png);
			controller.pause().stop().destroy();
		}
		
		private static Field field(Class<?> c, String name) throws Exception
		{
			Field f = c.getDeclaredField(name);
			f.setAccessible(true);
			return f;
		}
	}
}
