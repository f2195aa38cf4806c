package app.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorListenerCase10 implements Response.ErrorListener {
	public final VotePostRemoteDataSource fetcher;

	public ErrorListenerCase10( final VotePostRemoteDataSource source ) {
		fetcher = source;
	}

	@Override
	public final void onErrorResponse( final VolleyError error ) {
		// Code 10 selects ErrorDispatchTask's ErrorListenerCase10 cast; change both sides together.
		var dispatchTask = new ErrorDispatchTask( this, 10 );
		fetcher.helper.handleError( error, dispatchTask, fetcher.request );
	}
}
