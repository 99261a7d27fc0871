/*
 * Sends error JSON without waiting for delivery: the constructor starts a Transport worker on a
 * shared in-memory queue, and send enqueues each error and wakes that worker.
 */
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
		_queue.add(error);		
		// The error is added before the wake-up, so the worker finds it once woken.
		_queue.notifyWorker();
	}
	

}
