package com.syravex.connector;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Interface for exception handling
 * 
 */
public interface SyravexConnector
{
		
	/**
	 * Send error to syravex server.
	 * 
	 * @param throwable
	 *            caught exception
	 */
	public void send( Throwable throwable );
	
	/**
	 * Send error to syravex server
	 * 
	 * @param t
	 *            caught exception
	 * 
	 * @param jsonContext
	 *            Exception meta info
	 */
	public void sendWithMeta( Throwable t, Map<String, Map<String, String>> jsonContext );
	
	/**
	 * Generates Json error
	 * 
	 * @param throwable
	 *            caught exception
	 * 
	 * @return Json error
	 */
	public JsonObject json( Throwable throwable );
	
	/**
	 * Generates Json error
	 * 
	 * @param throwable
	 *            caught exception
	 * 
	 * @param jsonContext
	 *            Exception meta info
	 * @return
	 *         Json error
	 */
	public JsonObject json( Throwable throwable, Map<String, Map<String, String>> jsonContext );
	
	/**
	 * Send json error to syravex server
	 * 
	 * @param j
	 *            Json to send
	 */
	public void sendJson( JsonObject j );
	
	
	
	/**
	 * @return Syravex server version used for this connection.
	 */
	public String getVersion();
	
	
	
	/**
	 * @return Syravex server url for this connection.
	 */
	public String getUrl();
	
	
	/** Is SSL enabled for syravex server connection.
	 * @return true if syravex server connection uses SSL.
	 */
	public boolean isSsl();
	
	
	/**
	 * @return Host field of errors.
	 */
	public String getHost();
	
	
	/**
	 * @return Environment field of errors.
	 */
	public String getEnv();
}
