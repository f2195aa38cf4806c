/*
 * Logs the body fetched from a caller-supplied URL under GetUrlFetcher's tag, then stores it in
 * the responder and posts the responder to the main looper.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;

import app.ehr.core.RequestManager;

public final class GetUrlSuccessListener implements Response.Listener< String > {
	public final GetUrlFetcher fetcher;

	public GetUrlSuccessListener( final GetUrlFetcher getUrlFetcher ) {
		fetcher = getUrlFetcher;
	}

	@Override
	public final void onResponse( final String responseJson ) {
		RequestManager.logJson( GetUrlFetcher.TAG, responseJson );
		// The result is set before the post, so it is already present when the responder runs.
		fetcher.response.result = responseJson;
		new Handler( Looper.getMainLooper() ).post( fetcher.response );
	}
}
