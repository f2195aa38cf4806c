/*
 * Holds the state of one contact-us submission: the context for headers, the RequestManager for
 * errors, form parameters, and the request and responder that the listeners read.
 */
package app.network;

import android.content.Context;

import java.util.HashMap;

import app.ehr.core.RequestManager;
import app.ipc.CallbackResponder;

public final class ContactUsFetcher {
	public static final String TAG = "RADIO | " + ContactUsFetcher.class.getSimpleName();
	public final Context context;
	public final RequestManager helper;
	/**
	 * This map is separate from the one a ContactUsRequest holds; the request sends only the map
	 * passed to its own constructor.
	 */
	public HashMap< String, String > params;
	public ContactUsRequest request;
	public CallbackResponder response;

	public ContactUsFetcher( final Context callerContext, final RequestManager requestManager ) {
		context = callerContext;
		helper = requestManager;
	}
}
