/*
 * Plain holder shared by the favourites request and its two listeners. Only context and helper are
 * final; request and callback are public and can be reassigned between fetches.
 */
package app.network;

import android.content.Context;

import app.ehr.core.RequestManager;
import app.ipc.CallbackResponder;

/**
 * One page of the signed-in user's favourite songs. request and callback are set by the caller
 * before the request is queued; both listeners read them.
 */
public final class SongsRemoteDataSource {
	public static final String TAG = "RADIO | " + SongsRemoteDataSource.class.getSimpleName();
	public final Context context;
	public final RequestManager helper;
	public SongsRequest request;
	public CallbackResponder callback;

	public SongsRemoteDataSource( final Context callerContext, final RequestManager requestManager ) {
		context = callerContext;
		helper = requestManager;
	}
}
