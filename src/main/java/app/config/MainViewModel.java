/*
 * Drives the startup screen's data loading and publishes the results through observable holders.
 * loadContent sets the loading state, publishes the message IDs to clear and asks the settings
 * source for initial data. The fetch methods each build a fetcher and a request, then enqueue the
 * request on the source's RequestManager. Each request's callback is wrapped in a JsonResponseTask
 * tagged with its own code, so one task class can handle every reply. sendReferrerInformation
 * either posts install-referrer data or skips straight to fetchUserData, and showError turns a
 * failure into an error message plus the retry state.
 */
package app.config;

import app.dispatch.Localizer;

import app.notifications.EpisodesSourceFactory;
import app.notifications.LanguageListAdapter;

import app.ipc.CallbackResponder;

import logging.Logger2;

import app.data.ContextHolder;

import app.network.EntryTagLogger;
import app.network.RelatedPodcastsErrorListener;
import app.network.RelatedPodcastsFetcher;
import app.network.RelatedPodcastsRequest;
import app.network.RelatedPodcastsSuccessListener;
import app.network.ReferrerInformationErrorListener;
import app.network.ReferrerInformationFetcher;
import app.network.ReferrerInformationRequest;
import app.network.ReferrerInformationSuccessListener;
import app.network.SettingsErrorListener;
import app.network.SettingsFetcher;
import app.network.SettingsRequest;
import app.network.SettingsSuccessListener;
import app.network.UserErrorListener;
import app.network.UserFetcher;
import app.network.UserRequest;
import app.network.UserSuccessListener;

import app.ehr.core.AuthSession;
import app.ehr.core.Database;
import app.ehr.core.InstallReferrerManager;
import app.ehr.core.NetworkLogger;
import app.ehr.core.RequestManager;

import stations.RadioStationStore;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Base64;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.x_2;

