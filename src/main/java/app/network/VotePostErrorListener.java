/*
 * Wraps a failed vote save into an ErrorDispatchTask with code 10. It passes the task, with the
 * failed VotePostRequest, to the data source's RequestManager.
 */
package app.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class VotePostErrorListener implements Response.ErrorListener {
	public final VotePostRemoteDataSource fetcher;

	public VotePostErrorListener( final VotePostRemoteDataSource source ) {
		fetcher = source;
	}

	@Override
	public final void onErrorResponse( final VolleyError error ) {
		// Code 10 selects ErrorDispatchTask's VotePostErrorListener cast; change both sides together.
		var dispatchTask = new ErrorDispatchTask( this, 10 );
		fetcher.helper.handleError( error, dispatchTask, fetcher.request );
	}
}
