/*
 * Shared state for a single-episode fetch. The request reads context for its headers, the error
 * listener hands helper the failure along with request, and the response listener fills response
 * and posts it to the main looper.
 */
package app.network;

import android.content.Context;

import app.ehr.core.RequestManager;
import app.ipc.CallbackResponder;

/**
 * Fetches one episode of a podcast, the one a share link asks to play.
 */
public final class PodcastEpisodeRemoteDataSource {
	public static final String TAG = "RADIO | " + PodcastEpisodeRemoteDataSource.class.getSimpleName();
	public final Context context;
	public final RequestManager helper;
	/**
	 * request and response are set by the caller before the request is queued; the listeners
	 * read response.
	 */
	public PodcastEpisodeRequest request;
	public CallbackResponder response;

	public PodcastEpisodeRemoteDataSource( final Context callerContext, final RequestManager requestManager ) {
		context = callerContext;
		helper = requestManager;
	}
}
