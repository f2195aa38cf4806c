/*
 * Shared state for one delete-account call. The request reads context for its headers, the error
 * listener passes helper and request along on failure, and the success listener writes into
 * response.
 */
package app.network;

import android.content.Context;

import app.ehr.core.RequestManager;
import app.ipc.CallbackResponder;

/**
 * Deletes the signed-in user's account. request and response are set by the caller before the
 * request is queued; both listeners read them.
 */
public final class DeleteAccountQuery {
	public static final String TAG = "RADIO | " + DeleteAccountQuery.class.getSimpleName();
	public final Context context;
	public final RequestManager helper;
	public DeleteAccountRequest request;
	public CallbackResponder response;

	public DeleteAccountQuery( final Context callerContext, final RequestManager requestManager ) {
		context = callerContext;
		helper = requestManager;
	}
}
