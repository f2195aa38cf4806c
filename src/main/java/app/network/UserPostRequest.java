/*
 * Volley string POST of caller-supplied form fields to the user endpoint, the same path that
 * UserRequest reads with GET; replies and errors go to listeners bound to one UserPostFetcher.
 */
package app.network;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import app.ehr.core.RequestManager;

public final class UserPostRequest extends StringRequest {
	public final HashMap< String, String > params;
	public final UserPostFetcher fetcher;

	public UserPostRequest(
			@NonNull UserPostFetcher userPostFetcher,
			@NonNull UserPostSuccessListener successListener,
			@NonNull UserPostErrorListener errorListener,
			@NonNull HashMap< String, String > fetchParams
	) {
		// The listeners passed here must wrap the same fetcher as this request, because both of
		// them read its responder and request.
		super( Request.Method.POST, "https://api.radio.example/api/user", successListener, errorListener );
		fetcher = userPostFetcher;
		params = fetchParams;
	}

	@Override
	@NonNull
	public final Map< String, String > getHeaders() {
		return RequestManager.buildHeaders( fetcher.context );
	}

	@Override
	@NonNull
	public final Map< String, String > getParams() {
		// Volley form-encodes this map as the body; it is returned without copying, so changes
		// made to it before sending are included.
		return params;
	}
}
