/*
 * Holds the state of one GET to a caller-supplied URL: the context for headers, the RequestManager
 * for errors, and the request and responder.
 */
package app.network;

import android.content.Context;

import androidx.annotation.NonNull;

import app.ehr.core.RequestManager;
import app.ipc.CallbackResponder;

public final class GetUrlFetcher {
	public static final String TAG = "RADIO | " + GetUrlFetcher.class.getSimpleName();
	public final Context context;
	public final RequestManager helper;
	/**
	 * These fields are set after construction and must be filled before the request completes,
	 * because both listeners dereference them.
	 */
	public GetUrlRequest request;
	public CallbackResponder response;

	public GetUrlFetcher( @NonNull Context callerContext, @NonNull RequestManager requestManager ) {
		context = callerContext;
		helper = requestManager;
	}
}
