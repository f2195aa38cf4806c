/*
 * Holds the state of one user POST: the context for headers, the RequestManager for errors, form
 * parameters, and the request and responder shared with the listeners.
 */
package app.network;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.HashMap;

import app.ehr.core.RequestManager;
import app.ipc.CallbackResponder;

public final class UserPostFetcher {
	public static final String TAG = "RADIO | " + UserPostFetcher.class.getSimpleName();
	public final Context context;
	public final RequestManager helper;
	/**
	 * The request sends the map given to its constructor, not this field, so the two can differ.
	 */
	public HashMap< String, String > params;
	public UserPostRequest request;
	public CallbackResponder response;

	public UserPostFetcher( @NonNull Context callerContext, @NonNull RequestManager requestManager ) {
		context = callerContext;
		helper = requestManager;
	}
}
