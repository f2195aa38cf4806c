/*
 * Handles a server response in two chained steps that share one task type. The languages step
 * parses the language list onto the owner's localizer, picks a language when the saved one is
 * rejected, loads the interface texts and queues a stations loader. The stations step hands FM and
 * online station lists to the player model and asks connected controllers to refresh the root
 * media item. Failures go to the callback through MediaBrowserTree.notifyError.
 */
package app.media.catalog;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.x_2;

import app.dispatch.Localizer;
import app.ehr.core.ResponseBase;
import app.media.ui.MediaBrowserTree;

import com.quatanix.ehr.data.models.LanguageModel;

import app.notifications.LanguageListAdapter;
import logging.Logger2;
import views.ViewFinder;
import app.data.ContextHolder;
import radio.RadioCallback;
import q1.H0_2;
import q1.LibrarySession;
import q1.F0_2;
import session.RefreshTask;
import q1.s0_2;
import app.util.AppHelpers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the languages response (kind 0) or the radio stations response (kind 1).
 */
public final class LanguageLoader extends ResponseBase {
    /**
     * 0 runs the languages branch and any other value runs the stations branch; the two
     * constructors differ only in argument order and the kind they fix.
     */
    public final int kind;
    public final MediaBrowserTree owner;
    public final RadioCallback callback;
    public final LibrarySession session;

    /**
     * Stations loader (kind 1); the languages branch creates this one once the languages and texts
     * are stored.
     */
    public LanguageLoader(MediaBrowserTree owner, LibrarySession session, RadioCallback callback) {
        this.kind = 1;
        this.owner = owner;
        this.session = session;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                JSONObject json = this.response;
                RadioCallback callback = this.callback;
                MediaBrowserTree owner = this.owner;
                if (json != null) {
                    try {
                        // Parsing and the empty check both happen before anything is stored, so an
                        // empty or malformed list leaves the localizer's previous languages and
                        // texts untouched.
                        ArrayList languages = ViewFinder.parseLanguages(json.getJSONArray("languages"));
                        if (languages.isEmpty()) {
                            MediaBrowserTree.notifyError(callback, ((Localizer) owner.songRepository).getText("no_languages_defined"));
                            return;
                        }
                        Localizer localizer = (Localizer) owner.localizer;
                        localizer.languages = languages;
                        // The stored APP_INTERFACE_LANGUAGE value, with null as the fallback, is
                        // tested against the new list; when it is rejected, the first language's
                        // id is applied, and the empty check above guarantees that index 0 exists.
                        if (!localizer.isLanguageSet(((ContextHolder) owner.contextHolder).getPreferences().getString("APP_INTERFACE_LANGUAGE", null))) {
                            ((Localizer) owner.localizer).setLanguage((Context) owner.context, ((LanguageModel) ((List) ((Localizer) owner.localizer).languages).get(0)).getId());
                        }
                        ((Localizer) owner.songRepository).setTexts(this.response.getJSONObject("texts"));
                        // A missing "texts" object throws on the line above and ends in the
                        // parse-error path, so the stations loader is queued only after both
                        // languages and texts load.
                        LibrarySession session = this.session;
                        // Languages are ready, so the stations are requested next.
                        ((LanguageListAdapter) owner.playerModel).enqueue(new LanguageLoader(owner, session, callback));
                    } catch (JSONException e) {
                        Logger2.report(e, true);
                        MediaBrowserTree.notifyError(callback, ((Localizer) owner.songRepository).getText("error_json_parse"));
                    }
                } else {
                    // getClass() only forces a NullPointerException when owner is null; a null
                    // response means the request failed, and its errorMessage goes to the
                    // callback.
                    owner.getClass();
                    MediaBrowserTree.notifyError(callback, this.errorMessage);
                }
                return;
            }
            default: {
                JSONObject json = this.response;
                RadioCallback callback = this.callback;
                MediaBrowserTree owner = this.owner;
                if (json != null) {
                    try {
                        ArrayList fmStations = AppHelpers.parseRadioStations(json.getJSONArray("fm_radio_stations"));
                        ((x_2) ((LanguageListAdapter) owner.playerModel).fmStations).h(fmStations);
                        // The FM list has already been handed to the player model at this point,
                        // so a missing online_radio_stations array reports a parse error but keeps
                        // the new FM stations.
                        ArrayList onlineStations = AppHelpers.parseRadioStations(this.response.getJSONArray("online_radio_stations"));
                        ((x_2) ((LanguageListAdapter) owner.playerModel).onlineStations).h(onlineStations);
                        H0_2 session = this.session;
                        session.getClass();
                        s0_2 core = session.core;
                        if (TextUtils.isEmpty("MEDIA_ITEM_EHR_ROOT_ID")) {
                            throw new IllegalArgumentException();
                        }
                        // Tell every connected controller that the root changed, sending it to the redirect target where one applies.
                        ArrayList controllers = core.binder.controllerManager.getControllers();
                        for (int i = 0; i < controllers.size(); i++) {
                            F0_2 controller = (F0_2) controllers.get(i);
                            // When redirecting applies and this controller is redirected, the
                            // redirect target takes its place and a null target skips it; in every
                            // other case the refresh goes to the original controller.
                            if (!core.redirecting || !core.isRedirected(controller) || (controller = core.getRedirectTarget()) != null) {
                                core.dispatch(controller, new RefreshTask(core, "MEDIA_ITEM_EHR_ROOT_ID", null));
                            }
                        }
                    } catch (JSONException e) {
                        Logger2.report(e, true);
                        MediaBrowserTree.notifyError(callback, ((Localizer) owner.songRepository).getText("error_json_parse"));
                    }
                } else {
                    owner.getClass();
                    MediaBrowserTree.notifyError(callback, this.errorMessage);
                }
                return;
            }
        }
    }

    /**
     * Languages loader (kind 0), the first step of the chain.
     */
    public LanguageLoader(MediaBrowserTree owner, RadioCallback callback, LibrarySession session) {
        this.kind = 0;
        this.owner = owner;
        this.callback = callback;
        this.session = session;
    }
}
