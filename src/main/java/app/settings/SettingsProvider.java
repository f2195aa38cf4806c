/*
 * Supplies fixed behaviour for many unrelated callbacks. It covers flag values and empty
 * collections chosen by kind, a seek table built with a fixed argument, a subtitle factory and
 * format check that accept nothing, a ViewModel factory, and a parser that turns a settings JSON
 * object into a TrackRecord with defaults for missing keys. Most remaining methods return
 * constants or do nothing, and the Bundle listener only writes a debug log line.
 */
package app.settings;

import android.os.Bundle;
import android.util.Log;

import app.analytics.BundleListener;
import app.factory.ObjectFactory;
import app.model.Parser;
import app.model.TrackRecord;
import app.startup.SessionLimits;

import callbacks.Callback;

import com.google.android.gms.internal.measurement.B3_2;
import com.google.android.gms.internal.measurement.C3_2;
import com.google.android.gms.internal.measurement.R3_2;
import com.google.android.gms.internal.measurement.T3_2;
import com.google.android.gms.internal.measurement.U3_2;
import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.d4_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.f4;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.m4;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.gms.internal.measurement.s4_2;
import com.google.android.gms.internal.measurement.z3_2;

import defaults.Defaults;
import features.FeatureFlags;
import media.TrackFormat;
import session.SessionHook;
import subtitle.CueParser;
import subtitle.ParserFactory;
import supply.ValueSupplier;

import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One object serving many single-method interfaces. Only b() and construct() depend on kind; every other
 * method behaves the same for all kinds.
 */
public final class SettingsProvider implements SharedCallback, BundleListener, androidx.lifecycle.ViewModelProvider.Factory, ValueSupplier, com.bumptech.glide.manager.l_2, com.google.gson.internal.ObjectConstructor, ParserFactory, ObjectFactory, Parser, io.sentry.hints.h, SessionHook, Callback {
    public static SettingsProvider instance;

    // Selects which value b() and construct() produce.
    public final int kind;

    public SettingsProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final H0.A_2 createSeekTable() {
        // Builds the seek table with the fixed argument Long.MIN_VALUE + 1 on every call.
        return new H0.s_2(-9223372036854775807L);
    }

    @Override
    public Object b() {
        // Each case fetches a flag holder, null-checks it with getClass(), then reads one flag:
        // kinds 0, 5 and 8 narrow a Long to int, 1 and 3 return Long, 2 returns String, and 4, 6,
        // 7, 9, 10 and the default return Boolean.
        switch (kind) {
            case 0: {
                e3_2 flags = (e3_2) b3_2.w.get();
                flags.getClass();
                // The (int) cast keeps only the low 32 bits, so a flag of 4294967297 yields 1; a
                // null flag throws when it is unboxed.
                return (int) ((Long) d3_2.s.a()).longValue();
            }
            case 1: {
                e3_2 flags = (e3_2) b3_2.w.get();
                flags.getClass();
                Object value = d3_2.M.a();
                // value.getClass() turns a null flag into a NullPointerException instead of
                // returning null.
                value.getClass();
                return (Long) value;
            }
            case 2: {
                e3_2 flags = (e3_2) b3_2.w.get();
                flags.getClass();
                // Unlike the boxed cases, a null string flag is returned as null with no check.
                return (String) d3_2.K.a();
            }
            case 3: {
                e3_2 flags = (e3_2) b3_2.w.get();
                flags.getClass();
                Object value = d3_2.i.a();
                value.getClass();
                return (Long) value;
            }
            case 4: {
                h4_2 flags = (h4_2) i4_2.w.get();
                flags.getClass();
                Object value = k4_2.c.a();
                value.getClass();
                return (Boolean) value;
            }
            case 5: {
                e3_2 flags = (e3_2) b3_2.w.get();
                flags.getClass();
                return (int) ((Long) d3_2.t.a()).longValue();
            }
            case 6: {
                g4_2 flags = (g4_2) d4_2.w.get();
                flags.getClass();
                Object value = f4.a.a();
                value.getClass();
                return (Boolean) value;
            }
            case 7: {
                C3_2 flags = (C3_2) z3_2.w.get();
                flags.getClass();
                Object value = B3_2.c.a();
                value.getClass();
                return (Boolean) value;
            }
            case 8: {
                f3_2 flags = (f3_2) g3_2.w.get();
                flags.getClass();
                return (int) ((Long) i3_2.a.a()).longValue();
            }
            case 9: {
                m4 flags = (m4) j4_2.w.get();
                flags.getClass();
                Object value = l4_2.a.a();
                value.getClass();
                return (Boolean) value;
            }
            case 10: {
                s4_2 flags = (s4_2) p4_2.w.get();
                flags.getClass();
                Object value = r4_2.c.a();
                value.getClass();
                return (Boolean) value;
            }
            // Reached for every kind other than 0 to 10, including negative values and the kinds
            // construct() uses.
            default: {
                U3_2 flags = (U3_2) R3_2.w.get();
                flags.getClass();
                Object value = T3_2.a.a();
                value.getClass();
                return (Boolean) value;
            }
        }
    }

