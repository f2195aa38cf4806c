/*
 * Wraps a failed vote lookup into an ErrorDispatchTask with code 9. It hands the task, with the
 * failed VoteGetRequest, to the data source's RequestManager.
 */
package app.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class VoteGetErrorListener implements Response.ErrorListener {
	public final VoteGetRemoteDataSource fetcher;

	public VoteGetErrorListener( final VoteGetRemoteDataSource source ) {
		fetcher = source;
	}

	@Override
	public final void onErrorResponse( final VolleyError error ) {
		// Code 9 selects ErrorDispatchTask's VoteGetErrorListener cast; change both sides together.
		var dispatchTask = new ErrorDispatchTask( this, 9 );
		fetcher.helper.handleError( error, dispatchTask, fetcher.request );
	}
}
