/*
 * Reports a failed request for a caller-supplied URL by passing an ErrorDispatchTask with code 12
 * and the request to the fetcher's RequestManager.
 */
package app.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class GetUrlErrorListener implements Response.ErrorListener {
	public final GetUrlFetcher fetcher;

	public GetUrlErrorListener( final GetUrlFetcher getUrlFetcher ) {
		fetcher = getUrlFetcher;
	}

	@Override
	public final void onErrorResponse( final VolleyError error ) {
		// Code 12 selects the GetUrlErrorListener branch in ErrorDispatchTask.
		var dispatchTask = new ErrorDispatchTask( this, 12 );
		fetcher.helper.handleError( error, dispatchTask, fetcher.request );
	}
}
