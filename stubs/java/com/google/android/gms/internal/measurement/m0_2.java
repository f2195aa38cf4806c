// Stand-in for the measurement SDK's client behind FirebaseAnalytics. It sends nothing: a tag,
// e the registered listeners as (listener, wrapper) pairs, h the measurement service (none here,
// so listeners register on the client's own thread through b), the events logged so far and
// this installation's app instance id, kept in the app's preferences.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class m0_2 {
    public final String a = "FA";
    public final List e = new ArrayList();
    public Service h;
    public final List wrappers = new CopyOnWriteArrayList();
    public final List events = new CopyOnWriteArrayList();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final SharedPreferences preferences;

    public m0_2(Context context) {
        this.preferences = context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
    }

    public void b(Runnable task) {
        executor.execute(task);
    }

    public synchronized String getAppInstanceId() {
        String id = preferences.getString("app_instance_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("app_instance_id", id).apply();
        }
        return id;
    }

    // Keeps the event and tells the registered listeners, on the client's thread.
    public void logEvent(String origin, String name, Bundle params) {
        Bundle copy = params != null ? new Bundle(params) : new Bundle();
        long timestamp = System.currentTimeMillis();
        b(() -> {
            events.add(new Event(origin, name, copy, timestamp));
            for (Object wrapper : wrappers) {
                ((k0_2) wrapper).onEvent(origin, name, copy, timestamp);
            }
        });
    }

    public interface Service {
        void registerOnMeasurementEventListener(k0_2 listener) throws RemoteException;
    }

    public static final class Event {
        public final String origin;
        public final String name;
        public final Bundle params;
        public final long timestampMillis;

        public Event(String origin, String name, Bundle params, long timestampMillis) {
            this.origin = origin;
            this.name = name;
            this.params = params;
            this.timestampMillis = timestampMillis;
        }
    }
}
