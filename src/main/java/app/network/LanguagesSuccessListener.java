/*
 * Success path of the languages request. The body is logged under LanguagesFetcher's tag and then
 * passed to response, which runs on the main looper. A null response throws NullPointerException
 * before anything is posted.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;

import app.ehr.core.RequestManager;

public final class LanguagesSuccessListener implements Response.Listener< String > {
	public final LanguagesFetcher fetcher;

	public LanguagesSuccessListener( final LanguagesFetcher fetcher0 ) {
		fetcher = fetcher0;
	}

	@Override
	public final void onResponse( final String responseJson ) {
		RequestManager.logJson( LanguagesFetcher.TAG, responseJson );
		// Store the result before posting, so the responder reads the body when it runs on the
		// main looper.
		fetcher.response.result = responseJson;
		new Handler( Looper.getMainLooper() ).post( fetcher.response );
	}
}
