package app.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorListenerCase3 implements Response.ErrorListener {
	public final LanguagesFetcher fetcher;

	public ErrorListenerCase3( final LanguagesFetcher fetcher0 ) {
		fetcher = fetcher0;
	}

	@Override
	public final void onErrorResponse( final VolleyError error ) {
		// Code 3 must stay matched with the ErrorListenerCase3 branch in ErrorDispatchTask (the
		// languages request).
		var dispatchTask = new ErrorDispatchTask( this, 3 );
		fetcher.helper.handleError( error, dispatchTask, fetcher.request );
	}
}
