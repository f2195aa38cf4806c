/*
 * Error callback for the online radio request. It forwards the Volley failure and the fetcher's
 * current request to RequestManager.handleError with a task tagged 4. The response field is not
 * touched here.
 */
package app.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class OnlineRadioErrorListener implements Response.ErrorListener {
	public final OnlineRadioFetcher fetcher;

	public OnlineRadioErrorListener( final OnlineRadioFetcher fetcher0 ) {
		fetcher = fetcher0;
	}

	@Override
	public final void onErrorResponse( final VolleyError error ) {
		// Code 4 must stay matched with the OnlineRadioErrorListener branch in ErrorDispatchTask (the
		// online radio request).
		var dispatchTask = new ErrorDispatchTask( this, 4 );
		fetcher.helper.handleError( error, dispatchTask, fetcher.request );
	}
}
