package com.syravex.connector;

import com.google.gson.JsonObject;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A queue that can notify the worker when there is a new data.
 *
 */
public abstract class CAbstractQueue extends ConcurrentLinkedQueue<JsonObject>{
	
	/**
	 * Called by the worker to wait until notifyWorker reports new data.
	 */
	public abstract void waitWorker();
	
	public abstract void notifyWorker();
}
