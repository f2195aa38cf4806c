/*
 * Error callback for a PlainFetcher request. It passes the Volley error, the fetcher's current
 * request and an ErrorDispatchTask tagged 5 to RequestManager.handleError.
 */
package app.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorListenerCase5 implements Response.ErrorListener {
	public final PlainFetcher fetcher;

	public ErrorListenerCase5( final PlainFetcher plainFetcher ) {
		fetcher = plainFetcher;
	}

	@Override
	public final void onErrorResponse( final VolleyError error ) {
		// Code 5 makes ErrorDispatchTask cast back to this class; keep the two paired.
		var dispatchTask = new ErrorDispatchTask( this, 5 );
		fetcher.helper.handleError( error, dispatchTask, fetcher.request );
	}
}
