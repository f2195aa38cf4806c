/*
 * Starts the in-app update flow for the dashboard as soon as it is constructed. The constructor
 * fetches a process-wide AppUpdateManager, creating it once, registers an InstallStateListener so
 * install-state changes come back to this object, and asks the update service for update info,
 * with success, failure and cancellation delivered to callbacks through the main-thread executor.
 * pendingDownloadToast and repository are shared with InstallStateListener, which reads the
 * localized strings and flips the flag. statusName turns install status codes into readable names
 * for logging.
 */
package app.ehr.core;

import app.callbacks.CancelCallback;

import app.concurrent.MainThreadExecutor;

import app.contracts.UpdateHost;

import app.dispatch.Localizer;

import app.errors.UpdateException;

import app.listeners.FailureCallback;

import app.notifications.ComponentHolder;

import app.service.ComponentProvider;
import app.service.PlayCoreLogger;
import app.service.ServiceConnectionManager;

import app.data.ContextHolder;

import app.tasks.Task;
import app.tasks.TaskExecutors;
import app.tasks.TaskSource;

import app.taskutils.TaskHelper;

import app.update.InstallListenerRegistry;
import app.update.AppUpdateManager;
import app.update.UpdateManagerProvider;
import app.update.UpdateService;
import app.update.UpdateTaskRunnable;

import android.content.Context;
import android.util.Log;

import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;

import io.sentry.android.core.t_2;

/**
 * Handles app updates through the Google Play in-app update API
 */
public final class InAppUpdateManager
{
    // log file tag
    public static final String tag = "EHR | " + InAppUpdateManager.class.getSimpleName();

    // app context
    public final Context context;

    // the app update manager
    public final AppUpdateManager appUpdateManager;

    // boolean to run the toast only on download start
    public boolean pendingDownloadToast = true;

    // install status of the app
    public int installStatus = -1;

    // the context holder
    public final ContextHolder prefs;

    // the repository of strings
    public final Localizer repository;

    // Listener for install state changes
    public final InstallStateListener listener;

    // INSTANTIATE REQUIRED VARIABLES
    public InAppUpdateManager(UpdateHost context)
    {
        // initialize variables
        DashboardActivity activity = (DashboardActivity) context;
        // The host must be a DashboardActivity or the cast throws; the context field keeps only
        // its application context, though the listener and success callback below still receive
        // the activity.
        this.context = activity.getApplicationContext();

        // get or create the shared update component
        ComponentHolder component;
        // Locking on the provider class makes the component get created once even when several
        // managers are built concurrently; later managers reuse it and ignore their own activity.
        synchronized (UpdateManagerProvider.class)
        {
            if (UpdateManagerProvider.component == null)
            {
                Context applicationContext = activity.getApplicationContext();
                // Falls back to the activity itself when getApplicationContext returns null.
                NetworkLogger module = new NetworkLogger(applicationContext != null ? applicationContext : activity, 1);
                UpdateManagerProvider.component = new ComponentHolder(module);
            }

            component = UpdateManagerProvider.component;
        }

        this.appUpdateManager = (AppUpdateManager) ((ComponentProvider) component.provider).get();
        this.prefs = new ContextHolder(this.context, 1);
        // The language code is read from prefs once, here, when the Localizer is created.
        this.repository = Localizer.create(this.context, Localizer.getLanguageCode(prefs));
        // The listener keeps this manager and the activity, and reads repository and
        // pendingDownloadToast from this object each time a state arrives.
        this.listener = new InstallStateListener(this, context);

        // register the install state listener
        synchronized (appUpdateManager)
        {
            // Both locks are held, manager first, so the listener is added and updateReceiver runs
            // as one step against other code using the same locks.
            InstallListenerRegistry registry = appUpdateManager.registry;
            synchronized (registry)
            {
                registry.logger.info("registerListener");
                registry.listeners.add(listener);
                registry.updateReceiver();
            }
        }

        // check for updates
        String packageName = appUpdateManager.context.getPackageName();
        UpdateService updateService = appUpdateManager.logger;
        ServiceConnectionManager connection = updateService.connection;
        Task task;
        // With no service connection the check fails at once with error code -9 instead of posting
        // work; the error line is written only when the PlayCore tag is loggable at ERROR.
        if (connection == null)
        {
            Object[] args = {-9};
            PlayCoreLogger logger = UpdateService.LOGGER;
            if (Log.isLoggable("PlayCore", Log.ERROR))
            {
                t_2.c("PlayCore", PlayCoreLogger.format(logger.tag, "onError(%d)", args));
            }
            task = TaskHelper.forException(new UpdateException(-9));
        }
        else
        {
            Object[] args = {packageName};
            UpdateService.LOGGER.info("requestUpdateInfo(%s)", args);
            // The request runs on the connection's handler and completes source, whose task is the
            // one the listeners below attach to.
            TaskSource source = new TaskSource();
            UpdateTaskRunnable request = new UpdateTaskRunnable(updateService, source, packageName, source);
            UpdateTaskRunnable runnable = new UpdateTaskRunnable(connection, source, source, request, 2);
            connection.getHandler().post(runnable);
            task = source.task;
        }

        // handle the result on the main thread
        SessionStore onSuccess = new SessionStore(7, this, context, false);
        MainThreadExecutor executor = TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(executor, onSuccess);
        task.addOnFailureListener(executor, new FailureCallback(7));
        task.addOnCanceledListener(executor, new CancelCallback(8));
    }

    // convert status code to string
    public static String statusName(int currentStatus)
    {
        // return current status value
        switch (currentStatus)
        {
            // Codes 0 to 6 and 11 have names, with 11 meaning downloaded; anything else, such as
            // the initial installStatus of -1 or a code of 7, gives "Unknown status", and listing
            // default first does not change which case matches.
            default:
            {
                return "Unknown status";
            }

            case 0:
            {
                return "InstallStatus.UNKNOWN";
            }

            case 1:
            {
                return "InstallStatus.PENDING";
            }

            case 2:
            {
                return "InstallStatus.DOWNLOADING";
            }

            case 11:
            {
                return "InstallStatus.DOWNLOADED";
            }

            case 3:
            {
                return "InstallStatus.INSTALLING";
            }

            case 4:
            {
                return "InstallStatus.INSTALLED";
            }

            case 5:
            {
                return "InstallStatus.FAILED";
            }

            case 6:
            {
                return "InstallStatus.CANCELED";
            }
        }
    }
}
