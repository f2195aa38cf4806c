/*
 * Logs a reply under PlainFetcher's tag, stores it as the result of PlainFetcher's responder and
 * posts that responder to the main looper.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;

import app.ehr.core.RequestManager;

public final class PlainSuccessListener implements Response.Listener< String > {
	public final PlainFetcher fetcher;

	public PlainSuccessListener( final PlainFetcher plainFetcher ) {
		fetcher = plainFetcher;
	}

	@Override
	public final void onResponse( final String responseJson ) {
		RequestManager.logJson( PlainFetcher.TAG, responseJson );
		// The result must be written before posting so the responder has it when it runs;
		// fetcher.response must already be set, or this line throws NullPointerException.
		fetcher.response.result = responseJson;
		new Handler( Looper.getMainLooper() ).post( fetcher.response );
	}
}
