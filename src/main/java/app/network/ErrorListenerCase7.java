/*
 * Failure path of a PlainFetcher request. The Volley error, the fetcher's current request and a
 * dispatch task with code 7 all go to helper.handleError.
 */
package app.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorListenerCase7 implements Response.ErrorListener {
	public final PlainFetcher fetcher;

	public ErrorListenerCase7( final PlainFetcher plainFetcher ) {
		fetcher = plainFetcher;
	}

	@Override
	public final void onErrorResponse( final VolleyError error ) {
		// Code 7 makes ErrorDispatchTask cast back to this class; keep the two paired.
		var dispatchTask = new ErrorDispatchTask( this, 7 );
		fetcher.helper.handleError( error, dispatchTask, fetcher.request );
	}
}