    @Override
    public final void e(Object value) {
    }

    @Override
    public final long read(H0.k_2 input) {
        return -1L;
    }

    @Override
    public final boolean supports(TrackFormat format) {
        // No format is supported, which matches create(), since create() throws for any format.
        return false;
    }

    @Override
    public final Object get() {
        return Defaults.DEFAULT;
    }

    @Override
    public final void seekTo(long target) {
    }

    @Override
    public androidx.lifecycle.ViewModel i(Class modelClass) {
        // modelClass is ignored, and every request gets a new J_2 built with true.
        return new androidx.fragment.app.J_2(true);
    }

    @Override
    public final CueParser create(TrackFormat format) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public TrackRecord parse(MediaCodecFactory parseContext, JSONObject settings) throws JSONException {
        SessionLimits session;
        // settings_version is read, but its value is discarded.
        settings.optInt("settings_version", 0);
        // Defaults when keys are absent: 3600 seconds of cache, 10.0 uploads per minute, a backoff
        // base of 1.2 and 60-second backoff steps.
        int duration = settings.optInt("cache_duration", 3600);
        double upload_rate = settings.optDouble("on_demand_upload_rate_per_minute", 10.0);
        double base = settings.optDouble("on_demand_backoff_base", 1.2);
        int step_duration = settings.optInt("on_demand_backoff_step_duration_seconds", 60);
        if (settings.has("session")) {
            session = new SessionLimits(settings.getJSONObject("session").optInt("max_custom_exception_events", 8));
        } else {
            // Without a "session" object the limit falls back to the same default of 8, since an
            // empty JSONObject has no such key.
            session = new SessionLimits(new JSONObject().optInt("max_custom_exception_events", 8));
        }
        // Unlike the other keys, "features" is required: getJSONObject throws JSONException when
        // it is missing, and parse passes that exception on.
        JSONObject features = settings.getJSONObject("features");
        // collect_reports defaults to true, while collect_anrs and collect_build_ids default to
        // false.
        FeatureFlags settingsRequest = new FeatureFlags(features.optBoolean("collect_reports", true), features.optBoolean("collect_anrs", false), features.optBoolean("collect_build_ids", false));
        // Widening to long before multiplying keeps large durations from overflowing int:
        // 3,000,000 seconds times 1000 exceeds Integer.MAX_VALUE but fits in a long.
        long cacheSeconds = duration;
        long expiresAt;
        // An explicit expires_at is used as given; otherwise expiry is now plus the cache
        // duration, so 3600 seconds gives 3,600,000 ms after System.currentTimeMillis().
        if (settings.has("expires_at")) {
            expiresAt = settings.optLong("expires_at");
        } else {
            // parseContext is only null-checked here, and nothing else reads it.
            parseContext.getClass();
            expiresAt = (cacheSeconds * 1000) + System.currentTimeMillis();
        }
        return new TrackRecord(expiresAt, session, settingsRequest, upload_rate, base, step_duration);
    }

    @Override
    public final int getCueBehavior(TrackFormat format) {
        return 1;
    }

    @Override
    public Object construct() {
        // Kinds 19 and 20 give collections sorted by natural ordering, so their elements or keys
        // must be mutually Comparable; every other kind returns a LinkedTreeMap built with true.
        switch (kind) {
            case 19:
                return new TreeSet();
            case 20:
                return new ConcurrentSkipListMap();
            default:
                return new com.google.gson.internal.LinkedTreeMap(true);
        }
    }

    @Override
    public void onBundleEvent(Bundle bundle) {
        // Log level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for
        // the FirebaseCrashlytics tag; the bundle itself is never read.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }
}
