/*
 * Drives Classic games (world 1, mode 1) through GameRun to game over and checks the high-score
 * question. A score above the best passed in the Intent shows a dialog: Yes sends the score as a
 * GET query to a loopback server, and No sends nothing. setUp points OnlineScoreManager at a
 * ScoreServerStandIn through a system property and saves the player and device details the query
 * must carry; tearDown undoes both. Each test ends a game with endWith, clicks a button with
 * answer, then reads the recorded request with sent. One test uses a raw socket that holds its
 * reply, to show the click returns before the server answers.
 */
package com.elriria.AirTrafficControlLite.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;
import android.view.ContextThemeWrapper;

import com.elriria.AirTrafficControlLite.Database.DBAdapter;
import com.elriria.AirTrafficControlLite.ServiceManager.OnlineScoreManager;
import com.elriria.AirTrafficControlLite.game.core.World;
import com.elriria.AirTrafficControlLite.host.ScoreServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/** A new high score at game over is offered for posting to the score server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class OnlineScoreTest {
	private ScoreServerStandIn server;

	@Before
	public void setUp() throws Exception {
		server = new ScoreServerStandIn();
		System.setProperty(OnlineScoreManager.POST_URL_SETTING, server.url());
		final DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication());
		db.open();
		// The name saved here is the one the query carries as UserName.
		db.insertRowInGeneralTable(DBAdapter.TABLE_GENERAL_ELEMENT_PLAYERNAME, "Ace Pilot");
		db.close();
		ShadowBuild.setBrand("Acme");
		ShadowBuild.setModel("Jet 2");
		// Brand, model and this id come back in the query as DeviceName, with brand and model
		// joined by " - ", and as DeviceId.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
	}

	@After
	public void tearDown() {
		// Clearing the property stops a later test from posting to the server that is stopped on
		// the next line.
		System.clearProperty(OnlineScoreManager.POST_URL_SETTING);
		server.close();
	}

	/** Lands some planes, lets a tick count the high score, then ends the Classic game with a crash. */
	private static void endWith(GameRun game, int landings) {
		// reset clears earlier landings so the score equals the given count; the second game in
		// the first test relies on it.
		game.world.reset();
		// Landings use slot 2, which stays clear of slots 0 and 1 that crash flies into each
		// other.
		for (int i = 0; i < landings; i++) game.world.landing(game.world.getFlightObjects()[2]);
		// This tick runs before the crash, so the counting tick and the tick that ends the game
		// are separate.
		game.ticks(1);
		game.crash();
		assertTrue(World.mGameOver);
	}

	/** Answers the question shown and returns the screen it was built on. */
	private static Object answer(int button) {
		final AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(question != null && question.isShowing());
		question.getButton(button).performClick();
		// The click posts its work to the main looper; idling it runs that work before the method
		// returns.
		shadowOf(Looper.getMainLooper()).idle();
		// The dialog's context wraps the activity that built it; assertSame compares that activity
		// with the game's own.
		return ((ContextThemeWrapper) question.getContext()).getBaseContext();
	}

	/** The query of the given request, waiting for it, since Yes sends off the UI thread. */
	private Map<String, String> sent(int query) throws Exception {
		// Yes sends from another thread, so this polls for up to 2 s until the request at that
		// index has been recorded.
		GameRun.waitFor(() -> server.queries.size() > query);
		final Map<String, String> sent = new HashMap<>();
		// The raw query is split on "&" and each pair at its first "=", with the value decoded;
		// "Score=3&UserName=Ace+Pilot" gives Score 3 and UserName "Ace Pilot".
		for (String pair : server.queries.get(query).split("&"))
			sent.put(pair.split("=", 2)[0], URLDecoder.decode(pair.split("=", 2)[1], "UTF-8"));
		return sent;
	}

	@Test
	public void aNewHighScoreIsSentOnYesAndNotOnNo() throws Exception {
		// The saved best score, passed as the menu passes it.
		final GameRun game = new GameRun(1, 1, "2");
		// A saved best of "2" and three landings makes a new high score.
		endWith(game, 3);
		answer(DialogInterface.BUTTON_POSITIVE);
		final Map<String, String> sent = sent(0);
		assertEquals(1, server.queries.size());
		assertEquals("3", sent.get("Score"));
		assertEquals("1", sent.get("Mode"));
		assertEquals("1", sent.get("World"));
		assertEquals("Ace Pilot", sent.get("UserName"));
		assertEquals("Acme - Jet 2", sent.get("DeviceName"));
		assertEquals("a1b2c3", sent.get("DeviceId"));

		// A higher second game on the same run, answered No, must leave the count of requests at
		// one.
		endWith(game, 4);
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(1, server.queries.size());
	}

	@Test
	public void aLaterGameAsksOnItsOwnScreenAndSendsItsOwnScore() throws Exception {
		final GameRun first = new GameRun(1, 1, "2");
		// The first game is finished and destroyed, so the question has to appear on the second
		// game's screen.
		first.activity.finish();
		first.controller.stop().destroy();
		final GameRun second = new GameRun(1, 1, "2");
		endWith(second, 4);
		assertSame(second.activity, answer(DialogInterface.BUTTON_POSITIVE));
		assertEquals("4", sent(0).get("Score"));
	}

	@Test
	public void yesLeavesTheScreenFreeWhileTheServerAnswers() throws Exception {
		// Port 0 picks a free port; a backlog of 1 is enough for the single request.
		try (ServerSocket slow = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			System.setProperty(OnlineScoreManager.POST_URL_SETTING, "http://127.0.0.1:" + slow.getLocalPort() + "/");
			final CountDownLatch release = new CountDownLatch(1);
			// Reads the request, then holds the answer until released, 3 s at most.
			final FutureTask<String> request = new FutureTask<>(() -> {
				try (Socket client = slow.accept()) {
					final String line = new BufferedReader(new InputStreamReader(client.getInputStream())).readLine();
					// The reply waits for the latch for 3 s at most, then is written either way.
					release.await(3, TimeUnit.SECONDS);
					client.getOutputStream().write("HTTP/1.0 200 OK\r\n\r\n".getBytes());
					return line;
				}
			});
			new Thread(request).start();
			endWith(new GameRun(1, 1, "2"), 3);
			answer(DialogInterface.BUTTON_POSITIVE);
			// The click has already returned while the server still holds its reply, so sending
			// does not block the screen.
			assertFalse(request.isDone());
			release.countDown();
			// The request line shows a GET with Score first in the query.
			assertTrue(request.get(5, TimeUnit.SECONDS).startsWith("GET /?Score=3&"));
		}
	}

	@Test
	public void aScoreBelowTheSavedBestAsksNothing() {
		// Two landings against a saved best of 5 must raise no dialog and send no request.
		endWith(new GameRun(1, 1, "5"), 2);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(server.queries.isEmpty());
	}
}
