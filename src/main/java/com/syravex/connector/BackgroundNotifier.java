package com.syravex.connector;

import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;

/**
 * Notifies syravex server with background transport.
 * Error is sent asynchronously
 * 
 */
public class BackgroundNotifier implements Notifier
{
	
	private MemoryQueue _queue;
	
	private Transport _transport;
		
	public BackgroundNotifier()
	{
		_queue = new MemoryQueue();
		_transport = new Transport(_queue);
		_transport.start();
	}

	@Override
	public void send(JsonObject error) throws TransportException, UnsupportedEncodingException {
		// Only enqueues and returns; the transport started in the constructor was given this same
		// queue.
		_queue.add(error);		
	}
	

}
