/*
 * One static, non-final slot; it reads null until something assigns it.
 */
package app.update;

import app.notifications.ComponentHolder;

/**
 * Holds the one update component of the process (Play Core's AppUpdateManagerFactory), made on
 * first use by InAppUpdateManager.
 */
public final class UpdateManagerProvider {
    public static ComponentHolder component;
}
