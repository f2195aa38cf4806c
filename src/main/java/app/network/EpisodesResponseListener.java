/*
 * On success it logs the raw body under the data source's tag, then delivers it through callback
 * on the main looper. callback must already be set, or the assignment throws NullPointerException.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;

import app.ehr.core.RequestManager;

public final class EpisodesResponseListener implements Response.Listener< String > {
	public final EpisodesRemoteDataSource fetcher;

	public EpisodesResponseListener( final EpisodesRemoteDataSource dataSource ) {
		fetcher = dataSource;
	}

	@Override
	public final void onResponse( final String responseJson ) {
		RequestManager.logJson( EpisodesRemoteDataSource.TAG, responseJson );
		// The result is stored before the post, so the responder reads it on the main thread.
		fetcher.callback.result = responseJson;
		new Handler( Looper.getMainLooper() ).post( fetcher.callback );
	}
}
