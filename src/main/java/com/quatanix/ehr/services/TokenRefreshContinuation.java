/*
 * Logs the outcome of the messaging token task, either a fixed failure line or the token itself,
 * and returns null in both cases.
 */
package com.quatanix.ehr.services;

import app.tasks.Continuation;
import app.tasks.Task;

import logging.Logger2;

/**
 * Runs when the messaging token task completes after onNewToken: logs the token the app now has.
 * The token itself is sent to the server at the next start (MainViewModel steps 4 and 5).
 */
public final class TokenRefreshContinuation implements Continuation {
    @Override
    public final Object then(Task task) {
        // On failure the task's exception is not logged, only the fixed line.
        if (!task.isSuccessful()) {
            Logger2.log("Fetching FCM registration token failed", "EHR | FirebaseCloudMessagingService");
            return null;
        }
        Logger2.log("FCM registration token: " + task.getResult(), "EHR | FirebaseCloudMessagingService");
        return null;
    }
}
