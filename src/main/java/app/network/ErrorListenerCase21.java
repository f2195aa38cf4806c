package app.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorListenerCase21 implements Response.ErrorListener {
	public final DeleteAccountQuery fetcher;

	public ErrorListenerCase21( final DeleteAccountQuery query ) {
		fetcher = query;
	}

	@Override
	public final void onErrorResponse( final VolleyError error ) {
		// Code 21 makes ErrorDispatchTask cast back to ErrorListenerCase21; keep the two paired.
		var dispatchTask = new ErrorDispatchTask( this, 21 );
		fetcher.helper.handleError( error, dispatchTask, fetcher.request );
	}
}
