/*
 * Per-call state of the languages request. context is used to build headers, helper receives
 * failures, and request and response are filled in later by the caller.
 */
package app.network;

import android.content.Context;

import app.ehr.core.RequestManager;
import app.ipc.CallbackResponder;

public final class LanguagesFetcher {
	public static final String TAG = "RADIO | " + LanguagesFetcher.class.getSimpleName();
	public final Context context;
	public final RequestManager helper;
	/**
	 * Assigned after construction. Listeners dereference response, so it must be set before
	 * callbacks arrive.
	 */
	public LanguagesRequest request;
	public CallbackResponder response;

	public LanguagesFetcher( final Context callerContext, final RequestManager requestManager ) {
		context = callerContext;
		helper = requestManager;
	}
}
