// Stand-in for Sentry's TempSensorBreadcrumbsIntegration: A is its start lock, z tells that it is
// closed, a keeps the options it starts with.
package io.sentry.android.core;

import io.sentry.i1_2;

public final class TempSensorBreadcrumbsIntegration {
    public final Object A = new Object();
    public boolean z;
    public i1_2 options;

    public void a(i1_2 options) {
        this.options = options;
    }
}
