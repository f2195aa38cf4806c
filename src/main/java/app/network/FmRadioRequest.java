/*
 * Volley string GET to the fixed FM radio endpoint, with results and errors routed through
 * listeners that share one FmRadioFetcher.
 */
package app.network;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.ehr.core.RequestManager;

public final class FmRadioRequest extends StringRequest {
	public final FmRadioFetcher fetcher;

	public FmRadioRequest(
			final FmRadioFetcher fmRadioFetcher,
			final FmRadioSuccessListener successListener,
			final FmRadioErrorListener errorListener
	) {
		super( Request.Method.GET, "https://api.radio.example/api/fm-radio", successListener, errorListener );
		fetcher = fmRadioFetcher;
	}

	@Override
	public final Map< String, String > getHeaders() {
		// Headers are rebuilt from the fetcher's context every time Volley asks for them.
		return RequestManager.buildHeaders( fetcher.context );
	}
}
