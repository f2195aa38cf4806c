/*
 * Success side of a UserFetcher request. It logs the body under UserFetcher.TAG, stores it in the
 * fetcher's responder, and posts that responder to the main looper.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;

import app.ehr.core.RequestManager;

public final class UserSuccessListener implements Response.Listener< String > {
	public final UserFetcher fetcher;

	public UserSuccessListener( final UserFetcher userFetcher ) {
		fetcher = userFetcher;
	}

	@Override
	public final void onResponse( final String responseJson ) {
		RequestManager.logJson( UserFetcher.TAG, responseJson );
		// Store the result before posting, so the responder reads the body when it runs on the
		// main looper.
		fetcher.response.result = responseJson;
		new Handler( Looper.getMainLooper() ).post( fetcher.response );
	}
}
