/*
 * Packs many unrelated small jobs into one Runnable: a kind number picks a branch in run(), which
 * casts target and payload to the types that branch expects. Callers must pair each kind with
 * matching object types, or run() fails with a ClassCastException. Branches cover media
 * preparation and surface swaps, one-shot provider hand-off, thread setup before running a task,
 * cached-value updates, and error-reporting library work such as flushing, sending envelopes and
 * writing scope cache files. Kinds above 28 all take the default branch, which runs the payload as
 * a Runnable and logs any failure.
 */
package app.dispatch;

import android.app.Application;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.util.Log;
import android.view.Choreographer;
import android.view.Surface;

import com.quatanix.ehr.ui.activities.main.MainActivity;

import io.sentry.ILogger;
import io.sentry.S0_2;
import io.sentry.SpotlightIntegration;
import io.sentry.U0_2;
import io.sentry.android.core.AppLifecycleIntegration;
import io.sentry.android.core.SentryPerformanceProvider;
import io.sentry.android.core.TempSensorBreadcrumbsIntegration;
import io.sentry.i1_2;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.zip.GZIPOutputStream;

/**
 * Runs one of several small tasks, selected by {@code kind}, on {@code target} with {@code payload}.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); it never changes after construction.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Fixes kind 19, so run() calls g on the shared io.sentry.x_2.a instance with the options'
     * flush timeout.
     */
    public TaskRunnable(i1_2 options) {
        this.kind = 19;
        this.target = io.sentry.x_2.a;
        this.payload = options;
    }

    /**
     * Used by kind 24; integration.z being set means setup already happened, so the call is
     * skipped.
     */
    private void flushPendingSetup() {
        TempSensorBreadcrumbsIntegration integration = (TempSensorBreadcrumbsIntegration) this.target;
        i1_2 options = (i1_2) this.payload;
        // Checking z under integration.A's lock keeps two concurrent runs from both calling
        // a(options).
        synchronized (integration.A) {
            if (!integration.z) {
                integration.a(options);
            }
        }
    }

    @Override
    public void run() {
        int i = this.kind;
        Object payload = this.payload;
        Object target = this.target;

        switch (i) {
            case 0: {
                StreamHost host = (StreamHost) target;
                U0.b_2 icyHeaders = host.icyHeaders;
                H0.A_2 seekMap = (H0.A_2) payload;
                boolean isLive = false;
                // With ICY headers present, the stored seek map is replaced by a fresh H0.s_2
                // built from the sentinel value. The duration still comes from the extractor's
                // map.
                host.seekMap = (icyHeaders == null) ? seekMap : new H0.s_2(-9223372036854775807L);
                host.durationUs = seekMap.m();
                // A stream counts as live only when its length is unknown and the map reports that
                // same sentinel duration. Live streams get dataType 7, others 1, and
                // ProgressiveSampleStream passes this value to loadErrorHandling.r.
                if (!host.lengthKnown && seekMap.m() == -9223372036854775807L) {
                    isLive = true;
                }
                host.isLive = isLive;
                host.dataType = isLive ? 7 : 1;
                // A host that is already prepared only reports the new duration, seekability and
                // liveness. Otherwise preparation is completed here.
                if (host.prepared) {
                    host.listener.u(host.durationUs, seekMap.h(), host.isLive);
                    return;
                } else {
                    host.finishPreparation();
                    return;
                }
            }
            case 1:
                ((B4.k_2) target).a((Intent) payload);
                return;
            case 2: {
                app.tasks.TaskSource task = (app.tasks.TaskSource) payload;
                B4.u_2 source = (B4.u_2) target;
                // Any exception from the source becomes the task's failure instead of escaping
                // run().
                try {
                    task.setResult(source.a());
                } catch (Exception e) {
                    task.task.setException(e);
                }
                return;
            }
            case 3:
                ((C.b_2) target).h((Typeface) payload);
                return;
            case 4: {
                q0.G player = ((F0.D_2) target).b.v;
                j0.s0_2 value = player.z0 = (j0.s0_2) payload;
                q0.C_2 event = new q0.C_2(value);
                player.G.f(25, event);
                return;
            }
            case 5: {
                r0.e collector = ((F0.D_2) target).b.v.M;
                r0.a_2 eventTime = collector.a0();
                q1.d0_2 listenerEvent = new q1.d0_2(eventTime, 27, (Exception) payload);
                collector.b0(eventTime, 1030, listenerEvent);
                return;
            }
            case 6: {
                r0.e collector = ((F0.D_2) target).b.v.M;
                r0.a_2 eventTime = collector.a0();
                r0.b_2 listenerEvent = new r0.b_2(eventTime, (String) payload, 6);
                collector.b0(eventTime, 1019, listenerEvent);
                return;
            }
            case 7: {
                G0.k_2 surfaceHolder = (G0.k_2) target;
                SurfaceTexture surfaceTexture = surfaceHolder.B;
                Surface surface = surfaceHolder.C;
                SurfaceTexture newTexture;
                // The new SurfaceTexture is wrapped and stored before the old pair is read back.
                // Every listener is moved to the new surface before the old texture and surface
                // are released.
                Surface newSurface = new Surface(newTexture = (SurfaceTexture) payload);
                surfaceHolder.B = newTexture;
                surfaceHolder.C = newSurface;
                Iterator<q0.D_2> it = surfaceHolder.v.iterator();
                while (it.hasNext()) {
                    it.next().v.A1(newSurface);
                }
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                    return;
                }
                return;
            }
            case 8: {
                C0.e splashScreenViewProvider = (C0.e) target;
                B4.F_2 finalListener = (B4.F_2) payload;
                ((S0_2) splashScreenViewProvider.w).t().bringToFront();
                ((MainActivity) finalListener.w).onSplashScreenReady(splashScreenViewProvider);
                return;
            }
            case 9: {
                app.lazy.DeferredProvider provider = (app.lazy.DeferredProvider) target;
                providers.Provider delegate = (providers.Provider) payload;
                // Provision is one-shot: any value other than UNSET means a provider was already
                // set.
                if (provider.provider != app.lazy.DeferredProvider.UNSET) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                providers.ProviderWaiter handler;
                // The waiter is taken and cleared under the lock, together with storing the
                // delegate. The waiter is then called outside the lock.
                synchronized (provider) {
                    handler = provider.waiter;
                    provider.waiter = null;
                    provider.provider = delegate;
                }
                handler.accept(delegate);
                return;
            }
            case 10: {
                app.lazy.LazyMultiSet set = (app.lazy.LazyMultiSet) target;
                providers.Provider provider = (providers.Provider) payload;
                synchronized (set) {
                    // Queue the provider until the set is resolved, then add its value directly.
                    if (set.resolved == null) {
                        set.providers.add(provider);
                    } else {
                        set.resolved.add(provider.get());
                    }
                }
                return;
            }
            case 11: {
                V3.a_2 factory = (V3.a_2) target;
                // Priority and the optional StrictMode policy apply to whatever thread executes
                // this runnable, before the payload runs on it.
                android.os.Process.setThreadPriority(factory.c);
                StrictMode.ThreadPolicy policy = factory.d;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                ((Runnable) payload).run();
                return;
            }
            case 12: {
                Callable callable = (Callable) target;
                C0.e holder = (C0.e) payload;
                try {
                    // The callable's result, or its exception, completes the TaskSource held in
                    // holder.w.
                    Object result = callable.call();
                    ((app.tasks.TaskSource) holder.w).setResult(result);
                } catch (Exception e) {
                    ((app.tasks.TaskSource) holder.w).setException(e);
                }
                return;
            }
            case 13:
                ((a4.m_2) target).c((String) payload, Boolean.FALSE);
                return;
            case 14: {
                a4.r_2 controller = (a4.r_2) target;
                String value = (String) payload;
                app.ehr.core.AuthSession metadata = (app.ehr.core.AuthSession) controller.g.d;
                // The value is first passed through c4.d_2.a with 1024, and that result is what
                // gets compared and stored.
                String sanitized = c4.d_2.a(1024, value);
                boolean unchanged = false;
                AtomicMarkableReference reference = (AtomicMarkableReference) metadata.cachedRef;
                synchronized (reference) {
                    String current = (String) ((AtomicMarkableReference) metadata.cachedRef).getReference();
                    if (sanitized == null) {
                        if (current == null) {
                            unchanged = true;
                        }
                    } else {
                        unchanged = sanitized.equals(current);
                    }
                    // A null-to-null or equal-string update returns straight out of run(), so no
                    // follow-up task is scheduled. A real change stores the value with its mark
                    // set to true and then schedules A.a_2 kind 15 on the scopes executor.
                    if (unchanged) {
                        return;
                    }
                    ((AtomicMarkableReference) metadata.cachedRef).set(sanitized, true);
                }
                ((app.executor.Executor2) metadata.scopes).executor.execute(new A.a_2(15, metadata));
                return;
            }
            case 15: {
                Runnable task = (Runnable) payload;
                g.m_2 executor = (g.m_2) target;
                try {
                    task.run();
                } finally {
                    // executor.a() runs even when the task throws.
                    executor.a();
                }
                return;
            }
            case 16: {
                h4.b_2 sender = (h4.b_2) target;
                // Every exception is swallowed, so the latch is always counted down and a thread
                // waiting on it is released even when sending fails.
                try {
                    o2.p_2 transport = sender.h;
                    app.transport.Priority priority = app.transport.Priority.HIGHEST;
                    // The message is written only when that tag allows Log.WARN.
                    if (transport instanceof o2.p_2) {
                        transport.RouteContext context = transport.a.b(priority);
                        o2.q_2.a().d.a(context, 1);
                    } else {
                        String tag = P2.g_2.w("ForcedSender");
                        if (Log.isLoggable(tag, Log.WARN)) {
                            io.sentry.android.core.t_2.s(tag,
                                    "Expected instance of `TransportImpl`, got `" + transport + "`.");
                        }
                    }
                } catch (Exception ignored) {
                }
                ((CountDownLatch) payload).countDown();
                return;
            }
            case 17:
                ((io.sentry.k_2) target).g((io.sentry.N_2) payload);
                return;
            case 18: {
                long shutdownTimeoutMillis = ((io.sentry.w_2) target).a.getShutdownTimeoutMillis();
                ((io.sentry.K_2) payload).i(shutdownTimeoutMillis);
                return;
            }
            case 19: {
                long flushTimeoutMillis = ((i1_2) payload).getFlushTimeoutMillis();
                ((io.sentry.D_2) target).g(flushTimeoutMillis);
                return;
            }
            case 20: {
                S0_2 envelope = (S0_2) payload;
                SpotlightIntegration spotlightIntegration = (SpotlightIntegration) target;
                try {
                    i1_2 options = spotlightIntegration.v;
                    if (options == null) {
                        throw new IllegalArgumentException("SentryOptions are required to send envelopes.");
                    }
                    // A connection URL set in the options wins; otherwise one of two built-in
                    // defaults is chosen by the io.sentry.util.d_2.a flag.
                    String spotlightConnectionUrl = options.getSpotlightConnectionUrl() != null
                            ? spotlightIntegration.v.getSpotlightConnectionUrl()
                            : io.sentry.util.d_2.a ? "http://10.0.2.2:8969/stream" : "http://localhost:8969/stream";
                    HttpURLConnection httpURLConnection = SpotlightIntegration.e(spotlightConnectionUrl);
                    // The envelope is serialized through gzip straight into the connection body.
                    // Write failures are logged at ERROR and not rethrown.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
                        spotlightIntegration.v.getSerializer().p(envelope, gzipOutputStream);
                    } catch (Throwable th) {
                        spotlightIntegration.w.r(U0_2.ERROR,
                                "An exception occurred while submitting the envelope to the Sentry server.", th);
                    } finally {
                        // The response code is logged and the connection passed to
                        // SpotlightIntegration.a after every write attempt. An exception here is
                        // caught by the outer handler.
                        spotlightIntegration.w.h(U0_2.DEBUG, "Envelope sent to spotlight: %d",
                                new Object[] {httpURLConnection.getResponseCode()});
                        SpotlightIntegration.a(httpURLConnection);
                    }
                } catch (Exception e) {
                    spotlightIntegration.w.r(U0_2.ERROR,
                            "An exception occurred while creating the connection to spotlight.", e);
                }
                return;
            }
            case 21: {
                io.sentry.android.core.a_2 monitor = (io.sentry.android.core.a_2) target;
                // Stores the transport's d() result and then resets the D flag to false.
                monitor.C = ((io.sentry.transport.f_2) payload).d();
                monitor.D.set(false);
                return;
            }
            case 22: {
                io.sentry.D_2 hub = (io.sentry.D_2) payload;
                ((AppLifecycleIntegration) target).a(hub);
                return;
            }
            case 23: {
                io.sentry.android.core.T_2 callbacks = (io.sentry.android.core.T_2) target;
                // compareAndSet lets only the first run for a given AtomicBoolean do this cleanup,
                // even if several tasks share it.
                if (((AtomicBoolean) payload).compareAndSet(false, true)) {
                    SentryPerformanceProvider sentryPerformanceProvider = callbacks.y;
                    synchronized (sentryPerformanceProvider) {
                        // The two metrics are reset under the provider's lock. The callbacks are
                        // then unregistered only when both the application and the registered
                        // callbacks exist.
                        io.sentry.android.core.performance.c_2 metrics = io.sentry.android.core.performance.c_2.c();
                        metrics.c.e();
                        metrics.b.e();
                        Application application = sentryPerformanceProvider.w;
                        if (application != null) {
                            io.sentry.android.core.T_2 registered = sentryPerformanceProvider.x;
                            if (registered != null) {
                                application.unregisterActivityLifecycleCallbacks(registered);
                            }
                        }
                    }
                    return;
                }
                return;
            }
            case 24:
                flushPendingSetup();
                return;
            case 25: {
                io.sentry.android.core.internal.util.k_2 collector =
                        (io.sentry.android.core.internal.util.k_2) target;
                try {
                    // Choreographer.getInstance() throws on a thread without a Looper. The failure
                    // is logged and E is left unchanged.
                    collector.E = Choreographer.getInstance();
                } catch (Throwable throwable) {
                    ((ILogger) payload).r(U0_2.ERROR,
                            "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.",
                            throwable);
                }
                return;
            }
            case 26: {
                io.sentry.cache.f_2 cache = (io.sentry.cache.f_2) target;
                // Kinds 26 to 28 write scope data as separate files under ".scope-cache" in
                // cache.a.
                io.sentry.cache.a_2.c(cache.a, (Map) payload, ".scope-cache", "tags.json");
                return;
            }
            case 27: {
                io.sentry.cache.f_2 cache = (io.sentry.cache.f_2) target;
                io.sentry.cache.a_2.c(cache.a, (Collection) payload, ".scope-cache", "breadcrumbs.json");
                return;
            }
            case 28: {
                io.sentry.cache.f_2 cache = (io.sentry.cache.f_2) target;
                String transaction = (String) payload;
                // A null transaction calls io.sentry.cache.a_2.a for transaction.json instead of
                // writing a value.
                if (transaction == null) {
                    io.sentry.cache.a_2.a(cache.a, ".scope-cache", "transaction.json");
                    return;
                } else {
                    io.sentry.cache.a_2.c(cache.a, transaction, ".scope-cache", "transaction.json");
                    return;
                }
            }
            default: {
                Runnable task = (Runnable) payload;
                io.sentry.cache.f_2 cache = (io.sentry.cache.f_2) target;
                // Failures of the payload are logged through the cache options' logger and never
                // propagate to the calling thread.
                try {
                    task.run();
                    return;
                } catch (Throwable e) {
                    cache.a.getLogger().r(U0_2.ERROR, "Serialization task failed", e);
                    return;
                }
            }
        }
    }


    /**
     * General form: the caller supplies the kind and must match target and payload to the types
     * that kind's branch casts to.
     */
    public TaskRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixes kind 22, passing the shared io.sentry.x_2.a instance as the hub to the integration's a
     * method.
     */
    public TaskRunnable(AppLifecycleIntegration appLifecycleIntegration) {
        this.kind = 22;
        this.target = appLifecycleIntegration;
        this.payload = io.sentry.x_2.a;
    }



}
