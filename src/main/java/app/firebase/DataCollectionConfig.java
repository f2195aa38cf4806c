/*
 * Decides once, at construction, whether data collection is on for the named app and stores the
 * answer in dataCollectionEnabled. A boolean saved in that app's preferences file wins; otherwise
 * a boolean in the application's manifest meta-data is used; otherwise the answer is true.
 */
package app.firebase;

import B.CompatContext;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class DataCollectionConfig {
    public final boolean dataCollectionEnabled;

    public DataCollectionConfig(Context context, String appName) {
        boolean isEnabled = true;
        Context appContext = CompatContext.deviceProtectedContext(context);
        // Each app name gets its own preferences file, so app name "a" reads the file
        // "com.google.firebase.common.prefs:a".
        SharedPreferences prefs = appContext.getSharedPreferences("com.google.firebase.common.prefs:" + appName, Context.MODE_PRIVATE);
        if (prefs.contains("firebase_data_collection_default_enabled")) {
            isEnabled = prefs.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager pm = appContext.getPackageManager();
                if (pm != null) {
                    // GET_META_DATA asks for meta-data; without it ai.metaData is not filled in.
                    ApplicationInfo ai = pm.getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
                    // Meta-data is read only when the preference key was never written; a null
                    // PackageManager or an absent key leaves true in place.
                    if (ai != null && ai.metaData != null && ai.metaData.containsKey("firebase_data_collection_default_enabled")) {
                        isEnabled = ai.metaData.getBoolean("firebase_data_collection_default_enabled");
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // keeps the default
            }
        }
        dataCollectionEnabled = isEnabled;
    }
}
