// Stand-in for Play Core's InstallState: a install status, b bytes downloaded, c total bytes,
// then the error code and the package it is about.
package com.google.android.play.core.install;

public final class zza {
    public final int a;
    public final long b;
    public final long c;
    public final int errorCode;
    public final String packageName;

    public zza(int status, long bytesDownloaded, long totalBytes, int errorCode, String packageName) {
        this.a = status;
        this.b = bytesDownloaded;
        this.c = totalBytes;
        this.errorCode = errorCode;
        this.packageName = packageName;
    }
}
