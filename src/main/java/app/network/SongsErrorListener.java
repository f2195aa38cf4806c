/*
 * Wraps a failed favourites fetch into an ErrorDispatchTask with code 23. It passes the task, with
 * the failed SongsRequest, to the data source's RequestManager.
 */
package app.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class SongsErrorListener implements Response.ErrorListener {
	public final SongsRemoteDataSource fetcher;

	public SongsErrorListener( final SongsRemoteDataSource dataSource ) {
		fetcher = dataSource;
	}

	@Override
	public final void onErrorResponse( final VolleyError error ) {
		// Code 23 makes ErrorDispatchTask cast back to SongsErrorListener; keep the two paired.
		var dispatchTask = new ErrorDispatchTask( this, 23 );
		fetcher.helper.handleError( error, dispatchTask, fetcher.request );
	}
}
