/*
 * A Volley string GET whose URL and listeners all come from the caller. It keeps the data source
 * only so that each header lookup uses that source's context.
 */
package app.network;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.ehr.core.RequestManager;

/**
 * GET of one podcast; the caller builds the URL from the podcast id.
 */
public final class PodcastRequest extends StringRequest {
	public final PodcastRemoteDataSource fetcher;

	public PodcastRequest(
			final PodcastRemoteDataSource source,
			final String targetUrl,
			final PodcastResponseListener successListener,
			final PodcastErrorListener errorListener
	) {
		super( Request.Method.GET, targetUrl, successListener, errorListener );
		fetcher = source;
	}

	@Override
	public final Map< String, String > getHeaders() {
		// Headers are rebuilt on each call rather than cached, so they follow whatever the context
		// holds at the moment Volley asks.
		return RequestManager.buildHeaders( fetcher.context );
	}
}
