/*
 * Holds the state of one token refresh: the context for headers, the form parameters, and the
 * request and responder; it keeps no RequestManager, so its error listener posts directly.
 */
package app.network;

import android.content.Context;

import java.util.HashMap;

import app.ehr.core.RequestManager;
import app.ipc.CallbackResponder;

public final class RefreshTokenFetcher {
	public static final String TAG = "RADIO | " + RefreshTokenFetcher.class.getSimpleName();
	public final Context context;
	public HashMap< String, String > params;
	public RefreshTokenRequest request;
	/**
	 * The responder must be set before the refresh completes; on failure ErrorDispatchTask sets
	 * both error and done on it.
	 */
	public CallbackResponder response;

	public RefreshTokenFetcher( final Context callerContext, final RequestManager unused_ ) {
		context = callerContext;
	}
}
