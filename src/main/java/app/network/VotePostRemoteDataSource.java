/*
 * State shared by a vote POST and its listeners. The context and RequestManager come from
 * construction. The form fields, the request built from them, and the responder are all set later
 * by the caller.
 */
package app.network;

import android.content.Context;

import java.util.HashMap;

import app.ehr.core.RequestManager;
import app.ipc.CallbackResponder;

/**
 * Saves a vote as a form POST: the podcast stars, and the episode up/down vote through
 * EpisodesSourceFactory.submitVote.
 */
public final class VotePostRemoteDataSource {
	public static final String TAG = "RADIO | " + VotePostRemoteDataSource.class.getSimpleName();
	public final Context context;
	public final RequestManager helper;
	/**
	 * params, request and response are set by the caller before the request is queued; the listeners
	 * read response.
	 */
	public HashMap< String, String > params;
	public VotePostRequest request;
	public CallbackResponder response;

	public VotePostRemoteDataSource( final Context callerContext, final RequestManager requestManager ) {
		context = callerContext;
		helper = requestManager;
	}
}
