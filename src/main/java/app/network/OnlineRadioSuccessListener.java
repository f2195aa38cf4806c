/*
 * Runs when the online radio list arrives. It logs the body under OnlineRadioFetcher's tag, then
 * hands it to response on the main looper. A null response throws NullPointerException before
 * anything is posted.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;

import app.ehr.core.RequestManager;

public final class OnlineRadioSuccessListener implements Response.Listener< String > {
	public final OnlineRadioFetcher fetcher;

	public OnlineRadioSuccessListener( final OnlineRadioFetcher fetcher0 ) {
		fetcher = fetcher0;
	}

	@Override
	public final void onResponse( final String responseJson ) {
		RequestManager.logJson( OnlineRadioFetcher.TAG, responseJson );
		// Store the result before posting, so the responder reads the body when it runs on the
		// main looper.
		fetcher.response.result = responseJson;
		new Handler( Looper.getMainLooper() ).post( fetcher.response );
	}
}
