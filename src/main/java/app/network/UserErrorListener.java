/*
 * Wraps a failed user fetch into an ErrorDispatchTask with code 24. It hands the task, with the
 * fetcher's request, to the shared RequestManager.
 */
package app.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class UserErrorListener implements Response.ErrorListener {
	public final UserFetcher fetcher;

	public UserErrorListener( final UserFetcher userFetcher ) {
		fetcher = userFetcher;
	}

	@Override
	public final void onErrorResponse( final VolleyError error ) {
		// Code 24 must stay matched with the UserErrorListener branch in ErrorDispatchTask.
		var dispatchTask = new ErrorDispatchTask( this, 24 );
		fetcher.helper.handleError( error, dispatchTask, fetcher.request );
	}
}
