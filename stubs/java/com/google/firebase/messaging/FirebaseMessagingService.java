// Stand-in for Firebase Cloud Messaging's service. Nothing is received from a server: a message
// is delivered by starting the app's subclass with a com.google.android.c2dm.intent.RECEIVE
// intent whose extras are the message, and a new token with a
// com.google.firebase.messaging.NEW_TOKEN intent carrying "token".
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;

import B4.RemoteMessage;
import B4.k_2;

public class FirebaseMessagingService extends k_2 {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public void handleIntent(Intent intent) {
        String action = intent.getAction();
        if ("com.google.firebase.messaging.NEW_TOKEN".equals(action)) {
            onNewToken(intent.getStringExtra("token"));
        } else if ("com.google.android.c2dm.intent.RECEIVE".equals(action) || "com.google.firebase.MESSAGING_EVENT".equals(action)) {
            Bundle extras = intent.getExtras();
            // Here every such intent reaches onMessageReceived, while the library also drops
            // duplicate message ids and handles deleted-message events separately.
            onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
        }
    }
}
