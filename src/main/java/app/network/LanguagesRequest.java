/*
 * Links one fetcher with its two listeners. Volley delivers the string body to
 * LanguagesSuccessListener and any failure to LanguagesErrorListener, and both reach the shared
 * state through fetcher.
 */
package app.network;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.ehr.core.RequestManager;

/**
 * Parameterless GET to the fixed languages endpoint. Headers are built from the fetcher's context
 * on each call.
 */
public final class LanguagesRequest extends StringRequest {
	public final LanguagesFetcher fetcher;

	public LanguagesRequest(
			final LanguagesFetcher fetcher0,
			final LanguagesSuccessListener successListener,
			final LanguagesErrorListener errorListener
	) {
		super( Request.Method.GET, "https://api.radio.example/api/languages", successListener, errorListener );
		fetcher = fetcher0;
	}

	@Override
	public final Map< String, String > getHeaders() {
		// Delegates entirely to RequestManager.buildHeaders; nothing is cached in this request.
		return RequestManager.buildHeaders( fetcher.context );
	}
}
