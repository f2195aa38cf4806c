/*
 * Error path of the favourite-episodes request. It forwards the Volley failure, the data source's
 * current request and a dispatch task carrying code 22 to RequestManager.handleError.
 */
package app.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class EpisodesErrorListener implements Response.ErrorListener {
	public final EpisodesRemoteDataSource fetcher;

	public EpisodesErrorListener( final EpisodesRemoteDataSource dataSource ) {
		fetcher = dataSource;
	}

	@Override
	public final void onErrorResponse( final VolleyError error ) {
		// Code 22 makes ErrorDispatchTask cast back to EpisodesErrorListener; keep the two paired.
		var dispatchTask = new ErrorDispatchTask( this, 22 );
		fetcher.helper.handleError( error, dispatchTask, fetcher.request );
	}
}
