/*
 * Wraps a failed settings fetch into an ErrorDispatchTask with code 16. It hands that task, with
 * the failed request, to the fetcher's RequestManager.
 */
package app.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class SettingsErrorListener implements Response.ErrorListener {
	public final SettingsFetcher fetcher;

	public SettingsErrorListener( final SettingsFetcher fetcher0 ) {
		fetcher = fetcher0;
	}

	@Override
	public final void onErrorResponse( final VolleyError error ) {
		// Code 16 must stay matched with the SettingsErrorListener branch in ErrorDispatchTask.
		var dispatchTask = new ErrorDispatchTask( this, 16 );
		fetcher.helper.handleError( error, dispatchTask, fetcher.request );
	}
}
