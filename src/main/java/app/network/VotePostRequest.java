/*
 * A Volley form POST to a caller-chosen vote URL. The headers are rebuilt from the data source's
 * context on each call, and the caller's map is returned as the form parameters.
 */
package app.network;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import app.ehr.core.RequestManager;

/**
 * POST of the form parameters to a vote URL chosen by the caller.
 */
public final class VotePostRequest extends StringRequest {
	public final VotePostRemoteDataSource fetcher;
	/**
	 * The map the caller passed is stored by reference, not copied, so edits to it before Volley
	 * builds the body end up in the sent form.
	 */
	public final HashMap< String, String > params;

	public VotePostRequest(
			final VotePostRemoteDataSource source,
			final String targetUrl,
			final VotePostResponseListener successListener,
			final VotePostErrorListener errorListener,
			final HashMap< String, String > formParams
	) {
		super( Request.Method.POST, targetUrl, successListener, errorListener );
		fetcher = source;
		params = formParams;
	}

	@Override
	public final Map< String, String > getHeaders() {
		return RequestManager.buildHeaders( fetcher.context );
	}

	/**
	 * Volley form-encodes this map as the body.
	 */
	@Override
	public final Map< String, String > getParams() {
		return params;
	}
}
