// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: the shared instance whose task h_2
// answers this installation's registration token, made here once per process since no server
// issues one.
package com.google.firebase.messaging;

import app.tasks.Task;

import java.util.UUID;

public final class FirebaseMessaging {
    public static FirebaseMessaging instance;
    public final Task h_2 = new Task();

    public FirebaseMessaging() {
        h_2.setResult(UUID.randomUUID().toString().replace("-", ""));
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }
}
