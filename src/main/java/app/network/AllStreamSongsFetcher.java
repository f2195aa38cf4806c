/*
 * Holds the state that one all-stream-songs fetch shares with its request and listeners: the
 * context used to build headers, the RequestManager used on errors, and the request and responder.
 */
package app.network;

import android.content.Context;

import androidx.annotation.NonNull;

import app.ehr.core.RequestManager;
import app.ipc.CallbackResponder;

public final class AllStreamSongsFetcher {
	public static final String TAG = "RADIO | " + AllStreamSongsFetcher.class.getSimpleName();
	public final Context context;
	public final RequestManager helper;
	/**
	 * request and response are assigned after construction, and both must be set before the
	 * request finishes, because the listeners dereference them.
	 */
	public AllStreamSongsRequest request;
	public CallbackResponder response;

	public AllStreamSongsFetcher(
			@NonNull Context callerContext, @NonNull RequestManager requestManager
	) {
		context = callerContext;
		helper = requestManager;
	}
}
