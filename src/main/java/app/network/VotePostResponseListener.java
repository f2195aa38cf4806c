/*
 * Logs the vote save answer under VotePostRemoteDataSource's tag and stores it in the data
 * source's responder. It then posts that responder to the main looper.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;

import app.ehr.core.RequestManager;

public final class VotePostResponseListener implements Response.Listener< String > {
	public final VotePostRemoteDataSource fetcher;

	public VotePostResponseListener( final VotePostRemoteDataSource source ) {
		fetcher = source;
	}

	@Override
	public final void onResponse( final String responseJson ) {
		RequestManager.logJson( VotePostRemoteDataSource.TAG, responseJson );
		// The result is stored before the post so the responder sees it on the main looper.
		fetcher.response.result = responseJson;
		new Handler( Looper.getMainLooper() ).post( fetcher.response );
	}
}
