/*
 * Error callback for the languages request. It passes the Volley failure and the fetcher's current
 * request to RequestManager.handleError, along with a task tagged 3. The response field is not
 * touched here.
 */
package app.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class LanguagesErrorListener implements Response.ErrorListener {
	public final LanguagesFetcher fetcher;

	public LanguagesErrorListener( final LanguagesFetcher fetcher0 ) {
		fetcher = fetcher0;
	}

	@Override
	public final void onErrorResponse( final VolleyError error ) {
		// Code 3 must stay matched with the LanguagesErrorListener branch in ErrorDispatchTask (the
		// languages request).
		var dispatchTask = new ErrorDispatchTask( this, 3 );
		fetcher.helper.handleError( error, dispatchTask, fetcher.request );
	}
}
