package com.syravex.connector;

import java.util.concurrent.Semaphore;

/** Queue in memory, shared with the transport thread. */
public class MemoryQueue extends CAbstractQueue
{
	
	private Semaphore _added = new Semaphore(0);
	
	@Override
	public void waitWorker() {
		_added.acquireUninterruptibly();
	}
	
	@Override
	public void notifyWorker() {
		_added.release();
	}
}
