/*
 * Success side of a UrlFetcher request. It logs the body under UrlFetcher.TAG, stores it as the
 * result of the fetcher's responder, and posts that responder to the main looper.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;

import app.ehr.core.RequestManager;

public final class UrlFetchSuccessListener implements Response.Listener< String > {
	public final UrlFetcher fetcher;

	public UrlFetchSuccessListener( final UrlFetcher urlFetcher ) {
		fetcher = urlFetcher;
	}

	@Override
	public final void onResponse( final String responseJson ) {
		RequestManager.logJson( UrlFetcher.TAG, responseJson );
		// The result is stored before the post, so the responder reads it when it runs on the main
		// thread.
		fetcher.response.result = responseJson;
		// Posting rather than calling run keeps the caller's handling on the main thread.
		new Handler( Looper.getMainLooper() ).post( fetcher.response );
	}
}
