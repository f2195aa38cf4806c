/*
 * Logs the song body under SongRemoteDataSource's tag and stores it in the handler responder. It
 * then posts that responder to the main looper.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;

import app.ehr.core.RequestManager;

public final class SongResponseListener implements Response.Listener< String > {
	public final SongRemoteDataSource fetcher;

	public SongResponseListener( final SongRemoteDataSource dataSource ) {
		fetcher = dataSource;
	}

	@Override
	public final void onResponse( final String responseJson ) {
		RequestManager.logJson( SongRemoteDataSource.TAG, responseJson );
		// The body must be stored before the post below, and handler must already be set, since it
		// is dereferenced here.
		fetcher.handler.result = responseJson;
		new Handler( Looper.getMainLooper() ).post( fetcher.handler );
	}
}
