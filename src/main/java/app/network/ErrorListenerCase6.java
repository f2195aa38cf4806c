/*
 * Forwards a PlainFetcher failure to its RequestManager together with the fetcher's request and a
 * dispatch task tagged 6. This is the same as its sibling listeners except for that code.
 */
package app.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorListenerCase6 implements Response.ErrorListener {
	public final PlainFetcher fetcher;

	public ErrorListenerCase6( final PlainFetcher plainFetcher ) {
		fetcher = plainFetcher;
	}

	@Override
	public final void onErrorResponse( final VolleyError error ) {
		// Code 6 makes ErrorDispatchTask cast back to this class; keep the two paired.
		var dispatchTask = new ErrorDispatchTask( this, 6 );
		fetcher.helper.handleError( error, dispatchTask, fetcher.request );
	}
}
