/*
 * Turns a failed podcast fetch into an ErrorDispatchTask with code 17. It hands that task,
 * together with the failed request, to the data source's RequestManager.
 */
package app.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class PodcastErrorListener implements Response.ErrorListener {
	public final PodcastRemoteDataSource fetcher;

	public PodcastErrorListener( final PodcastRemoteDataSource source ) {
		fetcher = source;
	}

	@Override
	public final void onErrorResponse( final VolleyError error ) {
		// Code 17 selects ErrorDispatchTask's PodcastErrorListener cast; change both sides together.
		var dispatchTask = new ErrorDispatchTask( this, 17 );
		fetcher.helper.handleError( error, dispatchTask, fetcher.request );
	}
}
