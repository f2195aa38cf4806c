/*
 * Takes the result of a Play update check for InAppUpdateManager and chooses one of three
 * outcomes: the dashboard's install snackbar, nothing, or the store's update flow started from the
 * host activity. Each early return leaves updateRequested unset, so a later check may still launch
 * the flow. The refusal check reads two preference keys, and both must match for the flow to be
 * skipped.
 */
package app.ehr.core;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.content.SharedPreferences;

import app.contracts.UpdateHost;
import app.tasks.OnSuccessListener;
import app.update.AppUpdateInfo;
import app.update.IdMatcher;

import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;

import logging.Logger2;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/**
 * Success listeners of Play tasks, one role per kind. Kind 7 receives the update check's
 * AppUpdateInfo: a downloaded update is offered for install at once; an available update that
 * may be installed flexibly starts the store's flow (result 8000 comes back to the dashboard),
 * unless the user refused this version today.
 */
public final class SessionStore implements OnSuccessListener {
    public final int kind;
    public final Object owner;
    public final Object host;
    /**
     * Chooses the options passed to IdMatcher: 0 when true, 1 otherwise.
     */
    public final boolean immediate;

    public SessionStore(int kind, InAppUpdateManager owner, UpdateHost host, boolean immediate) {
        this.kind = kind;
        this.owner = owner;
        this.host = host;
        this.immediate = immediate;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (kind) {
            // Every kind takes this branch, so owner must be an InAppUpdateManager and host a
            // DashboardActivity.
            default: {
                InAppUpdateManager manager = (InAppUpdateManager) owner;
                AppUpdateInfo info = (AppUpdateInfo) result;
                // onActivityResult stores this as the refused version.
                manager.installStatus = info.versionCode;
                if (info.installStatus == 11) {
                    ((DashboardActivity) host).showUpdateSnackbar();
                    return;
                }
                // 2 is UPDATE_AVAILABLE.
                if (info.updateAvailability != 2) {
                    return;
                }
                IdMatcher options = new IdMatcher(immediate ? 0 : 1, false);
                PendingIntent intent = info.selectIntent(options);
                // Stops when the chosen options give no intent, or when a flow was already started
                // from this same info object.
                if (intent == null || info.updateRequested) {
                    return;
                }
                SharedPreferences preferences = manager.prefs.getPreferences();
                // Dates are compared as dd.MM.yyyy text in the device's zone, so a refusal counts
                // until local midnight and the next day's text no longer matches.
                String today = Instant.now().atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
                // A newer version or a refusal from an earlier day lets the flow start; with
                // nothing stored, the -1 default never equals a version code.
                if (preferences.getInt("LAST_KNOWN_USER_REFUSED_UPDATE_VERSION_CODE", -1) == info.versionCode
                        && today.equals(preferences.getString("LAST_KNOWN_USER_REFUSED_UPDATE_DATE", null))) {
                    Logger2.log("update " + info.versionCode + " refused today", InAppUpdateManager.tag);
                    return;
                }
                // Set before the launch, so even when startIntentSenderForResult throws, this info
                // stays marked and is not launched again.
                info.updateRequested = true;
                try {
                    ((Activity) host).startIntentSenderForResult(intent.getIntentSender(), 8000, null, 0, 0, 0);
                } catch (IntentSender.SendIntentException e) {
                    Logger2.logException(e, false);
                }
            }
        }
    }
}
