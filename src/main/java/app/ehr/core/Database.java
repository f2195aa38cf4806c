/*
 * Packs several unrelated roles into one object; each constructor fills only its own role's fields
 * and leaves the rest null. getInstance keeps one session object per application context. The
 * session methods parse the server's user answer, hand profile updates to Localizer through a
 * RequestManager built on this object, and sign out by dropping the stored token keys. fetch
 * applies a suspend action to state and keeps what it returns.
 */
package app.ehr.core;

import android.content.Context;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.coroutines.Continuation;

import app.data.ContextHolder;
import app.dispatch.Localizer;
import coroutine.state.SuspendAction;
import logging.Logger2;

import com.quatanix.ehr.data.models.UserOnApiModel;
import com.quatanix.ehr.ui.components.ImageButtonBase;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class in several small roles:
 * - the user session (getInstance/open): the signed-in user as the server last sent it, and the
 *   stored tokens it is signed in with;
 * - the toolbar's view binding (menu button, logo that opens the links page);
 * - a state holder whose fetch runs an update action on its state (state);
 * - hisCleanup: the event relay an error runnable reports load errors through;
 * - the image module's SVG encoder: the registry and the byte cache it was made for.
 */
public final class Database {
    public static final String TAG = "EHR | Database";

    /**
     * getInstance reads and replaces it under the class lock.
     */
    public static Database instance;

    /**
     * Null in the encoder role; the toolbar role takes it from the root view, the session role
     * from the application context.
     */
    public final Context context;

    /* ===== user session ===== */
    public Object user;

    /* ===== toolbar binding ===== */
    public Object root;
    public Object menuButton;
    public Object linksButton;

    /* ===== SVG encoder ===== */
    public Object registry;
    public Object cache;

    /* ===== state holder ===== */
    public Object state;
    public Object hisCleanup;

    public Database(Context context) {
        this.context = context;
    }

    public Database(ConstraintLayout root, ImageButtonBase menuButton, ImageView logo) {
        this.context = root.getContext();
        this.root = root;
        this.menuButton = menuButton;
        this.linksButton = logo;
    }

    /**
     * No context is kept here, so the session methods, which all use context, are not for this
     * object.
     */
    public Database(com.bumptech.glide.Registry registry, Object cache) {
        this.context = null;
        this.registry = registry;
        this.cache = cache;
    }

    // A new application (a new process) starts with a new session.
    public static synchronized Database getInstance(Context context) {
        // The check compares by identity, so calls with any context of the same application get
        // the same object, and a new object also means the user held in memory is gone.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new Database(context.getApplicationContext());
        }
        return instance;
    }

    public static Database open(Context context) {
        // Another name for getInstance; it creates no second object.
        return getInstance(context);
    }

    /**
     * The user object of GET/POST /api/user. A JSON null (or a missing optional key) becomes null,
     * not the text "null". The start chain has no parse error path here: an answer without id or
     * email is logged and leaves the user as it was.
     */
    public void parseUser(JSONObject json) {
        try {
            // The nine values are passed by position, so their order must match the UserOnApiModel
            // constructor.
            user = new UserOnApiModel(json.getString("id"), json.getString("email"),
                    text(json, "fcm_token_for_this_app_instance_id"), text(json, "full_name"),
                    text(json, "phone_number_prefix"), text(json, "phone_number"), text(json, "gender"),
                    text(json, "birthday"), text(json, "country"));
        } catch (JSONException e) {
            Logger2.logException(e, true);
        }
    }

    static String text(JSONObject json, String key) {
        // isNull is true for a missing key and for JSON null alike; otherwise optString gives the
        // value as text, so a number 44 becomes "44".
        return json.isNull(key) ? null : json.optString(key);
    }

    // The profile form's answer is the updated user.
    public void saveProfile(JSONObject json) {
        parseUser(json);
    }

    public void updateProfile(ResponseBase task, String fcmToken, String fullName, String phoneNumberPrefix, String phoneNumber, String gender, String birthday, String country) {
        ContextHolder preferences = new ContextHolder(context, 1);
        // This Database is handed to RequestManager as its session, and the task and the seven
        // profile values go to loadByToken unchanged.
        RequestManager requestManager = RequestManager.getInstance(context, preferences, this, NetworkLogger.getInstance(context));
        Localizer.create(context, requestManager, preferences).loadByToken(task, fcmToken, fullName, phoneNumberPrefix, phoneNumber, gender, birthday, country);
    }

    // Signing out forgets the user and the tokens; the next start runs without a user.
    public void logOut() {
        Logger2.log("logOut", TAG);
        // The in-memory user goes first, so readers see no user even before apply, which writes in
        // the background, has stored the removals.
        user = null;
        new ContextHolder(context, 1).getPreferences().edit()
                .remove("CURRENT_AUTHENTICATED_USER_ID")
                .remove("CURRENT_AUTHENTICATED_USER_ACCESS_TOKEN")
                .remove("CURRENT_AUTHENTICATED_USER_REFRESH_TOKEN")
                .apply();
    }

    // After the account is deleted nothing of it may stay.
    public void clearSession() {
        logOut();
    }

    // Runs the update action on the state and keeps its result; a resumed call (null action)
    // answers the state as it is.
    public Object fetch(SuspendAction action, Continuation completion) {
        if (action != null) {
            // Whatever invoke returns replaces state, so after two calls in a row the second
            // action received the first one's result.
            state = action.invoke(state, completion);
        }
        return state;
    }
}
