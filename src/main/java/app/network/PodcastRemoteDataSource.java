/*
 * Holds the shared state of one podcast fetch. The context and RequestManager are fixed at
 * construction. The request and responder are public fields that the caller fills in, and the
 * listeners read them when Volley answers.
 */
package app.network;

import android.content.Context;

import app.ehr.core.RequestManager;
import app.ipc.CallbackResponder;

/**
 * Fetches one podcast by id for the podcast detail screen.
 */
public final class PodcastRemoteDataSource {
	public static final String TAG = "RADIO | " + PodcastRemoteDataSource.class.getSimpleName();
	public final Context context;
	public final RequestManager helper;
	/**
	 * request and response are set by the caller before the request is queued; the listeners
	 * read response.
	 */
	public PodcastRequest request;
	public CallbackResponder response;

	public PodcastRemoteDataSource( final Context callerContext, final RequestManager requestManager ) {
		context = callerContext;
		helper = requestManager;
	}
}
