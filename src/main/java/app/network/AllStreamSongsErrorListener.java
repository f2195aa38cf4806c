/*
 * Reports a failed all-stream-songs request by building an ErrorDispatchTask with code 0 and
 * handing it, with the error and the fetcher's pending request, to the fetcher's RequestManager.
 */
package app.network;

import androidx.annotation.NonNull;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class AllStreamSongsErrorListener implements Response.ErrorListener {
	public final AllStreamSongsFetcher fetcher;

	public AllStreamSongsErrorListener( @NonNull AllStreamSongsFetcher allStreamSongsFetcher ) {
		fetcher = allStreamSongsFetcher;
	}

	@Override
	public final void onErrorResponse( VolleyError error ) {
		// Code 0 makes ErrorDispatchTask cast this listener back and put the error into its
		// fetcher's responder.
		var dispatchTask = new ErrorDispatchTask( this, 0 );
		fetcher.helper.handleError( error, dispatchTask, fetcher.request );
	}
}
