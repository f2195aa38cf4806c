/*
 * On a successful vote response, logs the JSON, stores it in the data source's CallbackResponder
 * and runs that responder on the main thread.
 */
package app.remote;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;

import app.ehr.core.RequestManager;

public final class VoteResponseListener implements Response.Listener< String > {
	public final VoteRemoteDataSource fetcher;

	public VoteResponseListener( final VoteRemoteDataSource source ) {
		fetcher = source;
	}

	@Override
	public final void onResponse( final String responseJson ) {
		RequestManager.logJson( VoteRemoteDataSource.TAG, responseJson );
		// The result is stored before the post so the responder sees it on the main looper.
		fetcher.response.result = responseJson;
		// A new Handler on the main looper lets onResponse run on any thread; the responder runs
		// later, not inline.
		new Handler( Looper.getMainLooper() ).post( fetcher.response );
	}
}
