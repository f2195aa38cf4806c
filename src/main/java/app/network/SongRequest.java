/*
 * Plain Volley GET for one song, with a URL supplied by the caller. Success goes to
 * SongResponseListener and failure to SongErrorListener, both bound to the same data source.
 */
package app.network;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.ehr.core.RequestManager;

/**
 * GET of one song; the caller builds the URL from the song id. Headers come from the data
 * source's context on every call.
 */
public final class SongRequest extends StringRequest {
	public final SongRemoteDataSource fetcher;

	public SongRequest(
			final SongRemoteDataSource dataSource,
			final String url,
			final SongResponseListener successListener,
			final SongErrorListener errorListener
	) {
		// The method is fixed to GET and no form parameters are added, so the URL alone identifies
		// the song.
		super( Request.Method.GET, url, successListener, errorListener );
		fetcher = dataSource;
	}

	@Override
	public final Map< String, String > getHeaders() {
		return RequestManager.buildHeaders( fetcher.context );
	}
}
