/*
 * Volley string GET to the fixed all-stream-songs endpoint; its body goes to
 * AllStreamSongsSuccessListener and its failures go to AllStreamSongsErrorListener, and both reach
 * the caller through the shared fetcher.
 */
package app.network;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.ehr.core.RequestManager;

public final class AllStreamSongsRequest extends StringRequest {
	public final AllStreamSongsFetcher fetcher;

	public AllStreamSongsRequest(
			@NonNull AllStreamSongsFetcher allStreamSongsRequestHelper,
			@NonNull AllStreamSongsSuccessListener successListener,
			@NonNull AllStreamSongsErrorListener errorListener
	) {
		super( Request.Method.GET, "https://api.radio.example/api/all-stream-songs", successListener, errorListener );
		fetcher = allStreamSongsRequestHelper;
	}

	@Override
	@NonNull
	public final Map< String, String > getHeaders() {
		// RequestManager.buildHeaders rebuilds the headers from the fetcher's context on every
		// call instead of caching them in the request.
		return RequestManager.buildHeaders( fetcher.context );
	}
}
