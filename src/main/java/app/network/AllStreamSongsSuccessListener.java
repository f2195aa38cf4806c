/*
 * Stores the raw response string in the fetcher's responder and posts that responder to the main
 * looper, where it runs with result already set.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.android.volley.Response;

public final class AllStreamSongsSuccessListener implements Response.Listener< String > {
	public final AllStreamSongsFetcher fetcher;

	public AllStreamSongsSuccessListener( @NonNull AllStreamSongsFetcher allStreamSongsFetcher ) {
		fetcher = allStreamSongsFetcher;
	}

	@Override
	public final void onResponse( String responseJson ) {
		// result is written before the post, so it is in place when the posted responder runs; a
		// later response on the same fetcher overwrites it.
		fetcher.response.result = responseJson;
		new Handler( Looper.getMainLooper() ).post( fetcher.response );
	}
}
