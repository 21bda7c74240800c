/*
 * Stand-in for the game's high-score server (a game's server is not rebuilt): an HTTP server on
 * loopback that records the query of each request it receives and answers 200 with an empty body.
 */
package com.elriria.AirTrafficControlLite.host;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ScoreServerStandIn implements AutoCloseable {
	public final List<String> queries = new CopyOnWriteArrayList<String>();
	private final HttpServer server;

	public ScoreServerStandIn() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			queries.add(exchange.getRequestURI().getRawQuery());
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
	}

	/** The URL to post scores to, for OnlineScoreManager.POST_URL_SETTING. */
	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/AirSpaceControlPostScore";
	}

	@Override
	public void close() {
		server.stop(0);
	}
}
