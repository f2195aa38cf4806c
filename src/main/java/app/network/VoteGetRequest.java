/*
 * A Volley string GET to a caller-chosen vote URL. It keeps the data source only so that each
 * header build reads that source's context at request time.
 */
package app.network;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.ehr.core.RequestManager;

/**
 * GET of a vote URL chosen by the caller.
 */
public final class VoteGetRequest extends StringRequest {
	public final VoteGetRemoteDataSource fetcher;

	public VoteGetRequest(
			final VoteGetRemoteDataSource source,
			final String targetUrl,
			final VoteGetResponseListener successListener,
			final VoteGetErrorListener errorListener
	) {
		super( Request.Method.GET, targetUrl, successListener, errorListener );
		fetcher = source;
	}

	@Override
	public final Map< String, String > getHeaders() {
		// Rebuilt on every call, so there is no cached header map to invalidate.
		return RequestManager.buildHeaders( fetcher.context );
	}
}
