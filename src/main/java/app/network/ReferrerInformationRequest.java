/*
 * Volley string POST to the fixed referrer-information endpoint; it sends a caller-supplied form
 * map with the common headers and routes the reply or error through listeners bound to one
 * fetcher.
 */
package app.network;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import app.ehr.core.RequestManager;

public final class ReferrerInformationRequest extends StringRequest {
	public final HashMap< String, String > params;
	public final ReferrerInformationFetcher fetcher;

	public ReferrerInformationRequest(
			@NonNull ReferrerInformationFetcher referrerInformationFetcher,
			@NonNull ReferrerInformationSuccessListener successListener,
			@NonNull ReferrerInformationErrorListener errorListener,
			@NonNull HashMap< String, String > fetchParams
	) {
		// The success and error listeners passed here must wrap the same fetcher as this request,
		// because each of them reads that fetcher's responder.
		super( Request.Method.POST, "https://api.radio.example/api/referrer-information", successListener, errorListener );
		fetcher = referrerInformationFetcher;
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
		// Volley encodes this map as the form-encoded body; the map is returned as is, with no
		// copy made.
		return params;
	}
}
