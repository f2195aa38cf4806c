/*
 * Holds the shared state of one vote lookup. The context and RequestManager are fixed at
 * construction, while the request and responder are filled in by the caller and read by the two
 * listeners when Volley answers.
 */
package app.network;

import android.content.Context;

import app.ehr.core.RequestManager;
import app.ipc.CallbackResponder;

/**
 * Loads the signed-in user's star vote for a podcast.
 */
public final class VoteGetRemoteDataSource {
	public static final String TAG = "RADIO | " + VoteGetRemoteDataSource.class.getSimpleName();
	public final Context context;
	public final RequestManager helper;
	/**
	 * request and response are set by the caller before the request is queued; the listeners
	 * read response.
	 */
	public VoteGetRequest request;
	public CallbackResponder response;

	public VoteGetRemoteDataSource( final Context callerContext, final RequestManager requestManager ) {
		context = callerContext;
		helper = requestManager;
	}
}
