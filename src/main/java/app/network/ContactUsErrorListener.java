/*
 * Reports a failed contact-us POST by passing an ErrorDispatchTask with code 1, the error and the
 * fetcher's request to the fetcher's RequestManager.
 */
package app.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ContactUsErrorListener implements Response.ErrorListener {
	public final ContactUsFetcher fetcher;

	public ContactUsErrorListener( final ContactUsFetcher contactUsFetcher ) {
		fetcher = contactUsFetcher;
	}

	@Override
	public final void onErrorResponse( final VolleyError error ) {
		// Code 1 selects the ContactUsErrorListener branch of ErrorDispatchTask.run.
		var dispatchTask = new ErrorDispatchTask( this, 1 );
		fetcher.helper.handleError( error, dispatchTask, fetcher.request );
	}
}
