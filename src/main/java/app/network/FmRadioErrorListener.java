/*
 * Reports a failed FM radio request by passing an ErrorDispatchTask with code 2, the error and the
 * fetcher's request to the fetcher's RequestManager.
 */
package app.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class FmRadioErrorListener implements Response.ErrorListener {
	public final FmRadioFetcher fetcher;

	public FmRadioErrorListener( final FmRadioFetcher fmRadioFetcher ) {
		fetcher = fmRadioFetcher;
	}

	@Override
	public final void onErrorResponse( final VolleyError error ) {
		// Code 2 maps to the FmRadioErrorListener branch in ErrorDispatchTask.
		var dispatchTask = new ErrorDispatchTask( this, 2 );
		fetcher.helper.handleError( error, dispatchTask, fetcher.request );
	}
}
