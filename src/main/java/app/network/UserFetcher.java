/*
 * Holds the state of one user GET: the context for headers, the RequestManager, and the request
 * and responder that ErrorDispatchTask code 24 reaches.
 */
package app.network;

import android.content.Context;

import app.ehr.core.RequestManager;
import app.ipc.CallbackResponder;

public final class UserFetcher {
	public static final String TAG = "RADIO | " + UserFetcher.class.getSimpleName();
	public final Context context;
	public final RequestManager helper;
	/**
	 * Both fields must be set before the request completes, because the listeners dereference
	 * them.
	 */
	public UserRequest request;
	public CallbackResponder response;

	public UserFetcher( final Context callerContext, final RequestManager requestManager ) {
		context = callerContext;
		helper = requestManager;
	}
}
