/*
 * Builds a JSON report from a throwable (class, message, stack frames, host, env and optional
 * meta) and passes it to the notifier created at construction. The constructor also sets the
 * static server URL that Transport reads, so it must run before errors are posted, and the URL
 * from the most recently built connector applies to all of them.
 */
package com.syravex.connector;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Map;

/** Sends errors to a syravex server in the background. */
public class DefaultSyravexConnector implements SyravexConnector
{

	private String _url, _version, _host, _env;
	private boolean _ssl;
	private Notifier _notifier;

	public DefaultSyravexConnector(String url, String version, boolean ssl, String host, String env)
	{
		_url = url;
		_version = version;
		_ssl = ssl;
		_host = host;
		_env = env;
		Transport._serverUrl = (ssl ? "https://" : "http://") + url + "/" + version;
		_notifier = new BackgroundNotifier();
	}

	@Override
	public void send(Throwable throwable) { sendJson(json(throwable)); }

	@Override
	public void sendWithMeta(Throwable t, Map<String, Map<String, String>> jsonContext) { sendJson(json(t, jsonContext)); }

	@Override
	public JsonObject json(Throwable throwable) { return json(throwable, null); }

	@Override
	public JsonObject json(Throwable throwable, Map<String, Map<String, String>> jsonContext) {
		JsonObject error = new JsonObject();
		var gson = new Gson();
		error.addProperty("class", throwable.getClass().getName());
		error.addProperty("message", throwable.getMessage());
		// Each stack frame becomes one string, so backtrace is a JSON array of frame lines with
		// the innermost call first.
		error.add("backtrace", gson.toJsonTree(Arrays.stream(throwable.getStackTrace()).map(String::valueOf).toArray()));
		error.addProperty("host", _host);
		error.addProperty("env", _env);
		// Without context, as when called from send, no meta key is written.
		if (jsonContext != null) {
			error.add("meta", gson.toJsonTree(jsonContext));
		}
		return error;
	}

	@Override
	public void sendJson(JsonObject j) {
		// Notifier failures are printed rather than rethrown, so reporting an error never raises a
		// new one in the caller.
		try {
			_notifier.send(j);
		} catch (Exception e) {
			System.err.println(e);
		}
	}

	@Override
	public String getVersion() { return _version; }
	@Override
	public String getUrl() { return _url; }
	@Override
	public boolean isSsl() { return _ssl; }
	@Override
	public String getHost() { return _host; }
	@Override
	public String getEnv() { return _env; }
}
