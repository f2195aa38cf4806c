/*
 * Connects the fetcher with its two listeners. Volley passes the string body to
 * OnlineRadioSuccessListener and any failure to OnlineRadioErrorListener, and both reach the
 * shared state through fetcher.
 */
package app.network;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.ehr.core.RequestManager;

/**
 * Parameterless GET to the fixed online-radio endpoint. Headers are built from the fetcher's context
 * on each call.
 */
public final class OnlineRadioRequest extends StringRequest {
	public final OnlineRadioFetcher fetcher;

	public OnlineRadioRequest(
			final OnlineRadioFetcher fetcher0,
			final OnlineRadioSuccessListener successListener,
			final OnlineRadioErrorListener errorListener
	) {
		super( Request.Method.GET, "https://api.radio.example/api/online-radio", successListener, errorListener );
		fetcher = fetcher0;
	}

	@Override
	public final Map< String, String > getHeaders() {
		// Delegates entirely to RequestManager.buildHeaders; nothing is cached in this request.
		return RequestManager.buildHeaders( fetcher.context );
	}
}
