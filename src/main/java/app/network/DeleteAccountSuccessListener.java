/*
 * Runs when the deletion succeeds. It logs the body under DeleteAccountQuery's tag, then hands it
 * to the query's responder on the main looper.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;

import app.ehr.core.RequestManager;

public final class DeleteAccountSuccessListener implements Response.Listener< String > {
	public final DeleteAccountQuery fetcher;

	public DeleteAccountSuccessListener( final DeleteAccountQuery query ) {
		fetcher = query;
	}

	@Override
	public final void onResponse( final String responseJson ) {
		RequestManager.logJson( DeleteAccountQuery.TAG, responseJson );
		// The result is stored before the post, so the responder reads it on the main thread.
		fetcher.response.result = responseJson;
		// A new Handler is made for each response; it is only used to post the responder to the
		// main looper. A null response would already have thrown on the line above.
		new Handler( Looper.getMainLooper() ).post( fetcher.response );
	}
}
