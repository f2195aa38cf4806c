/*
 * On failure it passes the Volley error, the data source's current request and a dispatch task
 * with code 18 to RequestManager.handleError. Nothing is delivered to response from here.
 */
package app.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class PodcastEpisodeErrorListener implements Response.ErrorListener {
	public final PodcastEpisodeRemoteDataSource fetcher;

	public PodcastEpisodeErrorListener( final PodcastEpisodeRemoteDataSource source ) {
		fetcher = source;
	}

	@Override
	public final void onErrorResponse( final VolleyError error ) {
		// Code 18 selects ErrorDispatchTask's PodcastEpisodeErrorListener cast; change both sides
		// together.
		var dispatchTask = new ErrorDispatchTask( this, 18 );
		fetcher.helper.handleError( error, dispatchTask, fetcher.request );
	}
}
