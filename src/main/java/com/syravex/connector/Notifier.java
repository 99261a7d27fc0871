package com.syravex.connector;

import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;

/**
 * Interface which controls syravex errors notifications
 * 
 */
public interface Notifier
{
	/**
	 * Sends error to syravex server
	 * 
	 * @throws UnsupportedEncodingException
	 * @throws TransportException
	 * 
	 */
	public void send( JsonObject data ) throws TransportException, UnsupportedEncodingException;
}
