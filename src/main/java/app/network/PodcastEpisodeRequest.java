/*
 * Pairs a URL built by the caller with the episode listeners. Volley passes the string body to
 * PodcastEpisodeResponseListener and any error to PodcastEpisodeErrorListener.
 */
package app.network;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.ehr.core.RequestManager;

/**
 * GET of one episode; the caller builds the URL from the podcast and episode ids.
 */
public final class PodcastEpisodeRequest extends StringRequest {
	public final PodcastEpisodeRemoteDataSource fetcher;

	public PodcastEpisodeRequest(
			final PodcastEpisodeRemoteDataSource source,
			final String targetUrl,
			final PodcastEpisodeResponseListener successListener,
			final PodcastEpisodeErrorListener errorListener
	) {
		super( Request.Method.GET, targetUrl, successListener, errorListener );
		fetcher = source;
	}

	@Override
	public final Map< String, String > getHeaders() {
		// Headers are built from the data source's context each time Volley asks, not at
		// construction.
		return RequestManager.buildHeaders( fetcher.context );
	}
}
