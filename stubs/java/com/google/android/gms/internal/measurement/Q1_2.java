// Stand-in for the media3 CacheBitmapLoader under this name (the
// same name also holds Crashlytics' report cache, read through x): a bitmap loader that wraps
// another one. It keeps what it wraps and loads nothing itself.
package com.google.android.gms.internal.measurement;

public class Q1_2 {
    public final Object x;

    public Q1_2(Object wrapped) {
        this.x = wrapped;
    }
}
