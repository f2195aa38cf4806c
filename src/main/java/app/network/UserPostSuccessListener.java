/*
 * Logs the user POST reply under UserPostFetcher's tag, stores it as the responder's result and
 * posts the responder to the main looper.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;

import app.ehr.core.RequestManager;

public final class UserPostSuccessListener implements Response.Listener< String > {
	public final UserPostFetcher fetcher;

	public UserPostSuccessListener( final UserPostFetcher userPostFetcher ) {
		fetcher = userPostFetcher;
	}

	@Override
	public final void onResponse( final String responseJson ) {
		RequestManager.logJson( UserPostFetcher.TAG, responseJson );
		// The result is written before the post so that the responder has it when it runs.
		fetcher.response.result = responseJson;
		new Handler( Looper.getMainLooper() ).post( fetcher.response );
	}
}
