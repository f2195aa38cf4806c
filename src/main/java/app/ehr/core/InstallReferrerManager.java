/*
 * Holds one shared InstallReferrerManager per process together with the context and a
 * ContextHolder created from it. getInstance builds it lazily on the first call, and
 * referrerClient and referrerDetails start out null.
 */
package app.ehr.core;

import android.content.Context;

import app.data.ContextHolder;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;

public final class InstallReferrerManager
{
    // log tag
    public static final String tag = "EHR | " + InstallReferrerManager.class.getSimpleName();

    // the instance of the class
    public static volatile InstallReferrerManager instance;

    // the application context
    public final Context context;

    // the preferences manager
    public final ContextHolder prefs;

    // the install referrer client
    public InstallReferrerClient referrerClient;

    // the install referrer details
    public ReferrerDetails referrerDetails;

    // THIS IS THE CONSTRUCTOR OF THE CLASS
    public InstallReferrerManager(Context context)
    {
        // Unlike AnalyticsEventLogger, the context is not switched to the application context, so
        // the shared instance holds whatever context the first caller passed.
        this.context = context;
        this.prefs = new ContextHolder(context, 1);
    }

    // get the instance of the class
    public static synchronized InstallReferrerManager getInstance(Context context)
    {
        // Synchronized, so concurrent first calls create only one instance; the context passed on
        // later calls is ignored.
        if (instance == null)
        {
            instance = new InstallReferrerManager(context);
        }

        return instance;
    }
}
