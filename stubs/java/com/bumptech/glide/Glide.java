package com.bumptech.glide;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.stream.LruSizeCache;

import d2.c_2;

import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Glide (also called as com.bumptech.glide.b_2, with d = with): loads images from
 * their URLs into views and targets. There is one instance per process, made on first use: it
 * runs the app's modules (the D3.b_2 classes named in the manifest's meta-data with the value
 * "GlideModule") on its Registry y, keeps fetched bytes in the cache v and runs loads on a small
 * pool of threads; results reach views and targets on the main thread.
 */
public final class Glide {
    private static volatile Glide glide;

    public final Context context;
    /** Fetched image bytes by URL, bounded by their total size. */
    public final LruSizeCache v;
    public final Registry y = new Registry();
    public final n_2 requestManager = new n_2(this);
    /**
     * Glide's source executor uses at most four threads, fewer on devices with fewer cores; this
     * pool always has four.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "glide-source");
        thread.setDaemon(true);
        return thread;
    });
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The request last started on each view or target; a new one replaces it. */
    public final WeakHashMap<Object, c_2> requests = new WeakHashMap<>();

    private Glide(Context context) {
        this.context = context;
        // Glide sizes its memory cache with MemorySizeCalculator from screen size and memory
        // class; here it is a sixteenth of the maximum heap.
        v = new LruSizeCache(Runtime.getRuntime().maxMemory() / 16) {
            @Override
            public int getSize(Object bytes) {
                return ((byte[]) bytes).length;
            }
        };
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                for (String name : metaData.keySet()) {
                    if ("GlideModule".equals(metaData.get(name))) {
                        D3.b_2 module = (D3.b_2) Class.forName(name).getDeclaredConstructor().newInstance();
                        module.q(context, this, y);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to set up the Glide modules", e);
        }
    }

    public static Glide get(Context context) {
        if (glide == null) {
            synchronized (Glide.class) {
                if (glide == null) {
                    glide = new Glide(context.getApplicationContext());
                }
            }
        }
        return glide;
    }

    public static n_2 with(Context context) {
        return get(context).requestManager;
    }
}
