package com.syravex.connector;

/** The syravex server did not accept an error. */
public class TransportException extends Exception
{
	
	public TransportException(String message)
	{
		super(message);
	}
}
