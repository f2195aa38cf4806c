/*
 * Keeps one shared reader for a private preferences file and returns stored strings from it.
 * getInstance creates the instance under a static lock on first use and binds it to the
 * application context, and later calls return that same object. getString takes a per-instance
 * lock around each read.
 */
package app.signin;

import common.ContextChecker;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Reads sign-in values from the shared preferences file "com.google.android.gms.signin".
 */
public final class SignInPreferences {
    
    public static SignInPreferences instance;
    public static final ReentrantLock instanceLock = new ReentrantLock();
    public final ReentrantLock lock;
    public final SharedPreferences preferences;

    public SignInPreferences(Context context) {
        this.lock = new ReentrantLock();
        this.preferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    /**
     * Checks the context with ContextChecker before locking; only the first call's context is
     * used, and later contexts are ignored.
     */
    public static SignInPreferences getInstance(Context context) {
        ContextChecker.checkNotNull(context);
        ReentrantLock reentrantLock = instanceLock;
        reentrantLock.lock();
        try {
            if (instance == null) {
                instance = new SignInPreferences(context.getApplicationContext());
            }
            SignInPreferences instance2 = instance;
            return instance2;
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * A key with no stored value yields null.
     */
    public final String getString(String str) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            return this.preferences.getString(str, null);
        } finally {
            reentrantLock.unlock();
        }
    }
}
