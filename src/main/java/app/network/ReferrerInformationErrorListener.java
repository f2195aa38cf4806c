/*
 * Reports a failed referrer-information POST by passing an ErrorDispatchTask with code 13, the
 * error and the fetcher's request to the fetcher's RequestManager.
 */
package app.network;

import androidx.annotation.NonNull;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ReferrerInformationErrorListener implements Response.ErrorListener {
	public final ReferrerInformationFetcher fetcher;

	public ReferrerInformationErrorListener( @NonNull ReferrerInformationFetcher referrerInformationFetcher ) {
		fetcher = referrerInformationFetcher;
	}

	@Override
	public final void onErrorResponse( final VolleyError error ) {
		// Code 13 makes ErrorDispatchTask cast this listener back and set its fetcher's
		// response.error.
		var dispatchTask = new ErrorDispatchTask( this, 13 );
		fetcher.helper.handleError( error, dispatchTask, fetcher.request );
	}
}
