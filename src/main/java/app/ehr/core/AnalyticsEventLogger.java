/*
 * Serves two roles from one object: a loader factory and raw-resource opener that hands out
 * InputStreams, and a Firebase Analytics reporter for banner, player-action and playtime events.
 * The role field, fixed at construction, picks which loader build() returns, and getInstance
 * shares one role-0 instance bound to the application context. The emoji-init hook b() runs
 * EmojiProcessRunnable with this object on a background thread. The two playback loggers read the
 * model type and id from the media item's extras, resolve a name through the
 * EpisodesSourceFactory, and log nothing when any lookup fails.
 */
package app.ehr.core;

import app.dispatch.EmojiProcessRunnable;

import loaders.AssetLoader;
import app.loader.ResourceOpener;
import loaders.ModelLoaderFactory;
import loaders.ModelLoaderFactoryBase;
import loaders.ModelLoaderRegistry;
import loaders.ResourceLoader;

import logging.Logger2;

import media.ItemModel;
import j0.Y_2;

import app.notifications.EpisodesSourceFactory;

import android.content.Context;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quatanix.ehr.data.models.FmRadioStationModel;
import com.quatanix.ehr.data.models.OnlineRadioStationModel;
import com.quatanix.ehr.data.models.PodcastEpisodeModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AnalyticsEventLogger implements ModelLoaderFactory, ResourceOpener, androidx.emoji2.text.i
{
    // instance
    public static volatile AnalyticsEventLogger instance;

    // context
    public final Context context;

    // selects the loader built by build()
    public final int role;

    // static instance
    public static synchronized AnalyticsEventLogger getInstance(Context context)
    {
        // The whole method is synchronized, so concurrent first calls build only one instance;
        // later calls ignore their context argument and return that first instance.
        if (instance == null)
        {
            // Stores the application context rather than the caller's, so the shared instance does
            // not hold the caller's activity; its role is 0, which build() maps to a
            // ResourceLoader.
            instance = new AnalyticsEventLogger(context.getApplicationContext(), 0);
        }

        return instance;
    }

    // constructor with an explicit role
    public AnalyticsEventLogger(Context context, int role)
    {
        // initialize
        this.role = role;
        // Keeps the context exactly as given, unlike the one-argument constructor and getInstance,
        // which both switch to the application context.
        this.context = context;
    }

    // constructor keeping the application context
    public AnalyticsEventLogger(Context context)
    {
        // initialize
        this.role = 3;
        // Role 3 falls into build()'s default branch, so this constructor always yields a
        // ResourceLoader factory.
        this.context = context.getApplicationContext();
    }

    @Override
    public ModelLoaderFactoryBase build(ModelLoaderRegistry modelLoaderRegistry)
    {
        // Only role 1 takes the asset branch, where this object is passed in as the
        // ResourceOpener; every other role, including 0 from getInstance and 3 from the
        // one-argument constructor, returns a ResourceLoader built with 1.
        switch (role)
        {
            case 1 -> { return new AssetLoader(context, this); }

            default -> { return new ResourceLoader(context, 1); }
        }
    }

    @Override
    public Class getDataClass()
    {
        // Matches openResource, which returns the stream from openRawResource, and closeResource,
        // which casts the data back to InputStream.
        return InputStream.class;
    }

    @Override
    public void b(android.support.v4.media.session.b_2 initCallback)
    {
        // create a single-thread background executor for loading the emoji data
        androidx.emoji2.text.a_2 threadFactory = new androidx.emoji2.text.a_2("EmojiCompatInitializer", 0);
        // Core size 0 with an unbounded deque means the executor starts a single worker when the
        // task is queued and never runs more than one; after 15 idle seconds that worker ends.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque<>(), threadFactory);
        // Lets the idle worker time out so no thread lingers once loading is done; this call needs
        // the positive 15-second keep-alive set above, or it throws.
        threadPoolExecutor.allowCoreThreadTimeOut(true);

        // load in the background
        EmojiProcessRunnable emojiProcessRunnable = new EmojiProcessRunnable(this, initCallback, threadPoolExecutor, 3);
        // The method returns immediately; the loading runs on the worker thread inside
        // EmojiProcessRunnable, which also receives the executor and initCallback.
        threadPoolExecutor.execute(emojiProcessRunnable);
    }

    @Override
    public Object openResource(Resources resources, int resId, Resources.Theme theme)
    {
        return resources.openRawResource(resId);
    }

    /**
     * Any data object that is not an InputStream fails with ClassCastException, and an IOException
     * from close propagates to the caller.
     */
    @Override
    public void closeResource(Object data) throws IOException
    {
        ((InputStream) data).close();
    }

    // log banner click or impression event
    public void logBannerEvent(String actionType, String link, boolean click)
    {
        Bundle bundle = new Bundle();
        bundle.putString("banner_type", actionType);

        if (click)
        {
            bundle.putString("banner_interaction", "click");
        }
        else
        {
            bundle.putString("banner_interaction", "impressions");
        }

        if (link != null)
        {
            // Links longer than 100 characters are cut to their first 100, so for a 150-character
            // link only characters 0 to 99 are sent; a null link leaves the key out entirely.
            bundle.putString("banner_link", link.length() > 100 ? link.substring(0, 100) : link);
        }

        FirebaseAnalytics.getInstance(context).logEvent("banner", bundle);
    }

    // log player action event
    public void logPlayerAction(String actionType, Y_2 player, EpisodesSourceFactory playerFragment)
    {
        Bundle bundle = new Bundle();
        bundle.putString("action", actionType);
        // The bundle is built before these checks and every early return drops it, so no event is
        // logged when P0 yields no item, the extras or either id is missing, the model cannot be
        // found, or the type is unknown.
        ItemModel mediaItem = player.P0();
        if (mediaItem == null)
        {
            return;
        }

        BaseBundle extras = mediaItem.metadata.extras;
        if (extras == null)
        {
            return;
        }

        String modelType = extras.getString("EXTRA_MODEL_TYPE");
        String modelId = extras.getString("EXTRA_MODEL_ID");
        if (modelType == null || modelId == null)
        {
            return;
        }

        // Radio stations add station_name, podcast episodes add both name and id, and any other
        // type string returns without logging.
        switch (modelType)
        {
            case "MODEL_TYPE_FM_RADIO_STATION" ->
            {
                FmRadioStationModel station = playerFragment.getFmRadioStation(modelId);
                if (station == null)
                {
                    return;
                }

                bundle.putString("station_name", station.getName());
            }

            case "MODEL_TYPE_ONLINE_RADIO_STATION" ->
            {
                OnlineRadioStationModel station = playerFragment.getOnlineRadioStation(modelId);
                if (station == null)
                {
                    return;
                }

                bundle.putString("station_name", station.getName());
            }

            case "MODEL_TYPE_PODCAST_EPISODE" ->
            {
                PodcastEpisodeModel episode = playerFragment.getPodcastEpisode(modelId);
                if (episode == null)
                {
                    return;
                }

                bundle.putString("podcast_episode_name", episode.getName());
                bundle.putString("podcast_episode_id", episode.getId());
            }

            default ->
            {
                return;
            }
        }

        // Reached only when one of the three cases resolved its model, so every logged
        // player_action carries the action together with an identifying name.
        FirebaseAnalytics.getInstance(context).logEvent("player_action", bundle);
    }

    // log playtime
    public void logPlaytime(long startTime, ItemModel mediaItem, EpisodesSourceFactory playerFragment)
    {
        Bundle bundle = new Bundle();
        // Here the media item is passed in instead of read from a player, and a null one returns
        // before anything is logged; the same extras checks and lookups as in logPlayerAction
        // follow.
        if (mediaItem == null)
        {
            return;
        }

        BaseBundle extras = mediaItem.metadata.extras;
        if (extras == null)
        {
            return;
        }

        String modelType = extras.getString("EXTRA_MODEL_TYPE");
        String modelId = extras.getString("EXTRA_MODEL_ID");
        if (modelType == null || modelId == null)
        {
            return;
        }

        switch (modelType)
        {
            case "MODEL_TYPE_FM_RADIO_STATION" ->
            {
                FmRadioStationModel station = playerFragment.getFmRadioStation(modelId);
                if (station == null)
                {
                    return;
                }

                bundle.putString("station_name", station.getName());
            }

            case "MODEL_TYPE_ONLINE_RADIO_STATION" ->
            {
                OnlineRadioStationModel station = playerFragment.getOnlineRadioStation(modelId);
                if (station == null)
                {
                    return;
                }

                bundle.putString("station_name", station.getName());
            }

            case "MODEL_TYPE_PODCAST_EPISODE" ->
            {
                PodcastEpisodeModel episode = playerFragment.getPodcastEpisode(modelId);
                if (episode == null)
                {
                    return;
                }

                bundle.putString("podcast_episode_name", episode.getName());
                bundle.putString("podcast_episode_id", episode.getId());
            }

            default ->
            {
                return;
            }
        }

        try
        {
            // calculate playtime
            long stopTime = System.currentTimeMillis();
            // startTime is subtracted from currentTimeMillis, so it must be in milliseconds;
            // dividing the double difference by 1000 gives seconds, for example a start of
            // 1,000,000 and a stop of 1,092,500 give 92.5.
            double playtime =  (double) (stopTime - startTime) / 1000L;

            // log playtime
            bundle.putFloat("playtime", (float)playtime);
            FirebaseAnalytics.getInstance(context).logEvent("playtime", bundle);
        }
        catch (Exception e)
        {
            // Any exception while computing or logging is reported through Logger2 instead of
            // reaching the caller.
            Logger2.logError(e, true);
        }
    }
}
