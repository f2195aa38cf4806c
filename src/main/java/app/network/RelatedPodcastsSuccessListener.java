/*
 * Logs the related-podcasts reply under its fetcher's tag, stores it as the responder's result and
 * posts the responder to the main looper.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;

import app.ehr.core.RequestManager;

public final class RelatedPodcastsSuccessListener implements Response.Listener< String > {
	public final RelatedPodcastsFetcher fetcher;

	public RelatedPodcastsSuccessListener( final RelatedPodcastsFetcher relatedPodcastsFetcher ) {
		fetcher = relatedPodcastsFetcher;
	}

	@Override
	public final void onResponse( final String responseJson ) {
		RequestManager.logJson( RelatedPodcastsFetcher.TAG, responseJson );
		// The result is stored before posting, so the responder runs with this reply; a later
		// reply on the same fetcher overwrites it.
		fetcher.response.result = responseJson;
		new Handler( Looper.getMainLooper() ).post( fetcher.response );
	}
}
