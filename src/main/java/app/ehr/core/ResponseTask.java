/*
 * Runnable that finishes a request on the main thread, with kind choosing the handler and target
 * and callback cast to match it. The response, error and errorMessage fields must be filled in
 * before run; a non-null response counts as success. Kind 0 completes the token refresh started by
 * RequestManager.handleError. Kinds 1 and 2 load stations or categories into a
 * LanguageListAdapter's store and report them to a RadioCallback, and any other kind passes a vote
 * to a RadioViewModel.
 */
package app.ehr.core;

import radio.RadioCallback;
import util.DeferredRunnable;
import logging.Logger2;
import app.data.ContextHolder;
import app.data.StationGrouper;
import app.dispatch.Localizer;
import app.media.ui.MediaBrowserTree;
import app.notifications.LanguageListAdapter;
import app.update.Utils;
import player.RadioViewModel;
import player.VoteRequest;
import session.Results;
import stations.RadioStationStore;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.quatanix.ehr.ui.activities.main.MainActivity;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseTask extends ResponseBase {
    public final int kind;
    public final Object target;
    public final Object callback;

    public ResponseTask(Object target, int kind, Object callback) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Result of the access token refresh: store the new tokens and replay the queued requests
                RequestManager self = (RequestManager) target;
                String token;
                // Cleared before anything else, so that a 401 arriving during the replay below can
                // start a new refresh.
                self.refreshing = false;
                ContextHolder prefs = self.prefs;
                JSONObject data = response;
                ArrayList<StringRequest> pending = self.pendingRequests;
                DeferredRunnable callback = ((DeferredRunnable) this.callback);
                // The callers of requests queued behind this refresh; a failure reaches them too.
                ArrayList<DeferredRunnable> waiting = new ArrayList<>(self.pendingTasks);
                // Cleared after the copy, so that callers parked behind a later refresh are not
                // mixed with this one's.
                self.pendingTasks.clear();
                if (data != null) {
                    try {
                        // Both tokens must be present; a missing one throws before either token is
                        // saved.
                        String accessToken = data.getString("access_token");
                        token = response.getString("refresh_token");
                        SharedPreferences.Editor editor = prefs.getPreferences().edit();
                        editor.putString("CURRENT_AUTHENTICATED_USER_ACCESS_TOKEN", accessToken);
                        editor.apply();
                        SharedPreferences.Editor editor2 = prefs.getPreferences().edit();
                        editor2.putString("CURRENT_AUTHENTICATED_USER_REFRESH_TOKEN", token);
                        editor2.apply();
                        // Each parked request is logged without form data and added back to the
                        // queue in list order, newest failure first.
                        for (StringRequest stringRequest : pending) {
                            Logger2.log("Redoing request: " + stringRequest, RequestManager.TAG);
                            NetworkLogger logger = self.logger;
                            logger.getClass();
                            NetworkLogger.logRequest(stringRequest, null);
                            self.addRequest(stringRequest);
                        }
                        pending.clear();
                    } catch (JSONException e) {
                        Logger2.logException(e, true);
                        pending.clear();
                        // On a malformed reply, the parked requests are dropped, and every waiting
                        // caller gets the error, as does the caller that started the refresh.
                        callback.value = error;
                        new Handler(Looper.getMainLooper()).post(callback);
                        for (DeferredRunnable task : waiting) {
                            task.value = error;
                            new Handler(Looper.getMainLooper()).post(task);
                        }
                    }
                } else {
                    Logger2.log("Refreshing access token has failed.", RequestManager.TAG);
                    pending.clear();
                    VolleyError volleyError = error;
                    // A refresh that failed for any reason other than a 401 is reported to all
                    // callers. A 401 on the refresh itself logs the user out and restarts
                    // MainActivity in a new task with the back stack cleared, and no callback is
                    // posted.
                    if (volleyError.networkResponse == null || volleyError.networkResponse.statusCode != 401) {
                        callback.value = volleyError;
                        new Handler(Looper.getMainLooper()).post(callback);
                        for (DeferredRunnable task : waiting) {
                            task.value = volleyError;
                            new Handler(Looper.getMainLooper()).post(task);
                        }
                    } else {
                        self.session.logOut();
                        Context context = self.context;
                        Intent intent = new Intent(context, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("EXTRA_THIS_ACTIVITY_IS_LAUNCHED_MANUALLY", true);
                        context.startActivity(intent);
                    }
                }
                return;
            case 1:
                JSONObject data2 = response;
                final RadioCallback callback2 = (RadioCallback) this.callback;
                LanguageListAdapter adapter = (LanguageListAdapter) target;
                if (data2 != null) {
                    try {
                        // The parsed stations replace the store's list, and the result sent is
                        // what adapter.getStations returns after that update.
                        ArrayList stationsByCategory = Utils.parseStations(data2.getJSONArray("stations"));
                        RadioStationStore store = (RadioStationStore) adapter.store;
                        store.stations = stationsByCategory;
                        ArrayList stations = adapter.getStations();
                        Results data3 = Results.of(stations, null);
                        callback2.sendResult(data3);
                    } catch (JSONException e) {
                        Logger2.logException(e, true);
                        MediaBrowserTree browserTree = (MediaBrowserTree) adapter.browserTree;
                        Localizer localizer = (Localizer) adapter.localizer;
                        // A parse failure reports the translated "error_json_parse" text, while a
                        // null response forwards errorMessage unchanged.
                        String parseError = localizer.translate("error_json_parse");
                        browserTree.getClass();
                        MediaBrowserTree.notifyError(callback2, parseError);
                    }
                } else {
                    MediaBrowserTree browserTree2 = (MediaBrowserTree) adapter.browserTree;
                    browserTree2.getClass();
                    MediaBrowserTree.notifyError(callback2, errorMessage);
                }
                return;
            case 2:
                JSONObject data4 = response;
                final RadioCallback callback3 = (RadioCallback) this.callback;
                LanguageListAdapter adapter2 = (LanguageListAdapter) target;
                if (data4 != null) {
                    try {
                        // Same flow as kind 1, but for the "stations_by_categories" array and the
                        // store's categories list.
                        ArrayList stations2 = StationGrouper.parseCategories(data4.getJSONArray("stations_by_categories"));
                        RadioStationStore store2 = (RadioStationStore) adapter2.store;
                        store2.categories = stations2;
                        ArrayList stations3 = adapter2.getCategories();
                        final Results data5 = Results.of(stations3, null);
                        callback3.sendResult(data5);
                    } catch (JSONException e) {
                        Logger2.logException(e, true);
                        MediaBrowserTree browserTree3 = (MediaBrowserTree) adapter2.browserTree;
                        Localizer localizer2 = (Localizer) adapter2.localizer;
                        String parseError2 = localizer2.translate("error_json_parse");
                        browserTree3.getClass();
                        MediaBrowserTree.notifyError(callback3, parseError2);
                    }
                } else {
                    MediaBrowserTree browserTree4 = (MediaBrowserTree) adapter2.browserTree;
                    browserTree4.getClass();
                    MediaBrowserTree.notifyError(callback3, errorMessage);
                }
                return;
            default:
                JSONObject data6 = response;
                if (data6 != null) {
                    try {
                        // Here callback is a String; it is paired with the returned vote and
                        // handed to the view model's voteResult. A null response or a missing
                        // "vote" key is only logged, so the view model receives nothing.
                        String vote = data6.getString("vote");
                        VoteRequest voteRequest = new VoteRequest((String) this.callback, vote);
                        ((RadioViewModel) target).voteResult.h(voteRequest);
                    } catch (JSONException e) {
                        Logger2.logException(e, true);
                    }
                }
                return;
        }
    }
}
