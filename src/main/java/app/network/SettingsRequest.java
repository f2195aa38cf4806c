/*
 * Volley string request for the app settings. Unlike the other fetch requests, its URL is fixed
 * here, so callers pass only the fetcher and its two listeners.
 */
package app.network;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.ehr.core.RequestManager;

/**
 * Parameterless GET to the fixed settings endpoint. Headers are built from the fetcher's context
 * on each call.
 */
public final class SettingsRequest extends StringRequest {
	public final SettingsFetcher fetcher;

	public SettingsRequest(
			final SettingsFetcher fetcher0,
			final SettingsSuccessListener successListener,
			final SettingsErrorListener errorListener
	) {
		// A GET with no form body: getParams is not overridden, so only the URL and headers go
		// out.
		super( Request.Method.GET, "https://api.radio.example/api/settings", successListener, errorListener );
		fetcher = fetcher0;
	}

	@Override
	public final Map< String, String > getHeaders() {
		return RequestManager.buildHeaders( fetcher.context );
	}
}
