/*
 * A GET whose whole URL, including any page and limit, comes from the caller. The string body goes
 * to EpisodesResponseListener and any failure goes to EpisodesErrorListener.
 */
package app.network;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.ehr.core.RequestManager;

/**
 * GET of a favourites page; the caller builds the URL with its page and limit. The headers carry
 * the Bearer token, so a 401 goes through RequestManager's refresh.
 */
public final class EpisodesRequest extends StringRequest {
	public final EpisodesRemoteDataSource fetcher;

	public EpisodesRequest(
			final EpisodesRemoteDataSource dataSource,
			final String url,
			final EpisodesResponseListener successListener,
			final EpisodesErrorListener errorListener
	) {
		super( Request.Method.GET, url, successListener, errorListener );
		fetcher = dataSource;
	}

	@Override
	public final Map< String, String > getHeaders() {
		// Volley asks for headers at send time, so they follow the data source's context at that
		// moment.
		return RequestManager.buildHeaders( fetcher.context );
	}
}
