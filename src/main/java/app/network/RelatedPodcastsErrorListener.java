/*
 * Reports a failed related-podcasts request by passing an ErrorDispatchTask with code 15, the
 * error and the fetcher's request to the fetcher's RequestManager.
 */
package app.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class RelatedPodcastsErrorListener implements Response.ErrorListener {
	public final RelatedPodcastsFetcher fetcher;

	public RelatedPodcastsErrorListener( final RelatedPodcastsFetcher relatedPodcastsFetcher ) {
		fetcher = relatedPodcastsFetcher;
	}

	@Override
	public final void onErrorResponse( final VolleyError error ) {
		// Code 15 selects the RelatedPodcastsErrorListener branch in ErrorDispatchTask.
		var dispatchTask = new ErrorDispatchTask( this, 15 );
		fetcher.helper.handleError( error, dispatchTask, fetcher.request );
	}
}
