/*
 * Reports a failed request for a caller-supplied URL by passing an ErrorDispatchTask with code 11,
 * the error and the fetcher's request to the fetcher's RequestManager.
 */
package app.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class UrlFetchErrorListener implements Response.ErrorListener {
	public final UrlFetcher fetcher;

	public UrlFetchErrorListener( final UrlFetcher urlFetcher ) {
		fetcher = urlFetcher;
	}

	@Override
	public final void onErrorResponse( final VolleyError error ) {
		// Code 11 selects the UrlFetchErrorListener branch in ErrorDispatchTask.
		var dispatchTask = new ErrorDispatchTask( this, 11 );
		fetcher.helper.handleError( error, dispatchTask, fetcher.request );
	}
}
