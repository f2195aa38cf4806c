/*
 * Volley string POST to the fixed contact-us endpoint; the form fields are supplied through the
 * constructor and the reply or error goes to the listeners bound to the same fetcher.
 */
package app.network;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import app.ehr.core.RequestManager;

public final class ContactUsRequest extends StringRequest {
	public final HashMap< String, String > params;
	public final ContactUsFetcher fetcher;

	public ContactUsRequest(
			final ContactUsFetcher contactUsFetcher,
			final ContactUsSuccessListener successListener,
			final ContactUsErrorListener errorListener,
			final HashMap< String, String > fetchParams
	) {
		super( Request.Method.POST, "https://api.radio.example/api/contact-us", successListener, errorListener );
		fetcher = contactUsFetcher;
		params = fetchParams;
	}

	@Override
	public final Map< String, String > getHeaders() {
		// Headers are rebuilt from the fetcher's context each time Volley asks for them.
		return RequestManager.buildHeaders( fetcher.context );
	}

	@Override
	public final Map< String, String > getParams() {
		// Volley encodes this map as the form body; the same map object is returned, so any change
		// made to it before the request is sent shows up in the body.
		return params;
	}
}
