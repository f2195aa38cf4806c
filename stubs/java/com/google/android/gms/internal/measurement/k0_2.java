// Stand-in for the measurement SDK's wrapper of a registered event listener.
package com.google.android.gms.internal.measurement;

import analytics.MeasurementEventListener;

import android.os.Bundle;

public final class k0_2 {
    public final MeasurementEventListener listener;

    public k0_2(MeasurementEventListener listener) {
        this.listener = listener;
    }

    public void onEvent(String origin, String name, Bundle params, long timestampMillis) {
        listener.onEvent(origin, name, params, timestampMillis);
    }
}
