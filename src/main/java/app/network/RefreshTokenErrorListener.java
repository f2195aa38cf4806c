/*
 * Reports a failed token refresh without RequestManager: it loads the error into an
 * ErrorDispatchTask with code 14 and posts the task straight to the main looper.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class RefreshTokenErrorListener implements Response.ErrorListener {
	public final RefreshTokenFetcher fetcher;

	public RefreshTokenErrorListener( final RefreshTokenFetcher refreshTokenFetcher ) {
		fetcher = refreshTokenFetcher;
	}

	@Override
	public final void onErrorResponse( final VolleyError error ) {
		var dispatchTask = new ErrorDispatchTask( this, 14 );
		// value has to be set before the post, because run casts it to VolleyError when the task
		// executes.
		dispatchTask.value = error;
		// The refresh-token fetcher holds no RequestManager, so the task is posted here directly
		// instead of going through handleError.
		new Handler( Looper.getMainLooper() ).post( dispatchTask );
	}
}
