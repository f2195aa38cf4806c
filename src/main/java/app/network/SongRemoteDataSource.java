/*
 * Holds the context, RequestManager, queued SongRequest and responder for one song fetch. Unlike
 * the sibling data sources, the responder field here is named handler, and SongResponseListener
 * writes the body into it.
 */
package app.network;

import android.content.Context;

import app.ehr.core.RequestManager;
import app.ipc.CallbackResponder;

/**
 * One song by id (GET /api/songs/{id}) for the song dialog. request and handler are set by the
 * caller (SwitchRunnable case 7).
 */
public final class SongRemoteDataSource {
	public static final String TAG = "RADIO | " + SongRemoteDataSource.class.getSimpleName();
	public final Context context;
	public final RequestManager helper;
	public SongRequest request;
	public CallbackResponder handler;

	public SongRemoteDataSource( final Context callerContext, final RequestManager requestManager ) {
		context = callerContext;
		helper = requestManager;
	}
}
