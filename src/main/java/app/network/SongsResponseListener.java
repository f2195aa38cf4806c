/*
 * Logs a favourites page under SongsRemoteDataSource's tag and stores the body in the callback
 * responder. It then posts that responder to the main looper for the caller.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;

import app.ehr.core.RequestManager;

public final class SongsResponseListener implements Response.Listener< String > {
	public final SongsRemoteDataSource fetcher;

	public SongsResponseListener( final SongsRemoteDataSource dataSource ) {
		fetcher = dataSource;
	}

	@Override
	public final void onResponse( final String responseJson ) {
		RequestManager.logJson( SongsRemoteDataSource.TAG, responseJson );
		// The result is stored before the post, so the responder reads it on the main thread.
		fetcher.callback.result = responseJson;
		new Handler( Looper.getMainLooper() ).post( fetcher.callback );
	}
}
