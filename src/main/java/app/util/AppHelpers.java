/*
 * Static helpers used across the app: view tag cleanup, emoji font provider lookup, Sentry event
 * field reading, notification delegation setup, API 34 error matching and drawable tint
 * forwarding. It also parses JSON into radio station and song models. Those parsers nest:
 * parseRadioStations calls parseSongs for each station, parseSongs calls parseSong for each entry,
 * and every level logs a failing entry and skips it rather than aborting the batch. Subclasses
 * supply the abstract hooks, while the start and stop listener callbacks do nothing by default.
 */
package app.util;

import app.notifications.NotificationDelegateTask;
import app.notifications.PlaybackSession;
import app.request.Preconditions;
import app.settings.SignatureReader;
import app.tasks.TaskSource;

import viewtree.StartStopListener;
import viewtree.ViewWalker;

import matching.IdMatcher;

import coroutines.CoroutineUtils;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.activity.l_2;
import androidx.emoji2.text.o_2;
import androidx.emoji2.text.p_2;

import com.quatanix.ehr.R;
import com.quatanix.ehr.data.models.RadioStationSongsModel;
import com.quatanix.ehr.data.models.SongModel;

import sequences.SequenceIterator;

import drawables.DrawableTinting;

import app.startup.EpisodeParser;

import app.data.StationGrouper;

import io.sentry.G0_2;
import io.sentry.ILogger;
import io.sentry.S0_2;
import io.sentry.U0_2;
import io.sentry.android.core.t_2;
import io.sentry.d0_2;
import io.sentry.protocol.n_2;
import io.sentry.protocol.r_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import logging.Logger2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.AppUtils;

import registry.Descriptor;
import registry.Property;
import registry.Registry;

import tags.ViewTags;

public abstract class AppHelpers implements StartStopListener {
    /**
     * Visits each View yielded by the walker sequence and makes sure each one carries a ViewTags
     * holder under the pooling container tag.
     */
    public static void clearViewTags(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ViewWalker viewWalker = new ViewWalker(view, null);
        SequenceIterator sequenceIterator = new SequenceIterator();
        sequenceIterator.continuation = CoroutineUtils.buildIterator(sequenceIterator, viewWalker, sequenceIterator);
        while (sequenceIterator.hasNext()) {
            View view1 = (View) sequenceIterator.next();
            ViewTags viewTags = (ViewTags) view1.getTag(R.id.pooling_container_listener_holder_tag);
            if (viewTags == null) {
                viewTags = new ViewTags();
                view1.setTag(R.id.pooling_container_listener_holder_tag, viewTags);
            }
            List list = viewTags.items;
            int iLastIndex = CollectionsKt.getLastIndex(list);
            // getLastIndex returns -1 for an empty list, so a view whose holder has no items is
            // left alone. Otherwise the last item goes to Preconditions.fail, and the throw ends
            // the walk if fail returns.
            if (-1 < iLastIndex) {
                Preconditions.fail(list.get(iLastIndex));
                throw null;
            }
        }
    }

