/*
 * Holds the state shared by one related-podcasts fetch: the context for headers, the
 * RequestManager for errors, and the request and responder.
 */
package app.network;

import android.content.Context;

import app.ehr.core.RequestManager;
import app.ipc.CallbackResponder;

public final class RelatedPodcastsFetcher {
	public static final String TAG = "RADIO | " + RelatedPodcastsFetcher.class.getSimpleName();
	public final Context context;
	public final RequestManager helper;
	/**
	 * Both fields must be set before the request completes, because the listeners dereference
	 * them.
	 */
	public RelatedPodcastsRequest request;
	public CallbackResponder response;

	public RelatedPodcastsFetcher( final Context callerContext, final RequestManager requestManager ) {
		context = callerContext;
		helper = requestManager;
	}
}
