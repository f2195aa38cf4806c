/*
 * Holds the state of one GET to a caller-supplied URL: the context for headers, the RequestManager
 * for errors, and the request and responder.
 */
package app.network;

import android.content.Context;

import app.ehr.core.RequestManager;
import app.ipc.CallbackResponder;

public final class UrlFetcher {
	public static final String TAG = "RADIO | " + UrlFetcher.class.getSimpleName();
	public final Context context;
	public final RequestManager helper;
	/**
	 * Both fields must be assigned before the request finishes, because the error path reads them.
	 */
	public UrlFetchRequest request;
	public CallbackResponder response;

	public UrlFetcher( final Context callerContext, final RequestManager requestManager ) {
		context = callerContext;
		helper = requestManager;
	}
}
