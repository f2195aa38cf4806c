/*
 * Bundles the context and RequestManager that VoteRequest, VoteResponseListener and
 * VoteErrorListener all reach through their fetcher field.
 */
package app.remote;

import android.content.Context;

import app.ehr.core.RequestManager;
import app.ipc.CallbackResponder;

/**
 * Loads the signed-in user's up/down vote for a podcast episode.
 */
public final class VoteRemoteDataSource {
	public static final String TAG = "RADIO | " + VoteRemoteDataSource.class.getSimpleName();
	/**
	 * VoteRequest.getHeaders builds its headers from this context.
	 */
	public final Context context;
	public final RequestManager helper;
	/**
	 * request and response are set by the caller before the request is queued; the listeners
	 * read response.
	 */
	public VoteRequest request;
	public CallbackResponder response;

	public VoteRemoteDataSource( final Context callerContext, final RequestManager requestManager ) {
		context = callerContext;
		helper = requestManager;
	}
}
