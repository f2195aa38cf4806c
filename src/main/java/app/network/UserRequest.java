/*
 * Volley string GET to the user endpoint, the same path that UserPostRequest posts to; it sends
 * the common headers, and its listeners share one UserFetcher.
 */
package app.network;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.ehr.core.RequestManager;

public final class UserRequest extends StringRequest {
	public final UserFetcher fetcher;

	public UserRequest(
			final UserFetcher userFetcher,
			final UserSuccessListener successListener,
			final UserErrorListener errorListener
	) {
		super( Request.Method.GET, "https://api.radio.example/api/user", successListener, errorListener );
		fetcher = userFetcher;
	}

	@Override
	public final Map<String, String> getHeaders() {
		// Headers are rebuilt from the fetcher's context on every call.
		return RequestManager.buildHeaders( fetcher.context );
	}
}
