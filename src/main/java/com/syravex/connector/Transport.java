/*
 * Runs as a worker that sleeps until the queue is signalled, then drains it, posting each error's
 * JSON to the static server URL set by the connector.
 */
package com.syravex.connector;

import java.net.HttpURLConnection;
import java.net.URL;

/** Daemon thread that posts each queued error to the syravex server. */
public class Transport extends Thread
{
	
	static String _serverUrl;
	
	private CAbstractQueue _queue;
	
	public Transport(CAbstractQueue queue)
	{
		_queue = queue;
		// A daemon thread does not keep the JVM alive at exit.
		setDaemon(true);
	}
	
	@Override
	public void run() {
		while (true) {
			_queue.waitWorker();
			while (!_queue.isEmpty()) {
				var error = _queue.poll();
				try {
					var connection = (HttpURLConnection) new URL(_serverUrl).openConnection();
					// Enabling output makes HttpURLConnection send a POST.
					connection.setDoOutput(true);
					connection.getOutputStream().write(error.toString().getBytes("UTF-8"));
					var code = connection.getResponseCode();
					// Any status outside 2xx, for example 500 / 100 = 5, becomes an exception and
					// is logged like a network failure. That error is dropped, and the loop moves
					// on to the next one.
					if (code / 100 != 2) {
						throw new TransportException("server answered " + code);
					}
				} catch (Exception e) {
					System.err.println("syravex: " + e);
				}
			}
		}
	}
}
