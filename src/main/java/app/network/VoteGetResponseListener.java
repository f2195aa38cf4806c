/*
 * Logs the vote body under VoteGetRemoteDataSource's tag and stores it in the data source's
 * responder. It then posts that responder to the main looper, where the caller reads the result.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;

import app.ehr.core.RequestManager;

public final class VoteGetResponseListener implements Response.Listener< String > {
	public final VoteGetRemoteDataSource fetcher;

	public VoteGetResponseListener( final VoteGetRemoteDataSource source ) {
		fetcher = source;
	}

	@Override
	public final void onResponse( final String responseJson ) {
		RequestManager.logJson( VoteGetRemoteDataSource.TAG, responseJson );
		// The result is stored before the post so the responder sees it on the main looper.
		fetcher.response.result = responseJson;
		new Handler( Looper.getMainLooper() ).post( fetcher.response );
	}
}
