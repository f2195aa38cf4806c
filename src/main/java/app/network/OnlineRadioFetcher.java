/*
 * Per-call state of the online radio request. Headers come from context and failures go to helper,
 * while the caller fills in request and response after construction.
 */
package app.network;

import android.content.Context;

import app.ehr.core.RequestManager;
import app.ipc.CallbackResponder;

public final class OnlineRadioFetcher {
	public static final String TAG = "RADIO | " + OnlineRadioFetcher.class.getSimpleName();
	public final Context context;
	public final RequestManager helper;
	/**
	 * Assigned after construction. Listeners dereference response, so it must be set before
	 * callbacks arrive.
	 */
	public OnlineRadioRequest request;
	public CallbackResponder response;

	public OnlineRadioFetcher( final Context callerContext, final RequestManager requestManager ) {
		context = callerContext;
		helper = requestManager;
	}
}
