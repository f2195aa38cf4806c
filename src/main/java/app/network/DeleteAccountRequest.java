/*
 * Sends an HTTP DELETE with no body to a fixed endpoint. Volley routes the string reply to the
 * success listener and any failure to the error listener.
 */
package app.network;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.ehr.core.RequestManager;

/**
 * DELETE of the user resource that GET and POST /api/user read and write; the Bearer token names
 * the account.
 */
public final class DeleteAccountRequest extends StringRequest {
	public final DeleteAccountQuery fetcher;

	public DeleteAccountRequest(
			final DeleteAccountQuery query,
			final DeleteAccountSuccessListener successListener,
			final DeleteAccountErrorListener errorListener
	) {
		super( Request.Method.DELETE, "https://api.radio.example/api/user", successListener, errorListener );
		fetcher = query;
	}

	@Override
	public final Map< String, String > getHeaders() {
		// Volley calls this when it sends the request, so the headers reflect the query's context
		// at send time, not at construction.
		return RequestManager.buildHeaders( fetcher.context );
	}
}
