/*
 * Wraps a failed song fetch into an ErrorDispatchTask with code 19. It passes the task, with the
 * song request that failed, to the data source's RequestManager.
 */
package app.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class SongErrorListener implements Response.ErrorListener {
	public final SongRemoteDataSource fetcher;

	public SongErrorListener( final SongRemoteDataSource dataSource ) {
		fetcher = dataSource;
	}

	@Override
	public final void onErrorResponse( final VolleyError error ) {
		// Code 19 selects ErrorDispatchTask's SongErrorListener cast; change both sides together.
		var dispatchTask = new ErrorDispatchTask( this, 19 );
		fetcher.helper.handleError( error, dispatchTask, fetcher.request );
	}
}
