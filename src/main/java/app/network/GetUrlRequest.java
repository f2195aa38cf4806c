/*
 * Volley string GET whose URL the caller supplies rather than a fixed endpoint; it sends the
 * common headers and routes results through the shared GetUrlFetcher.
 */
package app.network;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.ehr.core.RequestManager;

public final class GetUrlRequest extends StringRequest {
	public final GetUrlFetcher fetcher;

	public GetUrlRequest(
			@NonNull GetUrlFetcher getUrlFetcher,
			@NonNull String targetUrl,
			@NonNull GetUrlSuccessListener successListener,
			@NonNull GetUrlErrorListener errorListener
	) {
		// targetUrl is passed straight to Volley without being checked here.
		super( Request.Method.GET, targetUrl, successListener, errorListener );
		fetcher = getUrlFetcher;
	}

	@Override
	@NonNull
	public final Map< String, String > getHeaders() {
		// Headers are built from the fetcher's context on each call.
		return RequestManager.buildHeaders( fetcher.context );
	}
}
