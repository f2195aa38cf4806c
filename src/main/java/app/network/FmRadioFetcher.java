/*
 * Holds the state shared by one FM radio fetch: the context for headers, the RequestManager for
 * errors, and the request and responder.
 */
package app.network;

import android.content.Context;

import app.ehr.core.RequestManager;
import app.ipc.CallbackResponder;

public final class FmRadioFetcher {
	public static final String TAG = "RADIO | " + FmRadioFetcher.class.getSimpleName();
	public final Context context;
	public final RequestManager helper;
	/**
	 * Both fields must be assigned before the request completes, because the listeners read them
	 * without checking for null.
	 */
	public FmRadioRequest request;
	public CallbackResponder response;

	public FmRadioFetcher( final Context callerContext, final RequestManager requestManager ) {
		context = callerContext;
		helper = requestManager;
	}
}
