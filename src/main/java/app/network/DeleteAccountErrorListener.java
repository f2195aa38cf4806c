/*
 * Error callback for the account deletion. It passes the Volley failure, the query's current
 * request and an ErrorDispatchTask tagged 21 to the query's RequestManager.
 */
package app.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class DeleteAccountErrorListener implements Response.ErrorListener {
	public final DeleteAccountQuery fetcher;

	public DeleteAccountErrorListener( final DeleteAccountQuery query ) {
		fetcher = query;
	}

	@Override
	public final void onErrorResponse( final VolleyError error ) {
		// Code 21 makes ErrorDispatchTask cast back to DeleteAccountErrorListener; keep the two paired.
		var dispatchTask = new ErrorDispatchTask( this, 21 );
		fetcher.helper.handleError( error, dispatchTask, fetcher.request );
	}
}
