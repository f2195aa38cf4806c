/*
 * Holds the state of one referrer-information submission: the context for headers, the
 * RequestManager for errors, form parameters, and the request and responder shared with the
 * listeners.
 */
package app.network;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.HashMap;

import app.ehr.core.RequestManager;
import app.ipc.CallbackResponder;

public final class ReferrerInformationFetcher {
	public static final String TAG = "RADIO | " + ReferrerInformationFetcher.class.getSimpleName();
	public final Context context;
	public final RequestManager helper;
	/**
	 * The request reads its own constructor argument rather than this field, so changing this map
	 * after the request has been built does not change what is sent.
	 */
	public HashMap< String, String > params;
	public ReferrerInformationRequest request;
	public CallbackResponder response;

	public ReferrerInformationFetcher(
			@NonNull Context callerContext, @NonNull RequestManager requestManager
	) {
		context = callerContext;
		helper = requestManager;
	}
}
