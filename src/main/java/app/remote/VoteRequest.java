/*
 * A Volley StringRequest that reports to the vote listeners and adds the headers built by
 * RequestManager.buildHeaders from the data source's context.
 */
package app.remote;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.ehr.core.RequestManager;

/**
 * GET of an episode vote URL chosen by the caller.
 */
public final class VoteRequest extends StringRequest {
	public final VoteRemoteDataSource fetcher;

	public VoteRequest(
			final VoteRemoteDataSource source,
			final String targetUrl,
			final VoteResponseListener successListener,
			final VoteErrorListener errorListener
	) {
		super( Request.Method.GET, targetUrl, successListener, errorListener );
		fetcher = source;
	}

	/**
	 * Headers are built anew from fetcher.context on every call, not cached in the request.
	 */
	@Override
	public final Map< String, String > getHeaders() {
		return RequestManager.buildHeaders( fetcher.context );
	}
}