import com.android.installreferrer.api.ReferrerDetails;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quatanix.ehr.data.models.MessageModel;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public final class MainViewModel extends AndroidViewModel {
    /**
     * Resolves to "EHR | MainViewModel".
     */
    public static final String TAG = "EHR | ".concat(MainViewModel.class.getSimpleName());
    /**
     * Receives the list of message IDs built in loadContent.
     */
    public final x_2 contentList;
    public final x_2 messages;
    public final ContextHolder preferences;
    public final LanguageListAdapter profileSettings;
    public final x_2 referrerState;
    public final InstallReferrerManager referrerClient;
    public final x_2 retryState;
    public final Localizer settingsSource;
    public final FirebaseAnalytics analytics;
    /**
     * Starts as "VIEW_STATE_LOADING", so an observer attached before any request sees the loading
     * layout; showError moves it to "VIEW_STATE_RETRY".
     */
    public final x_2 viewState;
    public final Localizer referrerSource;
    public final EpisodesSourceFactory relatedPodcastsSource;
    public final RadioStationStore podcastRepository;
    public final RadioStationStore userRepository;
    public final Localizer userDataSource;
    public final AuthSession authSession;
    public final Database sessionTracker;

    public MainViewModel(Application application, ContextHolder preferences, Localizer userDataSource, Localizer settingsSource, RadioStationStore userRepository, RadioStationStore podcastRepository, EpisodesSourceFactory relatedPodcastsSource, LanguageListAdapter profileSettings, Localizer referrerSource, FirebaseAnalytics analytics, AuthSession authSession, InstallReferrerManager referrerClient, Database sessionTracker) {
        super(application);
        this.messages = new x_2();
        this.contentList = new x_2();
        this.viewState = new x_2("VIEW_STATE_LOADING");
        this.referrerState = new x_2();
        this.retryState = new x_2();
        this.preferences = preferences;
        this.userDataSource = userDataSource;
        this.settingsSource = settingsSource;
        this.userRepository = userRepository;
        this.podcastRepository = podcastRepository;
        this.relatedPodcastsSource = relatedPodcastsSource;
        this.profileSettings = profileSettings;
        this.referrerSource = referrerSource;
        this.analytics = analytics;
        this.authSession = authSession;
        this.referrerClient = referrerClient;
        this.sessionTracker = sessionTracker;
    }

    /**
     * Static helper that takes the model explicitly. The widget ID is fixed, so every request
     * error shares one ID, which is the ID loadContent puts first in its clear list. The message
     * is handed over before the retry state.
     */
    public static void showError(MainViewModel mainViewModel, String message) {
        // A null model fails here with NullPointerException before anything is published.
        mainViewModel.getClass();
        MessageModel messageModel = new MessageModel("MAIN_VIEW_MODEL_REQUEST_ERROR_MESSAGE_WIDGET_ID", "TYPE_ERROR", message);
        mainViewModel.messages.h(messageModel);
        mainViewModel.viewState.h("VIEW_STATE_RETRY");
    }

    /**
     * Branches on the stored "CURRENT_AUTHENTICATED_USER_ID". When an ID is saved, a remote user
     * request is sent with task code 4. When none is saved, userRepository runs a task with code
     * 6.
     */
    public final void fetchUserData() {
        ContextHolder preferences = this.preferences;
        if (preferences.getPreferences().getString("CURRENT_AUTHENTICATED_USER_ID", null) != null) {
            JsonResponseTask jsonResponseTask = new JsonResponseTask(this, 4);
            Localizer settingsSource = this.settingsSource;
            Context context = (Context) settingsSource.context;
            RequestManager requestManager = (RequestManager) settingsSource.requestManager;
            UserFetcher userFetcher = new UserFetcher(context, requestManager);
            // The request is stored on the fetcher and kept locally in one step; both listeners
            // receive the fetcher itself.
            UserRequest request = userFetcher.request = new UserRequest(userFetcher, new UserSuccessListener(userFetcher), new UserErrorListener(userFetcher));
            request.setRetryPolicy(RequestManager.retryPolicy());
            userFetcher.request.setTag("UserGetRemoteDataSource");
            // The responder is set before the request is enqueued at the end of the method.
            userFetcher.response = new CallbackResponder(jsonResponseTask, context);
            Logger2.log("Executing query: " + userFetcher.request.getUrl(), UserFetcher.TAG);
            // Here the request is logged before it is enqueued; fetchRelatedPodcasts and
            // fetchSettings enqueue first and log afterwards.
            NetworkLogger.getInstance(context);
            NetworkLogger.logRequest(userFetcher.request, null);
            requestManager.addRequest(userFetcher.request);
        } else {
            JsonResponseTask jsonResponseTask = new JsonResponseTask(this, 6);
            this.userRepository.execute(jsonResponseTask);
        }
    }

    /**
     * Uses the related-podcasts source's own context and RequestManager; replies arrive in a task
     * with code 8.
     */
    public final void fetchRelatedPodcasts() {
        JsonResponseTask jsonResponseTask = new JsonResponseTask(this, 8);
        EpisodesSourceFactory relatedPodcastsSource = this.relatedPodcastsSource;
        Context context = (Context) relatedPodcastsSource.context;
        RequestManager requestManager = (RequestManager) relatedPodcastsSource.requestManager;
        RelatedPodcastsFetcher podcastsFetcher = new RelatedPodcastsFetcher(context, requestManager);
        RelatedPodcastsRequest request = podcastsFetcher.request = new RelatedPodcastsRequest(podcastsFetcher, new RelatedPodcastsSuccessListener(podcastsFetcher), new RelatedPodcastsErrorListener(podcastsFetcher));
        request.setRetryPolicy(RequestManager.retryPolicy());
        podcastsFetcher.request.setTag("RelatedPodcastsRemoteDataSource");
        podcastsFetcher.response = new CallbackResponder(jsonResponseTask, context);
        Logger2.log("Executing query: " + podcastsFetcher.request.getUrl(), RelatedPodcastsFetcher.TAG);
        requestManager.addRequest(podcastsFetcher.request);
        NetworkLogger.getInstance(context);
        NetworkLogger.logRequest(podcastsFetcher.request, null);
    }

    /**
     * Same pipeline as fetchUserData's remote branch, tagged "SettingsRemoteDataSource" with task
     * code 2.
     */
    public final void fetchSettings() {
        JsonResponseTask jsonResponseTask = new JsonResponseTask(this, 2);
        Localizer settingsSource = this.settingsSource;
        Context context = (Context) settingsSource.context;
        RequestManager requestManager = (RequestManager) settingsSource.requestManager;
        SettingsFetcher settingsFetcher = new SettingsFetcher(context, requestManager);
        SettingsRequest request = settingsFetcher.request = new SettingsRequest(settingsFetcher, new SettingsSuccessListener(settingsFetcher), new SettingsErrorListener(settingsFetcher));
        request.setRetryPolicy(RequestManager.retryPolicy());
        settingsFetcher.request.setTag("SettingsRemoteDataSource");
        settingsFetcher.response = new CallbackResponder(jsonResponseTask, context);
        Logger2.log("Executing query: " + settingsFetcher.request.getUrl(), SettingsFetcher.TAG);
        requestManager.addRequest(settingsFetcher.request);
        NetworkLogger.getInstance(context);
        NetworkLogger.logRequest(settingsFetcher.request, null);
    }

    /**
     * Once "REFERRER_INFORMATION_SENT" is true, the referrer step is skipped and user data is
     * fetched directly. The flag is read here but never written in this method.
     */
    public final void sendReferrerInformation() {
        if (this.preferences.getPreferences().getBoolean("REFERRER_INFORMATION_SENT", false)) {
            fetchUserData();
            return;
        }
        InstallReferrerManager referrerClient = this.referrerClient;
        ReferrerDetails referrerDetails = referrerClient.referrerDetails;
        String encodedReferrerData = null;
        // Without referrer details, the encoded data stays null and the method falls through to
        // fetchUserData.
        if (referrerDetails != null) {
            try {
                String installReferrer = referrerDetails.getInstallReferrer();
                String installVersion = referrerClient.referrerDetails.getInstallVersion();
                long installBeginTimestampSeconds = referrerClient.referrerDetails.getInstallBeginTimestampSeconds();
                long referrerClickTimestampSeconds = referrerClient.referrerDetails.getReferrerClickTimestampSeconds();
                Context context = referrerClient.context;
                // Either ID may be missing; org.json's put with a null value removes the key, so
                // absent IDs simply do not appear in the payload.
                String appInstanceId = context.getSharedPreferences("APPDATA", Context.MODE_PRIVATE).getString("APP_INSTANCE_ID", null);
                String firebaseAppInstanceId = context.getSharedPreferences("APPDATA", Context.MODE_PRIVATE).getString("FIREBASE_ANALYTICS_APP_INSTANCE_ID", null);
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("platform", "android");
                jSONObject.put("appInstanceId", appInstanceId);
                jSONObject.put("referrerUrl", installReferrer);
                jSONObject.put("installVersion", installVersion);
                jSONObject.put("appInstallTime", installBeginTimestampSeconds);
                jSONObject.put("referrerClickTime", referrerClickTimestampSeconds);
                jSONObject.put("sdkInt", Build.VERSION.SDK_INT);
                jSONObject.put("manufacturer", Build.MANUFACTURER);
                jSONObject.put("model", Build.MODEL);
                jSONObject.put("device", Build.DEVICE);
                jSONObject.put("firebaseAnalyticsAppInstanceId", firebaseAppInstanceId);
                // The indented toString(2) is used only for the log; the encoded payload uses the
                // compact form.
                Logger2.log("referrerDataJsonObject: " + jSONObject.toString(2), InstallReferrerManager.tag);
                // Base64.DEFAULT wraps its output. For example, 300 UTF-8 bytes
                // of JSON become 400 characters, broken every 76.
                encodedReferrerData = Base64.encodeToString(jSONObject.toString().getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            } catch (Exception e) {
                // Any failure in the referrer getters or the JSON building is logged and leaves
                // the data null, so startup continues with fetchUserData instead of stopping.
                Logger2.logException(e, true);
            }
        }
        if (encodedReferrerData == null) {
            fetchUserData();
            return;
        }
        // Task code 3. The request goes through settingsSource's context and RequestManager, not
        // through the referrer client.
        JsonResponseTask jsonResponseTask = new JsonResponseTask(this, 3);
        Localizer settingsSource = this.settingsSource;
        Context context = (Context) settingsSource.context;
        RequestManager requestManager = (RequestManager) settingsSource.requestManager;
        ReferrerInformationFetcher referrerFetcher = new ReferrerInformationFetcher(context, requestManager);
        // The single-entry map under "referrer_data" is stored on the fetcher and also passed to
        // the request, so both hold the same map.
        HashMap hashMap = new HashMap<>();
        hashMap.put("referrer_data", encodedReferrerData);
        referrerFetcher.params = hashMap;
        ReferrerInformationRequest request = referrerFetcher.request = new ReferrerInformationRequest(referrerFetcher, new ReferrerInformationSuccessListener(referrerFetcher), new ReferrerInformationErrorListener(referrerFetcher), hashMap);
        request.setRetryPolicy(RequestManager.retryPolicy());
        referrerFetcher.request.setTag("ReferrerInformationRemoteDataSource");
        referrerFetcher.response = new CallbackResponder(jsonResponseTask, context);
        Logger2.log("Executing query: " + referrerFetcher.request.getUrl(), ReferrerInformationFetcher.TAG);
        Logger2.log("with data:", ReferrerInformationFetcher.TAG);
        referrerFetcher.params.entrySet().forEach(new EntryTagLogger(3));
        NetworkLogger.getInstance(context);
        // Unlike the other requests, this one is logged together with its parameters.
        NetworkLogger.logRequest(referrerFetcher.request, referrerFetcher.params);
        requestManager.addRequest(referrerFetcher.request);
    }

    /**
     * Sets loading first, so the layout is busy before the clear list and the request go out.
     */
    public final void loadContent() {
        this.viewState.h("VIEW_STATE_LOADING");
        ArrayList arrayList = new ArrayList<>();
        arrayList.add("MAIN_VIEW_MODEL_REQUEST_ERROR_MESSAGE_WIDGET_ID");
        // The clear list is the fixed error ID followed by every key from
        // RequestManager.errorKeys(); with two keys, it holds three entries.
        arrayList.addAll(RequestManager.errorKeys());
        this.contentList.h(arrayList);
        JsonResponseTask jsonResponseTask = new JsonResponseTask(this, 1);
        // Task code 1 receives the initial-data result.
        this.settingsSource.loadInitialData(jsonResponseTask);
    }
}