    // Looks for a system content provider that serves the emoji font.
    public static p_2 findEmojiFontProvider(Context context) {
        // The signature reader is chosen by API level: 28 and above use androidx.emoji2.text.c_2,
        // and older releases use SignatureReader.
        SignatureReader signatureReader = Build.VERSION.SDK_INT >= 28 ? new androidx.emoji2.text.c_2(13) : new SignatureReader(13);
        PackageManager packageManager = context.getPackageManager();
        io.sentry.config.a_2.d(packageManager, "Package manager required to locate emoji font provider");
        Iterator<ResolveInfo> it = packageManager.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0).iterator();
        ProviderInfo providerInfo;
        while (true) {
            if (!it.hasNext()) {
                providerInfo = null;
                break;
            }
            providerInfo = it.next().providerInfo;
            if (providerInfo != null && providerInfo.applicationInfo != null) {
                // flags & 1 tests ApplicationInfo.FLAG_SYSTEM, so only providers belonging to
                // system apps are accepted. The first such provider wins.
                if (1 == (providerInfo.applicationInfo.flags & 1)) {
                    break;
                }
            }
        }
        // When no system provider is found, the method returns null.
        if (providerInfo == null) {
            return null;
        }
        PlaybackSession playbackSession = null;
        try {
            String str = providerInfo.authority;
            String str2 = providerInfo.packageName;
            Signature[] signatures = signatureReader.readSignatures(packageManager, str2);
            ArrayList arrayList = new ArrayList();
            int length = signatures.length;
            // Each signature's bytes are added to one list, which becomes the single certificate
            // set of the request.
            for (int i = 0; i < length; i++) {
                arrayList.add(signatures[i].toByteArray());
            }
            playbackSession = new PlaybackSession(str, str2, "emojicompat-emoji-font", Collections.singletonList(arrayList));
        } catch (PackageManager.NameNotFoundException e) {
            t_2.a("emoji2.text.DefaultEmojiConfig", U0_2.ERROR, null, e);
            Log.wtf("emoji2.text.DefaultEmojiConfig", e);
        }
        if (playbackSession != null) {
            return new p_2(new o_2(context, playbackSession));
        }
        return null;
    }

    /**
     * Sets one field of event from reader according to the JSON key str. It returns true for a
     * recognised key and false otherwise, which leaves unknown keys to the caller.
     */
    public static boolean readEventField(G0_2 event, String str, d0_2 reader, ILogger iLogger) {
        switch (str) {
            case "contexts":
                io.sentry.protocol.c_2 contexts = io.sentry.clientreport.a_2.d(reader, iLogger);
                // Contexts are merged into the event's existing map with putAll rather than
                // replacing it.
                event.w.putAll(contexts);
                return true;
            case "debug_meta":
                event.I = (io.sentry.protocol.d_2) reader.G(iLogger, new io.sentry.clientreport.a_2(8));
                return true;
            case "dist":
                event.G = reader.J();
                return true;
            case "environment":
                event.B = reader.J();
                return true;
            case "event_id":
                io.sentry.protocol.t_2 eventId = null;
                // When the next token is NULL the event id stays null; otherwise the id is built
                // from the reader's string.
                if (reader.M() == io.sentry.vendor.gson.stream.a_2.NULL) {
                    reader.E();
                } else {
                    eventId = new io.sentry.protocol.t_2(reader.I());
                }
                event.v = eventId;
                return true;
            case "extra":
                // The extra and tags maps both pass through StationGrouper.copyMap before being
                // stored.
                event.J = StationGrouper.copyMap((Map) reader.F());
                return true;
            case "platform":
                event.C = reader.J();
                return true;
            case "release":
                event.A = reader.J();
                return true;
            case "sdk":
                event.x = (r_2) reader.G(iLogger, new io.sentry.clientreport.a_2(20));
                return true;
            case "server_name":
                event.F = reader.J();
                return true;
            case "tags":
                event.z = StationGrouper.copyMap((Map) reader.F());
                return true;
            case "breadcrumbs":
                event.H = reader.x(iLogger, new io.sentry.c_2(0));
                return true;
            case "request":
                event.y = (n_2) reader.G(iLogger, new io.sentry.clientreport.a_2(18));
                return true;
            case "user":
                event.D = (io.sentry.protocol.D_2) reader.G(iLogger, new io.sentry.clientreport.a_2(29));
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns the first argument when it is non-null and the second otherwise. For example, (null,
     * "x") gives "x", and (null, null) throws NullPointerException.
     */
    public static Object firstNonNull(Serializable serializable, Serializable serializable2) {
        if (serializable != null) {
            return serializable;
        }
        if (serializable2 == null) {
            throw new NullPointerException("Both parameters are null");
        }
        return serializable2;
    }

    public static void configureNotificationDelegation(Context context) {
        boolean delegationEnabled;
        // Once the proxy_notification_initialized preference is true, the method returns without
        // doing anything.
        if (android.support.v4.media.session.b_2.k(context).getBoolean("proxy_notification_initialized", false)) {
            return;
        }
        try {
            Context applicationContext = context.getApplicationContext();
            PackageManager packageManager = applicationContext.getPackageManager();
            if (packageManager != null) {
                // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be
                // populated.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext.getPackageName(), 128);
                // Delegation defaults to true. Only when the manifest metadata contains the key is
                // that key's boolean value used.
                delegationEnabled = (applicationInfo == null || applicationInfo.metaData == null || !applicationInfo.metaData.containsKey("firebase_messaging_notification_delegation_enabled")) ? true : applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
            } else {
                delegationEnabled = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A package that cannot be found also falls back to true.
            delegationEnabled = true;
        }
        // On API 29 and above, a NotificationDelegateTask runs on the calling thread with the
        // computed flag. Older versions call EpisodeParser.setup(null) instead.
        if (Build.VERSION.SDK_INT >= 29) {
            TaskSource audioDeviceWrapper = new TaskSource();
            new NotificationDelegateTask(context, delegationEnabled, audioDeviceWrapper).run();
        } else {
            EpisodeParser.setup(null);
        }
    }

    // Matches the missing NotProvisionedException constructor error seen on API 34.
    public static boolean isNotProvisionedError(Throwable th) {
        // All four conditions must hold: SDK exactly 34, a NoSuchMethodError, a non-null message,
        // and the constructor descriptor inside that message. The same error on API 33 or 35
        // returns false.
        return AppUtils.SDK_INT == 34 && (th instanceof NoSuchMethodError) && th.getMessage() != null && th.getMessage().contains("Landroid/media/NotProvisionedException;.<init>(");
    }

    // Matches the missing ResourceBusyException constructor error seen on API 34.
    public static boolean isResourceBusyError(Throwable th) {
        return AppUtils.SDK_INT == 34 && (th instanceof NoSuchMethodError) && th.getMessage() != null && th.getMessage().contains("Landroid/media/ResourceBusyException;.<init>(");
    }

    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    public static ArrayList parseRadioStations(JSONArray jSONArray) {
        RadioStationSongsModel radioStationSongsModel;
        ArrayList arrayList = new ArrayList();
        try {
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                try {
                    // A station that lacks id or songs is logged and skipped, so one bad entry
                    // does not drop the others.
                    radioStationSongsModel = new RadioStationSongsModel(jSONObject.getString("id"), parseSongs(jSONObject.getJSONArray("songs")));
                } catch (JSONException e) {
                    Logger2.logError(e, true);
                    radioStationSongsModel = null;
                }
                if (radioStationSongsModel != null) {
                    arrayList.add(radioStationSongsModel);
                }
            }
        } catch (JSONException e2) {
            // A failure reading an element, such as a non-object entry, ends the loop and returns
            // the stations parsed so far.
            Logger2.logError(e2, true);
        }
        return arrayList;
    }

    /**
     * Requires id, name and artist, while image_url and image_thumb_url may be null. The sources
     * object becomes a map with an audio entry and a video entry. Each entry is a map that stays
     * empty when its section is missing or null.
     */
    public static SongModel parseSong(JSONObject jSONObject) {
        SongModel songModel = null;
        try {
            String string = jSONObject.getString("id");
            String string2 = jSONObject.getString("name");
            String string3 = jSONObject.getString("artist");
            String string4 = jSONObject.isNull("image_url") ? null : jSONObject.getString("image_url");
            String string5 = jSONObject.isNull("image_thumb_url") ? null : jSONObject.getString("image_thumb_url");
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            // A missing sources object throws, so the whole song comes back as null.
            JSONObject jSONObject2 = jSONObject.getJSONObject("sources");
            Map linkedHashMap2 = new LinkedHashMap();
            if (jSONObject2.has("audio") && !jSONObject2.isNull("audio")) {
                JSONObject jSONObject3 = jSONObject2.getJSONObject("audio");
                // isNull also returns true for a missing key, so an absent audio_url is stored as
                // null rather than throwing.
                linkedHashMap2.put("audio_url", (jSONObject3.isNull("audio_url") || jSONObject3.isNull("audio_url")) ? null : jSONObject3.getString("audio_url"));
            }
            linkedHashMap.put("audio", linkedHashMap2);
            Map linkedHashMap3 = new LinkedHashMap();
            if (jSONObject2.has("video") && !jSONObject2.isNull("video")) {
                JSONObject jSONObject4 = jSONObject2.getJSONObject("video");
                // youtube_url is stored as null when it is absent or JSON null.
                linkedHashMap3.put("youtube_url", (!jSONObject4.has("youtube_url") || jSONObject4.isNull("youtube_url")) ? null : jSONObject4.getString("youtube_url"));
            }
            linkedHashMap.put("video", linkedHashMap3);
            return new SongModel(string, string2, string3, string4, string5, linkedHashMap);
        } catch (JSONException e) {
            Logger2.logError(e, true);
            return songModel;
        }
    }

    public static ArrayList parseSongs(JSONArray jSONArray) {
        ArrayList arrayList = new ArrayList();
        try {
            for (int i = 0; i < jSONArray.length(); i++) {
                SongModel songModel = parseSong(jSONArray.getJSONObject(i));
                // Null results from parseSong are dropped. A JSON error when reading an element
                // ends the loop and returns the songs parsed so far.
                if (songModel != null) {
                    arrayList.add(songModel);
                }
            }
        } catch (JSONException e2) {
            Logger2.logError(e2, true);
        }
        return arrayList;
    }

    /**
     * This method and the two tint methods below only forward to DrawableTinting.
     */
    public static void setDrawableTint(Drawable drawable, int i) {
        DrawableTinting.setTint(drawable, i);
    }

    public static void setDrawableTintList(Drawable drawable, ColorStateList colorStateList) {
        DrawableTinting.setTintList(drawable, colorStateList);
    }

    public static void setDrawableTintMode(Drawable drawable, PorterDuff.Mode mode) {
        DrawableTinting.setTintMode(drawable, mode);
    }

    public static void logIntegrationName(Class<?> cls) {
        // Strips Sentry, Integration, Interceptor and EventProcessor from the simple class name
        // before passing it on. For example, SentryOkHttpInterceptor becomes OkHttp.
        S0_2.s().g(cls.getSimpleName().replace("Sentry", "").replace("Integration", "").replace("Interceptor", "").replace("EventProcessor", ""));
    }

    public abstract boolean checkCompatible(Registry registry, Descriptor descriptor, Descriptor descriptor2);

    public abstract boolean checkMatching(Registry registry, Property property, Property property2);

    public abstract boolean checkSupported(Registry registry, Object obj, Object obj2);

    public IdMatcher buildSession(l_2 context, Object obj) {
        // The default implementation only checks that context is non-null and returns null, so a
        // subclass that needs a matcher must override it.
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }

    public abstract Intent buildIntent(l_2 context, Object obj);

    public abstract Object parseResult(Intent intent, int resultCode);

    public abstract void reportCrash(Property property, Thread thread);

    /**
     * The start and stop callbacks are empty here, so subclasses override only the events they
     * need.
     */
    @Override
    public void onStarted() {
    }

    @Override
    public void onStopped() {
    }

    public abstract void onChanged(Property property, Property property2);
}
