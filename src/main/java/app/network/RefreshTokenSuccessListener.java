/*
 * Logs the refresh-token reply under RefreshTokenFetcher's tag, stores it as the responder's
 * result and posts the responder to the main looper.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;

import app.ehr.core.RequestManager;

public final class RefreshTokenSuccessListener implements Response.Listener< String > {
	public final RefreshTokenFetcher fetcher;

	public RefreshTokenSuccessListener( final RefreshTokenFetcher refreshTokenFetcher ) {
		fetcher = refreshTokenFetcher;
	}

	@Override
	public final void onResponse( final String responseJson ) {
		RequestManager.logJson( RefreshTokenFetcher.TAG, responseJson );
		// Unlike the error branch, the success path sets only result here; done is not written.
		fetcher.response.result = responseJson;
		new Handler( Looper.getMainLooper() ).post( fetcher.response );
	}
}
