/*
 * Sends Volley errors of a vote request to the data source's RequestManager, wrapping this
 * listener in an ErrorDispatchTask and passing the data source's current request along with it.
 */
package app.remote;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.network.ErrorDispatchTask;

public final class VoteErrorListener implements Response.ErrorListener {
	public final VoteRemoteDataSource fetcher;

	public VoteErrorListener( final VoteRemoteDataSource source ) {
		fetcher = source;
	}

	@Override
	public final void onErrorResponse( final VolleyError error ) {
		// Code 20 selects ErrorDispatchTask's VoteErrorListener cast; change both sides together.
		var dispatchTask = new ErrorDispatchTask( this, 20 );
		fetcher.helper.handleError( error, dispatchTask, fetcher.request );
	}
}
