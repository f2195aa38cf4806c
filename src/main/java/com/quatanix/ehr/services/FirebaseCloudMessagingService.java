/*
 * Turns incoming push messages into device notifications and stores refreshed push tokens.
 * onMessageReceived reads title, body and the optional url and image_url entries from the data
 * payload, then builds a MainActivity intent that carries launch flags and the url. It either
 * shows the notification at once or hands it to NotificationImageTarget once an image request is
 * set up. onNewToken saves the token in the APPDATA preferences and queues a
 * TokenRefreshContinuation on a task held by FirebaseMessaging, to run on the main thread
 * executor.
 */
package com.quatanix.ehr.services;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import B4.RemoteMessage;

import app.tasks.ExecutorTaskForwarder;
import app.tasks.Task;
import app.tasks.TaskExecutors;

import com.bumptech.glide.Glide;
import com.bumptech.glide.l_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.quatanix.ehr.ui.activities.main.MainActivity;

import java.util.Map;
import java.util.concurrent.Executor;

import logging.Logger2;
import app.ehr.core.NotificationHelper;
import S1.ImageSource;

public class FirebaseCloudMessagingService extends FirebaseMessagingService {

    public static final int NO_FLAGS = 0;

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // The sender is read from the key "from" in the message's bundle and used only for
        // logging.
        Logger2.debug("From: " + remoteMessage.v.getString("from"), "EHR | FirebaseCloudMessagingService");

        try {
            // Check if message contains a data payload.
            if (!remoteMessage.getData().isEmpty()) {
                Map<String, String> payload = remoteMessage.getData();
                Logger2.debug("Message data: " + payload, "EHR | FirebaseCloudMessagingService");

                // A missing title or body becomes null and is passed on unchanged to whichever
                // notification path runs.
                String title = payload.getOrDefault("title", null);
                String body = payload.getOrDefault("body", null);
                // Both the containsKey check and the default give null when the key is absent, so
                // url and imageUrl are null unless the payload names them.
                String url = payload.containsKey("url") ? payload.getOrDefault("url", null) : null;
                String imageUrl = payload.containsKey("image_url") ? payload.getOrDefault("image_url", null) : null;

                // Launch app on user tapping on our notification in his device
                Intent intent = new Intent(this, MainActivity.class);
                // Both flags are set to true on every notification intent; the url extra is added
                // only when the payload had one.
                intent.putExtra("EXTRA_THIS_ACTIVITY_IS_LAUNCHED_MANUALLY", true);
                intent.putExtra("EXTRA_USER_TAPPED_ON_NOTIFICATION", true);
                if (url != null) {
                    intent.putExtra("EXTRA_URL_TO_OPEN", url);
                }

                // With an image URL nothing is shown in this method: title, body and intent are
                // handed to NotificationImageTarget, which the Glide request is started with.
                if (imageUrl != null) {
                    // Load the image first; the target shows the notification once it is ready
                    ImageSource image = Logger2.toImageSource(imageUrl);

                    l_2 requestBuilder = Glide
                            .with(this)
                            .m()
                            .t()
                            .D(image);

                    requestBuilder.C(
                            new NotificationImageTarget(
                                    this,
                                    title,
                                    body,
                                    intent
                            ),
                            requestBuilder
                    );
                } else {
                    // Without an image the helper is called directly with null as its last
                    // argument.
                    NotificationHelper.showNotification(getApplicationContext(), title, body, intent, null);
                }
            }
        } catch (Exception e) {
            // Any exception while reading the payload or building the notification is logged here
            // and not rethrown, so one malformed message does not end the callback with an error.
            Logger2.logException(e, true);
        }
    }

    @Override
    public final void onNewToken(String token) {
        Logger2.debug("Refreshed token", "EHR | FirebaseCloudMessagingService");

        // apply() writes to disk asynchronously.
        SharedPreferences sp = getApplicationContext().getSharedPreferences("APPDATA", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Each new token overwrites the previous value under this key.
        editor.putString("FCM_TOKEN_REPRESENTING_THIS_APP_INSTANCE_ID", token);
        editor.apply();

        // Chain a continuation on the messaging task, run on the main thread executor
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        TokenRefreshContinuation listener = new TokenRefreshContinuation();
        // The continuation attaches to the task held by the FirebaseMessaging instance, not to a
        // task created here.
        Task t = messaging.h_2;
        Executor executor = TaskExecutors.MAIN_THREAD;
        // A fresh Task is handed to the forwarder and is not used further in this method.
        Task x = new Task();
        ExecutorTaskForwarder listenerWrapper = new ExecutorTaskForwarder(executor, listener, x, 0);
        // The forwarder is queued first and flushIfComplete is called after, so a task that has
        // already finished still finds the new entry in its queue.
        t.listenerQueue.add(listenerWrapper);
        t.flushIfComplete();
    }
}
