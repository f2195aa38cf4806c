/*
 * State for requests of any StringRequest type. context and helper are fixed at construction.
 * request and response are open fields that ErrorListenerCase5 to 8 and the success listener read
 * when Volley calls back. Because request is a plain StringRequest, any string request can be
 * stored in it.
 */
package app.network;

import android.content.Context;

import com.android.volley.toolbox.StringRequest;

import app.ehr.core.RequestManager;
import app.ipc.CallbackResponder;

/**
 * A request whose success goes through PlainSuccessListener and whose failure through one of
 * ErrorDispatchTask's unnamed codes (ErrorListenerCase5 to 8). request and response are set by
 * the caller before the request is queued.
 */
public final class PlainFetcher {
	public static final String TAG = "RADIO | " + PlainFetcher.class.getSimpleName();
	public final Context context;
	public final RequestManager helper;
	public StringRequest request;
	public CallbackResponder response;

	public PlainFetcher( final Context callerContext, final RequestManager requestManager ) {
		context = callerContext;
		helper = requestManager;
	}
}
