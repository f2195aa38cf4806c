/*
 * One class implementing several factory interfaces, with kind choosing the role an instance
 * plays. The roles are loader factories for raw resources and assets, a resource opener returning
 * AssetFileDescriptor, a ConnectivityManager provider and a MediaCodec adapter factory. The static
 * logRequest records a Volley request's tag, URL, form data and headers as an INFO-level entry,
 * masking credentials first.
 */
package app.ehr.core;

import common.ContextChecker;

import loaders.AssetLoader;
import loaders.ModelLoaderFactory;
import loaders.ModelLoaderFactoryBase;
import loaders.ModelLoaderRegistry;
import loaders.ResourceLoader;
import app.loader.ResourceOpener;

import app.settings.MediaCodecFactory;

import app.provider.ValueProvider;

import app.media.TrackUtil;

import util.AppUtils;
import app.platform.PlatformLog;

import logging.Logger2;

import app.codec.CodecAdapterFactory;
import app.codec.MediaAdapter;
import app.codec.MediaRequest;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import com.android.volley.toolbox.StringRequest;

import io.sentry.E0_2;
import io.sentry.U0_2;
import io.sentry.d_2;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class NetworkLogger implements ModelLoaderFactory, ResourceOpener, ValueProvider, CodecAdapterFactory {

    public static volatile NetworkLogger instance;
    public final int kind;
    public final Context context;

    /**
     * The tag and the URL identify the entry. Form data is optional and is skipped when null, as
     * it is when ResponseTask replays requests.
     */
    public static void logRequest(StringRequest stringRequest, HashMap hashMap) {
        String url = (String) stringRequest.getTag();
        d_2 breadcrumb = new d_2();
        breadcrumb.z = "NetworkRequest";
        breadcrumb.w = url;
        breadcrumb.A = U0_2.INFO;
        breadcrumb.a(stringRequest.getUrl(), "url");
        if (hashMap != null) {
            // Keep the refresh token out of the breadcrumb
            HashMap formData = hashMap;
            // A copy is masked instead of the caller's map, because that map is still the
            // request's real form data and must keep the token.
            if (formData.containsKey("refresh_token")) {
                formData = new HashMap(hashMap);
                formData.put("refresh_token", "[redacted]");
            }
            breadcrumb.a(formData, "form_data");
        }
        try {
            // Keep the bearer token out of the breadcrumb
            Map headers = stringRequest.getHeaders();
            // Headers get the same copy-then-mask step. If getHeaders throws, the exception is
            // only logged and the entry is still submitted without headers.
            if (headers != null && headers.containsKey("Authorization")) {
                headers = new HashMap(headers);
                headers.put("Authorization", "[redacted]");
            }
            breadcrumb.a(headers, "headers");
        } catch (Exception e) {
            Logger2.logException(e, true);
        }
        E0_2.b().d(breadcrumb);
    }

    /**
     * Synchronized lazy singleton with kind 0; the context of the first call is kept and later
     * contexts are ignored.
     */
    public static synchronized NetworkLogger getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkLogger(context, 0);
        }
        return instance;
    }

    public NetworkLogger(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public ModelLoaderFactoryBase build(ModelLoaderRegistry registry) {
        // Kinds 2 and 4 both give a ResourceLoader: kind 2 uses this object as the opener, and
        // kind 4 delegates to the registry's Integer-to-AssetFileDescriptor loader. Kind 3 gives
        // an AssetLoader with argument 0, and every other kind, including 0 and 6, gives one with
        // argument 2.
        switch (kind) {
            case 2:
                return new ResourceLoader(this.context, this);
            case 3:
                return new AssetLoader(this.context, 0);
            case 4:
                ModelLoaderFactoryBase factory = registry.build(Integer.class, AssetFileDescriptor.class);
                return new ResourceLoader(this.context, factory);
            default:
                return new AssetLoader(this.context, 2);
        }
    }
    @Override
    public Class getDataClass() {
        return AssetFileDescriptor.class;
    }
    @Override
    public Object openResource(Resources resources, int resId, Resources.Theme theme) {
        return resources.openRawResourceFd(resId);
    }
    @Override
    public void closeResource(Object obj) throws IOException {
        ((AssetFileDescriptor) obj).close();
    }
    @Override
    public Object get() {
        // Provider role: looks up the system connectivity service on each call.
        return (ConnectivityManager) context.getSystemService("connectivity");
    }
    @Override
    public MediaAdapter createMediaCodecAdapter(MediaRequest request) throws IOException {
        int sdkInt = AppUtils.SDK_INT;
        // Asynchronous adapter on API 31+, or on Amazon TV devices from API 28
        if (sdkInt >= 23 && (sdkInt >= 31 || (context != null && sdkInt >= 28 && context.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen")))) {
            int trackType = TrackUtil.getTrackType(request.format.mimeType);
            PlatformLog.info("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + AppUtils.getTrackTypeString(trackType));
            com.bumptech.glide.manager.o_2 adapterFactory = new com.bumptech.glide.manager.o_2(trackType);
            adapterFactory.w = true;
            return adapterFactory.h(request);
        }
        return new MediaCodecFactory(29).createMediaCodecAdapter(request);
    }
    /**
     * Kind 6 instance that keeps the application context, so it does not hold on to an Activity or
     * another shorter-lived context. Both the given context and the application context pass
     * through checkNotNull.
     */
    public NetworkLogger(Context context) {
        this.kind = 6;
        ContextChecker.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        ContextChecker.checkNotNull(applicationContext);
        this.context = applicationContext;
    }
}
