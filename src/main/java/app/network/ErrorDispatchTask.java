/*
 * Completes a failed request on the main thread. run casts the stored error listener to the class
 * that code selects, copies the VolleyError held in the inherited value field into that listener's
 * fetcher responder, and posts the responder to the main looper. Each error listener creates its
 * task with its own code (AllStreamSongs 0, ContactUs 1, FmRadio 2, UrlFetch 11, GetUrl 12,
 * ReferrerInformation 13, RefreshToken 14, RelatedPodcasts 15, UserPost 25). Most hand the task to
 * RequestManager.handleError; the refresh-token listener sets value itself and posts the task
 * directly.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import util.DeferredRunnable;

public final class ErrorDispatchTask extends DeferredRunnable {
	/**
	 * Selects the class that run casts listener to; if it does not match the listener's real
	 * class, the cast throws ClassCastException.
	 */
	public final int code;
	/**
	 * Typed as the base interface; run recovers the concrete class from code to reach that
	 * listener's fetcher.
	 */
	public final Response.ErrorListener listener;

	public ErrorDispatchTask( Response.ErrorListener errorListener, int value ) {
		code = value;
		listener = errorListener;
	}

	@Override
	public final void run() {
		// value must already hold a VolleyError when run executes: any other object fails the
		// cast, and null is stored as a null error.
		switch( code ) {
			case 25:
			// Code 25 and every unlisted code share this branch, so an unknown code paired with a
			// listener other than UserPostErrorListener fails the cast.
			default:
				var listener25 = (UserPostErrorListener) listener;
				listener25.fetcher.response.error = (VolleyError) value;
				// Each branch posts the responder instead of calling it, so the responder runs on
				// the main thread even when this task runs on another thread.
				new Handler( Looper.getMainLooper() ).post( listener25.fetcher.response );
				break;
			case 24:
				var listener24 = (UserErrorListener) listener;
				listener24.fetcher.response.error = (VolleyError) value;
				new Handler( Looper.getMainLooper() ).post( listener24.fetcher.response );
				break;
			case 23:
				var listener23 = (SongsErrorListener) listener;
				// These fetchers keep their responder in a field named callback (codes 23 and 22)
				// or handler (code 19) rather than response; the branches differ only in that
				// field name.
				listener23.fetcher.callback.error = (VolleyError) value;
				new Handler( Looper.getMainLooper() ).post( listener23.fetcher.callback );
				break;
			case 22:
				var listener22 = (EpisodesErrorListener) listener;
				listener22.fetcher.callback.error = (VolleyError) value;
				new Handler( Looper.getMainLooper() ).post( listener22.fetcher.callback );
				break;
			case 21:
				var listener21 = (DeleteAccountErrorListener) listener;
				listener21.fetcher.response.error = (VolleyError) value;
				new Handler( Looper.getMainLooper() ).post( listener21.fetcher.response );
				break;
			case 20:
				var listener20 = (app.remote.VoteErrorListener) listener;
				listener20.fetcher.response.error = (VolleyError) value;
				new Handler( Looper.getMainLooper() ).post( listener20.fetcher.response );
				break;
			case 19:
				var listener19 = (SongErrorListener) listener;
				listener19.fetcher.handler.error = (VolleyError) value;
				new Handler( Looper.getMainLooper() ).post( listener19.fetcher.handler );
				break;
			case 18:
				var listener18 = (PodcastEpisodeErrorListener) listener;
				listener18.fetcher.response.error = (VolleyError) value;
				new Handler( Looper.getMainLooper() ).post( listener18.fetcher.response );
				break;
			case 17:
				var listener17 = (PodcastErrorListener) listener;
				listener17.fetcher.response.error = (VolleyError) value;
				new Handler( Looper.getMainLooper() ).post( listener17.fetcher.response );
				break;
			case 16:
				var listener16 = (SettingsErrorListener) listener;
				listener16.fetcher.response.error = (VolleyError) value;
				new Handler( Looper.getMainLooper() ).post( listener16.fetcher.response );
				break;
			case 15:
				var listener15 = (RelatedPodcastsErrorListener) listener;
				listener15.fetcher.response.error = (VolleyError) value;
				new Handler( Looper.getMainLooper() ).post( listener15.fetcher.response );
				break;
			case 14:
				var listener14 = (RefreshTokenErrorListener) listener;
				listener14.fetcher.response.error = (VolleyError) value;
				// Only the refresh-token branch also sets done, and it does so before the post, so
				// the responder sees both error and done when it runs.
				listener14.fetcher.response.done = true;
				new Handler( Looper.getMainLooper() ).post( listener14.fetcher.response );
				break;
			case 13:
				var listener13 = (ReferrerInformationErrorListener) listener;
				listener13.fetcher.response.error = (VolleyError) value;
				new Handler( Looper.getMainLooper() ).post( listener13.fetcher.response );
				break;
			case 12:
				var listener12 = (GetUrlErrorListener) listener;
				listener12.fetcher.response.error = (VolleyError) value;
				new Handler( Looper.getMainLooper() ).post( listener12.fetcher.response );
				break;
			case 11:
				var listener11 = (UrlFetchErrorListener) listener;
				listener11.fetcher.response.error = (VolleyError) value;
				new Handler( Looper.getMainLooper() ).post( listener11.fetcher.response );
				break;
			case 10:
				var listener10 = (VotePostErrorListener) listener;
				listener10.fetcher.response.error = (VolleyError) value;
				new Handler( Looper.getMainLooper() ).post( listener10.fetcher.response );
				break;
			case 9:
				var listener9 = (VoteGetErrorListener) listener;
				listener9.fetcher.response.error = (VolleyError) value;
				new Handler( Looper.getMainLooper() ).post( listener9.fetcher.response );
				break;
			case 8:
				var listener8 = (ErrorListenerCase8) listener;
				listener8.fetcher.response.error = (VolleyError) value;
				new Handler( Looper.getMainLooper() ).post( listener8.fetcher.response );
				break;
			case 7:
				var listener7 = (ErrorListenerCase7) listener;
				listener7.fetcher.response.error = (VolleyError) value;
				new Handler( Looper.getMainLooper() ).post( listener7.fetcher.response );
				break;
			case 6:
				var listener6 = (ErrorListenerCase6) listener;
				listener6.fetcher.response.error = (VolleyError) value;
				new Handler( Looper.getMainLooper() ).post( listener6.fetcher.response );
				break;
			case 5:
				var listener5 = (ErrorListenerCase5) listener;
				listener5.fetcher.response.error = (VolleyError) value;
				new Handler( Looper.getMainLooper() ).post( listener5.fetcher.response );
				break;
			case 4:
				var listener4 = (OnlineRadioErrorListener) listener;
				listener4.fetcher.response.error = (VolleyError) value;
				new Handler( Looper.getMainLooper() ).post( listener4.fetcher.response );
				break;
			case 3:
				var listener3 = (LanguagesErrorListener) listener;
				listener3.fetcher.response.error = (VolleyError) value;
				new Handler( Looper.getMainLooper() ).post( listener3.fetcher.response );
				break;
			case 2:
				var listener2 = (FmRadioErrorListener) listener;
				listener2.fetcher.response.error = (VolleyError) value;
				new Handler( Looper.getMainLooper() ).post( listener2.fetcher.response );
				break;
			case 1:
				var listener1 = (ContactUsErrorListener) listener;
				listener1.fetcher.response.error = (VolleyError) value;
				new Handler( Looper.getMainLooper() ).post( listener1.fetcher.response );
				break;
			case 0:
				// Example: AllStreamSongsErrorListener passes code 0, so this branch casts it
				// back, sets its fetcher's response.error from value and posts that responder.
				var listener0 = (AllStreamSongsErrorListener) listener;
				listener0.fetcher.response.error = (VolleyError) value;
				new Handler( Looper.getMainLooper() ).post( listener0.fetcher.response );
				break;
		}
	}
}
