/*
 * Logs the contact-us reply under ContactUsFetcher's tag, then stores it in the fetcher's
 * responder and posts that responder to the main looper.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;

import app.ehr.core.RequestManager;

public final class ContactUsSuccessListener implements Response.Listener< String > {
	public final ContactUsFetcher fetcher;

	public ContactUsSuccessListener( final ContactUsFetcher contactUsFetcher ) {
		fetcher = contactUsFetcher;
	}

	@Override
	public final void onResponse( final String responseJson ) {
		RequestManager.logJson( ContactUsFetcher.TAG, responseJson );
		// The result is stored before posting so the responder sees it when it runs.
		fetcher.response.result = responseJson;
		new Handler( Looper.getMainLooper() ).post( fetcher.response );
	}
}
