/*
 * Volley string GET to the fixed related-podcasts endpoint; it carries no query or form parameters
 * of its own, and its listeners share one RelatedPodcastsFetcher.
 */
package app.network;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.ehr.core.RequestManager;

public final class RelatedPodcastsRequest extends StringRequest {
	public final RelatedPodcastsFetcher fetcher;

	public RelatedPodcastsRequest(
			final RelatedPodcastsFetcher relatedPodcastsFetcher,
			final RelatedPodcastsSuccessListener successListener,
			final RelatedPodcastsErrorListener errorListener
	) {
		super( Request.Method.GET, "https://api.radio.example/api/related-podcasts", successListener, errorListener );
		fetcher = relatedPodcastsFetcher;
	}

	@Override
	public final Map< String, String > getHeaders() {
		// Headers are rebuilt from the fetcher's context whenever Volley asks for them.
		return RequestManager.buildHeaders( fetcher.context );
	}
}
