/*
 * Volley string POST to the fixed refresh-access-token endpoint; it sends caller-supplied form
 * parameters with the common headers, and its listeners share one RefreshTokenFetcher.
 */
package app.network;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import app.ehr.core.RequestManager;

public final class RefreshTokenRequest extends StringRequest {
	public final HashMap< String, String > params;
	public final RefreshTokenFetcher fetcher;

	public RefreshTokenRequest(
			final RefreshTokenFetcher refreshTokenFetcher,
			final RefreshTokenSuccessListener successListener,
			final RefreshTokenErrorListener errorListener,
			final HashMap< String, String > fetchParams
	) {
		// The success and error listeners must wrap the same fetcher as this request so that both
		// reach the same responder.
		super(
				Request.Method.POST, "https://api.radio.example/api/refresh-access-token", successListener, errorListener
		);
		fetcher = refreshTokenFetcher;
		params = fetchParams;
	}

	@Override
	public final Map< String, String > getHeaders() {
		// Headers come from RequestManager.buildHeaders using the fetcher's context, the same way
		// as the other requests.
		return RequestManager.buildHeaders( fetcher.context );
	}

	@Override
	public final Map< String, String > getParams() {
		// Volley form-encodes this map as the body; the constructor's map object is returned
		// unchanged.
		return params;
	}
}
