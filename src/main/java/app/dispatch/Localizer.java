/*
 * Serves the interface language, its translated texts and a few separate jobs from one class, with
 * kind deciding which fields mean anything. create(ContextHolder) makes the store once per
 * application and restores the texts saved in the preferences. Translators from forContext share
 * the store's text map, so setTexts on any of them changes what every screen reads at once.
 * setLanguage saves the chosen id and switches the locale. A remote source queues the languages
 * request or the user update and hands the outcome to a CallbackResponder around the caller's
 * task.
 */
package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.data.ContextHolder;
import app.ehr.core.NetworkLogger;
import app.ehr.core.RequestManager;
import app.ehr.core.ResponseBase;
import app.ipc.CallbackResponder;
import app.network.EntryTagLogger;
import app.network.LanguagesErrorListener;
import app.network.LanguagesFetcher;
import app.network.LanguagesRequest;
import app.network.LanguagesSuccessListener;
import app.network.UserPostErrorListener;
import app.network.UserPostFetcher;
import app.network.UserPostRequest;
import app.network.UserPostSuccessListener;
import app.notifications.LanguageListAdapter;
import logging.Logger2;

import com.quatanix.ehr.R;
import com.quatanix.ehr.data.models.LanguageModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class in several small roles, picked by kind:
 * - KIND_LANGUAGES: the process-wide language store on the preferences: the server's languages,
 *   the current interface language (pref APP_INTERFACE_LANGUAGE) and the texts. Every factory that
 *   takes a ContextHolder returns this one instance, so a language or texts set by the startup
 *   chain are what every screen reads.
 * - KIND_TEXTS: a translator over the store's texts (the factories that take a Context and a
 *   Localizer): translate, get, getString, getText, localize and t are one lookup.
 * - KIND_REMOTE: a remote source with a context and the request queue: the languages request and
 *   the user update.
 * - KIND_PROGRESS: the music service's song refresh loop (a handler and its runnable).
 * - 14, 16 to 21 and KIND_CATEGORY_ROW: view bindings; a field per view, named as the screens read
 *   them.
 */
public final class Localizer {
    /**
     * These are the role kinds; the binding kinds 14 and 16 to 21 are passed as plain numbers to
     * the binding constructor.
     */
    public static final int KIND_LANGUAGES = 0;
    public static final int KIND_TEXTS = 1;
    public static final int KIND_REMOTE = 2;
    public static final int KIND_PROGRESS = 3;
    public static final int KIND_CATEGORY_ROW = 4;

    public static final String TAG = "EHR | Localizer";
    // The texts are kept in the preferences too, so that a restarted process shows the last
    // language's texts (and its error messages) before the start chain has run again.
    public static final String PREF_TEXTS = "APP_TEXTS";

    /**
     * The one language store; create replaces it only when it sees a different application
     * context.
     */
    public static Localizer store;

    /**
     * Fixed at construction. Methods do not check it, so calling one meant for another role reads
     * fields that role leaves null.
     */
    public final int kind;

    /* ===== language store ===== */
    public Object primary;          // current language id (String); a remote source's context
    public Object secondary;        // the ContextHolder; a remote source's request queue
    public Object tertiary;         // a remote source's ContextHolder
    public Object second;           // the ContextHolder (MainActivity reads it); the logo of kind 14
    public Object preferencesHolder;
    /**
     * Set together with primary by setLanguage; both hold the same id.
     */
    public Object currentLanguage;
    /**
     * Only the store creates this list, and it starts empty; other kinds leave it null, so
     * isLanguageSet works only on the store.
     */
    public List<LanguageModel> languages;
    /**
     * The store and every translator made from it reference this same map object, so it must be
     * changed in place and never replaced.
     */
    public Object entries;          // HashMap<String, String> of the texts

    /* ===== remote source ===== */
    public Object context;
    /**
     * The request methods read this as a RequestManager; primary and secondary hold the same two
     * objects.
     */
    public Object requestManager;

    /* ===== progress updater ===== */
    public Object repository;
    public Object handler;
    public Object pendingRunnable;
    public Object adapter;

    /* ===== view bindings ===== */
    public Object root;
    public Object first;
    public Object continueButton;
    public Object progressBar;
    public Object radioContainer;
    public Object webViewContainer;
    public Object scrollView;
    public Object image;
    public Object recycler;
    public Object subheading;
    public Object errorImage;
    public Object anchorView;
    public Object webView;
    public Object progressView;
    public Object listView;
    public Object titleView;
    public Object featuredList;
    public Object stationList;
    public Object labelView;
    public Object rootView;
    public Object containerView;
    public Object button;
    public Object selectedIndicator;

