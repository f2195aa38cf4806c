/*
 * Central Volley request queue for the app, plus the access-token refresh protocol around it.
 * buildHeaders and retryPolicy supply request settings, addRequest submits a request, and
 * handleError receives failures. A 401 with a stored access token starts one refresh and parks the
 * failed request in pendingRequests. ResponseTask kind 0 then replays or fails the parked
 * requests, and it must also clear the shared refreshing flag.
 */
package app.ehr.core;

import app.network.RefreshTokenSuccessListener;
import app.network.RefreshTokenErrorListener;
import app.network.RefreshTokenRequest;
import app.network.RefreshTokenFetcher;
import app.network.EntryTagLogger;
import app.data.ContextHolder;
import util.DeferredRunnable;
import logging.Logger2;
import app.ipc.CallbackResponder;
import app.dispatch.Localizer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestManager {
    public static final String TAG = "EHR | " + RequestManager.class.getSimpleName();
    public static volatile RequestManager instance;
    public final Context context;
    public final NetworkLogger logger;
    /**
     * Failed requests waiting for the current refresh, newest first, because each one is inserted
     * at index 0.
     */
    public final ArrayList pendingRequests;
    /** Callers of the requests queued while a refresh already ran, told if it fails. */
    public final ArrayList pendingTasks;
    public final ContextHolder prefs;
    /**
     * True from the start of a refresh until ResponseTask kind 0 runs; while it is true, further
     * 401s are queued instead of starting another refresh.
     */
    public boolean refreshing;
    public final RequestQueue requestQueue;
    public final Database session;

    /**
     * 40-second timeout, zero retries and a backoff multiplier of 1.0, so a request fails after a
     * single attempt.
     */
    public static DefaultRetryPolicy retryPolicy() {
        return new DefaultRetryPolicy(40000, 0, 1.0f);
    }

    /**
     * The raw text is logged first, so the body is still recorded even when it is not valid JSON
     * and parsing throws. The second line is the same JSON indented by two spaces.
     */
    public static void logJson(String tag, String json) {
        try {
            Logger2.log(json, tag);
            Logger2.log(new JSONObject(json).toString(2), tag);
        } catch (JSONException e2) {
            Logger2.logException(e2, false);
        }
    }

    /**
     * Builds a fresh header map on each call, kept in insertion order. The language comes from the
     * Localizer; if it has none yet, the saved interface language is applied, falling back to
     * "lv". App-Instance-Id may be null when none is stored, and Authorization is added only when
     * an access token exists.
     */
    public static LinkedHashMap buildHeaders(Context context) {
        ContextHolder contextHolder = new ContextHolder(context, 1);
        Localizer localizer = Localizer.from(contextHolder);
        if ((String) localizer.primary == null) {
            String savedLanguage = ((ContextHolder) localizer.secondary).getPreferences().getString("APP_INTERFACE_LANGUAGE", null);
            localizer.setLanguage(context, savedLanguage == null ? "lv" : savedLanguage);
        }
        String language = (String) localizer.primary;
        String appInstanceId = contextHolder.getPreferences().getString("APP_INSTANCE_ID", null);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("Api-Key", "API_KEY_PLACEHOLDER");
        linkedHashMap.put("Application-Version-Android", "5.7.0");
        linkedHashMap.put("Accept", "application/json");
        linkedHashMap.put("Accept-Language", language);
        linkedHashMap.put("App-Instance-Id", appInstanceId);
        String accessToken = contextHolder.getPreferences().getString("CURRENT_AUTHENTICATED_USER_ACCESS_TOKEN", null);
        if (accessToken != null) {
            linkedHashMap.put("Authorization", "Bearer ".concat(accessToken));
        }
        return linkedHashMap;
    }

    /**
     * Returns a new list of error message keys on each call, so callers may modify it freely.
     */
    public static ArrayList errorKeys() {
        ArrayList arrayList = new ArrayList();
        arrayList.add("network_error_generic");
        arrayList.add("network_error_no_connection");
        arrayList.add("network_error_request_timed_out");
        arrayList.add("network_error_authentication");
        arrayList.add("network_error_server");
        arrayList.add("network_error_during_request");
        arrayList.add("network_error_unparseable");
        arrayList.add("error_json_parse");
        return arrayList;
    }

    /**
     * Synchronized lazy singleton; the arguments of the first call win and later ones are ignored.
     */
    public static synchronized RequestManager getInstance(Context context, ContextHolder contextHolder, Database session, NetworkLogger logger) {
        if (instance == null) {
            instance = new RequestManager(context, contextHolder, session, logger);
        }
        return instance;
    }

    public RequestManager(Context context, ContextHolder prefs, Database session, NetworkLogger logger) {
        this.refreshing = false;
        this.pendingRequests = new ArrayList();
        this.pendingTasks = new ArrayList();
        this.context = context;
        this.prefs = prefs;
        this.session = session;
        this.logger = logger;
        // Each instance starts its own Volley queue, so instances created outside getInstance get
        // separate queues.
        this.requestQueue = Volley.newRequestQueue(context);
    }

    public final void addRequest(StringRequest request) {
        this.requestQueue.add(request);
    }

    /**
     * Routes a failed request. Any failure other than a 401 with a stored access token is posted
     * to the main thread through responseTask. A 401 with a token either starts the refresh or, if
     * one is already running, parks the request and its callback. Example: A fails with 401 and
     * starts a refresh; B then fails with 401, leaving pendingRequests as [B, A] and pendingTasks
     * as [B's callback].
     */
    public final void handleError(VolleyError error, DeferredRunnable responseTask, StringRequest request) {
        Logger2.log("handleErrorResponse", TAG);
        boolean handled = false;
        if (error.networkResponse != null) {
            if (error.networkResponse.statusCode == 401) {
                ContextHolder prefs = this.prefs;
                if (prefs.getPreferences().getString("CURRENT_AUTHENTICATED_USER_ACCESS_TOKEN", null) != null) {
                    handled = true;
                    // Only one refresh runs at a time; failed requests wait until it finishes
                    if (!this.refreshing) {
                        // handled is true at this point, so this sets refreshing.
                        this.refreshing = handled;
                        // The first request is parked here, but its callback travels inside the
                        // refresh's ResponseTask rather than in pendingTasks.
                        this.pendingRequests.add(0, request);
                        Logger2.log("refreshAccessToken", TAG);
                        ResponseTask responseTask2 = new ResponseTask(this, 0, responseTask);
                        Localizer refreshSource = Localizer.create(this.context, this, prefs);
                        refreshSource.getClass();
                        Context fetcherContext;
                        RequestManager manager;
                        RefreshTokenFetcher fetcher = new RefreshTokenFetcher(fetcherContext = (Context) refreshSource.primary, manager = (RequestManager) refreshSource.secondary);
                        HashMap formData = new HashMap();
                        // The stored refresh token is sent as form data; it may be null if none
                        // was saved.
                        formData.put("refresh_token",
                                ((ContextHolder) refreshSource.tertiary).getPreferences().getString("CURRENT_AUTHENTICATED_USER_REFRESH_TOKEN", null));
                        fetcher.params = formData;
                        RefreshTokenRequest refreshRequest = fetcher.request = new RefreshTokenRequest(fetcher, new RefreshTokenSuccessListener(fetcher), new RefreshTokenErrorListener(fetcher), formData);
                        manager.getClass();
                        // No retries: a failed refresh goes straight to the ResponseTask.
                        refreshRequest.setRetryPolicy(retryPolicy());
                        fetcher.request.setTag("RefreshAccessTokenRemoteDataSource");
                        fetcher.response = new CallbackResponder(responseTask2, fetcherContext);
                        String queryMessage = "Executing query: " + fetcher.request.getUrl();
                        String fetcherTag = RefreshTokenFetcher.TAG;
                        Logger2.log(queryMessage, fetcherTag);
                        Logger2.log("with data:", fetcherTag);
                        fetcher.params.entrySet().forEach(new EntryTagLogger(4));
                        NetworkLogger networkLogger = NetworkLogger.getInstance(fetcherContext);
                        networkLogger.getClass();
                        // Logged through logRequest so that the refresh token is masked in the
                        // record.
                        NetworkLogger.logRequest(fetcher.request, fetcher.params);
                        manager.addRequest(fetcher.request);
                    } else {
                        this.pendingRequests.add(0, request);
                        this.pendingTasks.add(responseTask);
                    }
                }
                else {
                    responseTask.value = error;
                    // Posted to the main looper so the callback runs on the UI thread, whichever
                    // thread reported the error.
                    new Handler(Looper.getMainLooper()).post(responseTask);
                }
            } else {
                responseTask.value = error;
                new Handler(Looper.getMainLooper()).post(responseTask);
            }
        } else {
            responseTask.value = error;
            new Handler(Looper.getMainLooper()).post(responseTask);
        }
    }
}
