/*
 * Receives install-state updates for an in-app update and reacts on the dashboard. Each state is
 * logged by name; status 1 shows a localized download-started toast once, status 11 re-arms that
 * toast and asks the DashboardActivity for its update snackbar, and status 2 logs progress. The
 * pendingDownloadToast flag on the shared InAppUpdateManager keeps repeated status-1 updates from
 * repeating the toast.
 */
package app.ehr.core;

import android.widget.Toast;

import app.contracts.UpdateHost;

import logging.Logger2;

import com.google.android.play.core.install.zza;
import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;

public final class InstallStateListener
{
    // the app update manager
    public final InAppUpdateManager appUpdateManager;

    // the host activity
    public final UpdateHost fragmentActivity;

    // constructor
    public InstallStateListener(InAppUpdateManager appUpdateManager, UpdateHost fragmentActivity)
    {
        this.appUpdateManager = appUpdateManager;
        this.fragmentActivity = fragmentActivity;
    }

    // handle install state
    public void handleInstallState(zza state)
    {
        // log the status of the update
        String statusName = InAppUpdateManager.statusName(state.a);
        Logger2.log(statusName, InAppUpdateManager.tag);

        // get installation status
        final int installStatus = state.a;

        // update is pending: show the download toast once
        if (installStatus == 1 && appUpdateManager.pendingDownloadToast)
        {
            appUpdateManager.pendingDownloadToast = false;
            onUpdateDownloadStarted();
        }
        else if (installStatus == 11)
        {
            appUpdateManager.pendingDownloadToast = true;
            onUpdateDownloaded();
        }
        else if (installStatus == 2)
        {
            // log progress
            Logger2.log("Download progress: " + state.b + " / " + state.c, InAppUpdateManager.tag);
        }
    }

    // when download is started
    private void onUpdateDownloadStarted()
    {
        // The host must be a DashboardActivity; the text comes from the manager's localizer under
        // the key download_started.
        DashboardActivity activity = (DashboardActivity) fragmentActivity;
        Toast.makeText(activity, appUpdateManager.repository.translate("download_started"), Toast.LENGTH_SHORT).show();
    }

    // when update is downloaded
    private void onUpdateDownloaded()
    {
        ((DashboardActivity) fragmentActivity).showUpdateSnackbar();
    }
}