    public Localizer(int kind) {
        this.kind = kind;
    }

    /* ============================ bindings ============================ */

    public Localizer(ConstraintLayout root, View a, View b, View c, int kind) {
        this.kind = kind;
        this.root = root;
        switch (kind) {
            case 14:
                // MainActivity: continue button, logo, progress bar
                first = a;
                continueButton = a;
                button = a;
                second = b;
                image = b;
                progressBar = c;
                break;
            case 16:
                // LinksFragment
                radioContainer = a;
                webViewContainer = b;
                scrollView = c;
                break;
            case 17:
                // WebViewFragment: error image, the view popups anchor to, the web view
                errorImage = a;
                anchorView = b;
                webView = c;
                break;
            case 18:
                // OnlineRadioFragment
                featuredList = a;
                stationList = b;
                titleView = c;
                break;
            case 19:
                // PodcastEpisodesFragment
                progressView = a;
                listView = b;
                titleView = c;
                break;
            case 20:
                // RadioStationFragment
                image = a;
                recycler = b;
                subheading = c;
                break;
            // Any kind not matched above, not only 21, binds its views as the socials screen does.
            default:
                // 21, SocialsFragment: label, the root again, the links container
                labelView = a;
                rootView = b;
                containerView = c;
                break;
        }
    }

    // The song refresh loop of the music service: SwitchRunnable 12 fetches the songs now and
    // every 15 s on handler while pendingRunnable is set (the service's onDestroy clears it).
    public Localizer(LanguageListAdapter songs) {
        this.kind = KIND_PROGRESS;
        // repository and adapter are the same songs source.
        this.repository = this.adapter = songs;
        // Uses the main looper, so the posted runnable runs on the main thread.
        this.handler = new Handler(Looper.getMainLooper());
        // Posting rather than running lets the constructor return before the first fetch, which
        // runs on a later turn of the main loop.
        this.pendingRunnable = new SwitchRunnable(12, this);
        ((Handler) handler).post((Runnable) pendingRunnable);
    }

    // Category row of MediaListAdapter: a button and the line under the selected one.
    public static Localizer bind(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, parent only supplies layout parameters and the row is not added
        // to it.
        View view = inflater.inflate(R.layout.item_category, parent, false);
        Localizer binding = new Localizer(KIND_CATEGORY_ROW);
        binding.root = view;
        // findViewById gives null if the layout lacks the id.
        binding.button = view.findViewById(R.id.category_button);
        binding.selectedIndicator = view.findViewById(R.id.selected_indicator);
        return binding;
    }

    /* ============================ language store ============================ */

    public static synchronized Localizer create(ContextHolder contextHolder) {
        // A new application (a new process) starts with a new store.
        if (store == null || ((Context) store.context).getApplicationContext() != contextHolder.context.getApplicationContext()) {
            // The new store points its holder fields and its context at the given holder, starts
            // with no languages and restores the texts that setTexts saved.
            Localizer languages = new Localizer(KIND_LANGUAGES);
            languages.second = contextHolder;
            languages.secondary = contextHolder;
            languages.preferencesHolder = contextHolder;
            languages.context = contextHolder.context;
            languages.languages = new ArrayList<>();
            HashMap<String, String> texts = new HashMap<>();
            String saved = contextHolder.getPreferences().getString(PREF_TEXTS, null);
            if (saved != null) {
                try {
                    // A saved value that does not parse as a JSON object is logged, and the store
                    // starts with no texts, so translate shows the keys themselves.
                    putTexts(texts, new JSONObject(saved));
                } catch (JSONException e) {
                    Logger2.logException(e, false);
                }
            }
            languages.entries = texts;
            // Written under the class lock, so two first calls cannot build two stores.
            store = languages;
        }
        return store;
    }

    /**
     * Every factory that takes only a holder, down to getLanguageCode, returns the same store from
     * create.
     */
    public static Localizer from(ContextHolder contextHolder) {
        return create(contextHolder);
    }

    public static Localizer fromHolder(ContextHolder contextHolder) {
        return create(contextHolder);
    }

    public static Localizer fromPreferences(ContextHolder contextHolder) {
        return create(contextHolder);
    }

    public static Localizer fromStorage(ContextHolder contextHolder) {
        return create(contextHolder);
    }

    public static Localizer fromStore(ContextHolder contextHolder) {
        return create(contextHolder);
    }

    public static Localizer fromSource(ContextHolder contextHolder) {
        return create(contextHolder);
    }

