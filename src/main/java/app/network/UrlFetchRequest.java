/*
 * Volley string GET to a caller-supplied URL with the common headers; the outcome is routed to
 * listeners bound to the same UrlFetcher.
 */
package app.network;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.ehr.core.RequestManager;

public final class UrlFetchRequest extends StringRequest {
	public final UrlFetcher fetcher;

	public UrlFetchRequest(
			final UrlFetcher urlFetcher,
			final String targetUrl,
			final UrlFetchSuccessListener successListener,
			final UrlFetchErrorListener errorListener
	) {
		// targetUrl is passed to Volley as given, with no check here.
		super( Request.Method.GET, targetUrl, successListener, errorListener );
		fetcher = urlFetcher;
	}

	@Override
	public final Map<String, String> getHeaders() {
		return RequestManager.buildHeaders( fetcher.context );
	}
}
