/*
 * Logs the referrer-information reply under its fetcher's tag, stores it as the responder's result
 * and posts the responder to the main looper.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.android.volley.Response;

import app.ehr.core.RequestManager;

public final class ReferrerInformationSuccessListener implements Response.Listener< String > {
	public final ReferrerInformationFetcher fetcher;

	public ReferrerInformationSuccessListener( @NonNull ReferrerInformationFetcher referrerInformationFetcher ) {
		fetcher = referrerInformationFetcher;
	}

	@Override
	public final void onResponse( String json ) {
		RequestManager.logJson( ReferrerInformationFetcher.TAG, json );
		// Setting result before the post means the responder sees this reply when it runs; a
		// second reply would replace it.
		fetcher.response.result = json;
		new Handler( Looper.getMainLooper() ).post( fetcher.response );
	}
}
