/*
 * Reports a failed user POST by passing an ErrorDispatchTask with code 25, the error and the
 * fetcher's request to the fetcher's RequestManager.
 */
package app.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class UserPostErrorListener implements Response.ErrorListener {
	public final UserPostFetcher fetcher;

	public UserPostErrorListener( final UserPostFetcher userPostFetcher ) {
		fetcher = userPostFetcher;
	}

	@Override
	public final void onErrorResponse( final VolleyError error ) {
		// Code 25 is also the branch that ErrorDispatchTask uses for any unrecognized code.
		var dispatchTask = new ErrorDispatchTask( this, 25 );
		fetcher.helper.handleError( error, dispatchTask, fetcher.request );
	}
}
