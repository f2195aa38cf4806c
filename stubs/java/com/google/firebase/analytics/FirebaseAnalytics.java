// Stand-in for Google Analytics for Firebase: one instance per process whose measurement client
// (a) keeps the logged events and answers the app instance id; b is the executor the app
// instance id is fetched on, made by its first user. Nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.m0_2;

import java.util.concurrent.ExecutorService;

public final class FirebaseAnalytics {
    public static FirebaseAnalytics instance;
    public final m0_2 a;
    public ExecutorService b;

    public FirebaseAnalytics(m0_2 client) {
        this.a = client;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(new m0_2(context.getApplicationContext()));
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        a.logEvent("app", name, params);
    }
}
