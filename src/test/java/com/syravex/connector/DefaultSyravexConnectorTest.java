/*
 * Starts an in-process HTTP server that records each posted body and refuses bodies mentioning
 * "refused". It then checks that the connector still delivers the next error, in order.
 */
package com.syravex.connector;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.*;
import org.junit.Test;

public class DefaultSyravexConnectorTest
{
	
	@Test
	public void postsEachErrorAfterARefusedOne() throws Exception {
		var posted = new LinkedBlockingQueue<String>();
		// Port 0 lets the system pick a free port, which is read back when building the connector.
		var server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/v1", exchange -> {
			var body = new String(exchange.getRequestBody().readAllBytes());
			posted.add(body);
			// A 500 for the first error shows that a refusal does not stop later posts. The -1
			// means an empty response body.
			exchange.sendResponseHeaders(body.contains("refused") ? 500 : 200, -1);
		});
		server.start();
		var connector = new DefaultSyravexConnector("localhost:" + server.getAddress().getPort(), "v1", false, "box", "test");
		connector.send(new IllegalStateException("refused"));
		connector.sendWithMeta(new Exception(), Map.of("user", Map.of("id", "7")));
		assertTrue(posted.poll(5, TimeUnit.SECONDS).contains("IllegalStateException\",\"message\":\"refused"));
		// This suffix holds only because host, env and meta are added last, in that order.
		assertTrue(posted.poll(5, TimeUnit.SECONDS).endsWith("\"env\":\"test\",\"meta\":{\"user\":{\"id\":\"7\"}}}"));
	}
}