    public static Localizer createCache(ContextHolder contextHolder) {
        return create(contextHolder);
    }

    public static Localizer createPreferences(ContextHolder contextHolder) {
        return create(contextHolder);
    }

    public static Localizer forDataSource(ContextHolder contextHolder) {
        return create(contextHolder);
    }

    public static Localizer wrap(ContextHolder contextHolder) {
        return create(contextHolder);
    }

    public static Localizer open(ContextHolder contextHolder) {
        return create(contextHolder);
    }

    /**
     * Returns the store itself; the id is in primary and currentLanguage once setLanguage has run.
     */
    public static Localizer getLanguageCode(ContextHolder contextHolder) {
        return create(contextHolder);
    }

    // A language counts as set when the server offers it.
    public boolean isLanguageSet(String languageId) {
        if (languageId == null) {
            return false;
        }
        for (LanguageModel language : languages) {
            if (languageId.equals(language.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the interface language and applies its locale to the given context's resources, so
     * that dates and numbers follow it too.
     */
    public void setLanguage(Context context, String languageId) {
        // Call this on the store only, since secondary must be the ContextHolder. The id is held
        // in memory at once, while the preference write through apply is asynchronous.
        primary = languageId;
        currentLanguage = languageId;
        ((ContextHolder) secondary).getPreferences().edit().putString("APP_INTERFACE_LANGUAGE", languageId).apply();
        // The id is taken as a language code: "de" gives a Locale for the language de.
        Locale locale = new Locale(languageId);
        // Changes the default for the whole process; updateConfiguration below touches only the
        // resources of the given context.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }

    /* ============================ texts ============================ */

    public static Localizer forContext(Context context, Localizer languages) {
        // Makes a new translator on every call; it keeps the store's map by reference, not as a
        // copy, and translate never uses its context.
        Localizer texts = new Localizer(KIND_TEXTS);
        texts.context = context;
        texts.repository = languages;
        texts.entries = languages.entries;
        return texts;
    }

    /**
     * wrap and create are overloaded: given a Context and the store they make a translator, and
     * given only a holder they return the store itself.
     */
    public static Localizer wrap(Context context, Localizer languages) {
        return forContext(context, languages);
    }

    public static Localizer create(Context context, Localizer languages) {
        return forContext(context, languages);
    }

    public static Localizer createWith(Context context, Localizer languages) {
        return forContext(context, languages);
    }

    public static Localizer createWithFactory(Context context, Localizer languages) {
        return forContext(context, languages);
    }

    public static Localizer createTranslator(Context context, Localizer languages) {
        return forContext(context, languages);
    }

    public static Localizer createLocalized(Context context, Localizer languages) {
        return forContext(context, languages);
    }

    public static Localizer createLocalizer(Context context, Localizer languages) {
        return forContext(context, languages);
    }

    public static Localizer createFallback(Context context, Localizer languages) {
        return forContext(context, languages);
    }

    public static Localizer withContext(Context context, Localizer languages) {
        return forContext(context, languages);
    }

    public static Localizer fromContext(Context context, Localizer languages) {
        return forContext(context, languages);
    }

    public static Localizer localize(Context context, Localizer languages) {
        return forContext(context, languages);
    }

    public static Localizer getInstance(Context context, Localizer languages) {
        return forContext(context, languages);
    }

    // A key the texts do not hold shows as itself, so a missing text is visible, not blank.
    public String translate(String key) {
        // Needs a text map, so only the store and its translators can translate. Example: with
        // {home=Start}, translate("home") gives Start and translate("podcasts") gives podcasts.
        String text = ((HashMap<String, String>) entries).get(key);
        return text == null ? key : text;
    }

    public String get(String key) {
        return translate(key);
    }

    public String getString(String key) {
        return translate(key);
    }

    public String getText(String key) {
        return translate(key);
    }

    public String localize(String key) {
        return translate(key);
    }

    public String t(String key) {
        return translate(key);
    }

    /**
     * Replaces the texts with the server's. The map is shared by the store and every translator,
     * so it is changed in place, and kept in the preferences for the next start.
     */
    public void setTexts(JSONObject texts) throws JSONException {
        // Works on the store or on any translator, since both reach the same map; the saved copy
        // always goes to the store's preferences and is skipped while no store exists.
        HashMap<String, String> map = (HashMap<String, String>) entries;
        // Clearing first removes keys the server dropped. If a value fails to copy, the map is
        // left partly filled and nothing is saved, since the exception leaves before the write.
        map.clear();
        putTexts(map, texts);
        if (store != null) {
            ((ContextHolder) store.secondary).getPreferences().edit().putString(PREF_TEXTS, texts.toString()).apply();
        }
    }

    static void putTexts(HashMap<String, String> map, JSONObject texts) throws JSONException {
        Iterator<String> keys = texts.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Adds or overwrites keys and keeps entries that texts lacks, which is why setTexts
            // clears the map before calling this.
            map.put(key, texts.getString(key));
        }
    }

    /* ============================ remote source ============================ */

    public static Localizer create(Context context, RequestManager requestManager, ContextHolder contextHolder) {
        // Makes a new source on every call. primary, secondary and tertiary repeat the context,
        // the queue and the holder, and the request methods read context and requestManager.
        Localizer remote = new Localizer(KIND_REMOTE);
        remote.primary = context;
        remote.secondary = requestManager;
        remote.tertiary = contextHolder;
        remote.context = context;
        remote.requestManager = requestManager;
        return remote;
    }

    public static Localizer createWithRequests(Context context, RequestManager requestManager, ContextHolder contextHolder) {
        return create(context, requestManager, contextHolder);
    }

    public static Localizer withRequests(Context context, RequestManager requestManager, ContextHolder contextHolder) {
        return create(context, requestManager, contextHolder);
    }

    public static Localizer getInstance(Context context, RequestManager requestManager, ContextHolder contextHolder) {
        return create(context, requestManager, contextHolder);
    }

    // The languages and the current language's texts (step 1 of the start chain).
    public void loadInitialData(ResponseBase task) {
        Context context = (Context) this.context;
        RequestManager requestManager = (RequestManager) this.requestManager;
        LanguagesFetcher fetcher = new LanguagesFetcher(context, requestManager);
        // The fetcher keeps its request, and both listeners are given the fetcher that owns it.
        LanguagesRequest request = fetcher.request = new LanguagesRequest(fetcher, new LanguagesSuccessListener(fetcher), new LanguagesErrorListener(fetcher));
        request.setRetryPolicy(RequestManager.retryPolicy());
        // A fixed tag marks every languages request the same way.
        fetcher.request.setTag("LanguagesRemoteDataSource");
        // Set before queuing so that the response is in place whenever the request completes.
        fetcher.response = new CallbackResponder(task, context);
        Logger2.log("Executing query: " + fetcher.request.getUrl(), LanguagesFetcher.TAG);
        requestManager.addRequest(fetcher.request);
        // Its return value is not kept.
        NetworkLogger.getInstance(context);
        NetworkLogger.logRequest(fetcher.request, null);
    }

    public void enqueue(ResponseBase task) {
        loadInitialData(task);
    }

    /**
     * Updates the signed-in user: the FCM token of this app instance and the profile fields.
     * Volley cannot send a null form value, so a null field is left out and keeps its value.
     */
    public void loadByToken(ResponseBase task, String fcmToken, String fullName, String phoneNumberPrefix, String phoneNumber, String gender, String birthday, String country) {
        Context context = (Context) this.context;
        RequestManager requestManager = (RequestManager) this.requestManager;
        UserPostFetcher fetcher = new UserPostFetcher(context, requestManager);
        HashMap<String, String> params = new HashMap<>();
        // keys and values are parallel arrays and must keep the same length and order. Example:
        // giving only fcmToken "t" and country "DE" yields params {fcm_token=t, country=DE}.
        String[] keys = {"fcm_token", "full_name", "phone_number_prefix", "phone_number", "gender", "birthday", "country"};
        String[] values = {fcmToken, fullName, phoneNumberPrefix, phoneNumber, gender, birthday, country};
        for (int i = 0; i < keys.length; i++) {
            if (values[i] != null) {
                params.put(keys[i], values[i]);
            }
        }
        // The same map object serves the request, the log lines below and the network log.
        fetcher.params = params;
        UserPostRequest request = fetcher.request = new UserPostRequest(fetcher, new UserPostSuccessListener(fetcher), new UserPostErrorListener(fetcher), params);
        request.setRetryPolicy(RequestManager.retryPolicy());
        fetcher.request.setTag("UserPostRemoteDataSource");
        fetcher.response = new CallbackResponder(task, context);
        Logger2.log("Executing query: " + fetcher.request.getUrl(), UserPostFetcher.TAG);
        Logger2.log("with data:", UserPostFetcher.TAG);
        fetcher.params.entrySet().forEach(new EntryTagLogger(6));
        NetworkLogger.getInstance(context);
        NetworkLogger.logRequest(fetcher.request, fetcher.params);
        // Queued last, after the response and the logs are set up.
        requestManager.addRequest(fetcher.request);
    }
}
