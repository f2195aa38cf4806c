// Stand-in for the measurement client's task that reports a problem of its own to logcat.
package com.google.android.gms.internal.measurement;

import android.util.Log;

public final class u0_2 implements Runnable {
    public final m0_2 client;
    public final String message;
    public final Object detail;

    public u0_2(m0_2 client, String message, Object detail) {
        this.client = client;
        this.message = message;
        this.detail = detail;
    }

    @Override
    public void run() {
        Log.w(client.a, detail == null ? message : message + ": " + detail);
    }
}
