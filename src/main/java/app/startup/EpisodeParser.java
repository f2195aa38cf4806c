/*
 * Holds static JSON parsers for podcasts and episodes, an abstract drag-strategy base, and small
 * task and keyboard helpers. parsePodcasts and parseEpisodes walk an array and call the
 * single-item parsers, which build PodcastModel and PodcastEpisodeModel. parseEpisode calls
 * parsePodcast for a nested podcast, and parsePodcast hands nested stations to Utils.parseStation
 * and StationGrouper.parseStation. Subclasses supply the abstract offsets and checks, and the
 * class keeps no state.
 */
package app.startup;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import app.tasks.Task;
import app.update.Utils;
import logging.Logger2;

import com.quatanix.ehr.data.models.FmRadioStationModel;
import com.quatanix.ehr.data.models.OnlineRadioStationModel;
import com.quatanix.ehr.data.models.PodcastEpisodeModel;
import com.quatanix.ehr.data.models.PodcastModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The podcast and episode parsers and small start helpers (static), and the base of a side
 * sheet's drag strategy (the offsets and thresholds SideSheetDragStrategy gives for its edge).
 */
public abstract class EpisodeParser {

    /* ============================ drag strategy ============================ */

    public abstract boolean isSwipingOut(float velocity);

    public abstract boolean isPastHalfway(View view);

    public abstract boolean isFlingExceedingThreshold(float xVelocity, float yVelocity);

    public abstract boolean isSettledPastThreshold(View view, float velocity);

    public abstract void updateMargin(ViewGroup.MarginLayoutParams params, int position, int leftMargin);

    public abstract int getMarginAtEdge(ViewGroup.MarginLayoutParams params);

    public abstract float calculateSlideOffset(int position);

    public abstract int getExpandedOffset();

    public abstract int getHiddenOffset();

    public abstract int getEdgeMargin();

    public abstract int getCollapsedOffset();

    public abstract int getViewEdgeOffset(View view);

    public abstract int getParentEdge(CoordinatorLayout dragLayout);

    public abstract int getSwipeDirection();

    /* ============================ tasks ============================ */

    public static Task completedTask(Object result) {
        // The result is set before the task is returned, so callers never see it without one.
        Task task = new Task();
        task.setResult(result);
        return task;
    }

    // Before Android 10 there is no notification delegation to set up: done at once.
    public static Task setup(Object result) {
        return completedTask(result);
    }

    /* ============================ keyboard ============================ */

    public static void hideKeyboard(Activity activity, View view) {
        // The focused view gives the window token; the view argument is used only when nothing has
        // focus.
        View focus = activity.getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null InputMethodManager skips the hide, but focus is still cleared below.
        if (manager != null) {
            manager.hideSoftInputFromWindow((focus != null ? focus : view).getWindowToken(), 0);
        }
        if (focus != null) {
            focus.clearFocus();
        }
    }

    // The form scrolls back to its top, where the result message shows.
    public static void hideKeyboardAndScroll(Activity activity, NestedScrollView scrollView) {
        hideKeyboard(activity, scrollView);
        scrollView.scrollTo(0, 0);
    }

    /* ============================ parsers ============================ */

    static String text(JSONObject json, String key) {
        // A missing key and an explicit JSON null both give null, where optString alone would give
        // the text "null"; other values come back as text, so 5 gives "5".
        return json.isNull(key) ? null : json.optString(key);
    }

    /**
     * A podcast (keys of GET /api/podcasts...): id and name are required, the rest may be absent
     * or null.
     */
    public static PodcastModel parsePodcast(JSONObject json) throws JSONException {
        // A nested station is parsed only when its key holds an object; an absent, null or
        // non-object value leaves that parent null.
        FmRadioStationModel parentFm = null;
        if (json.optJSONObject("parent_fm_radio_station") != null) {
            parentFm = Utils.parseStation(json.getJSONObject("parent_fm_radio_station"));
        }
        OnlineRadioStationModel parentOnline = null;
        if (json.optJSONObject("parent_online_radio_station") != null) {
            parentOnline = app.data.StationGrouper.parseStation(json.getJSONObject("parent_online_radio_station"));
        }
        // getString throws JSONException when id or name is missing, failing the whole podcast;
        // optBoolean makes a missing flag false, and rating stays null when absent or null but
        // becomes 0 for a value like "x" that optInt cannot read.
        return new PodcastModel(json.getString("id"), json.getString("name"), text(json, "short_description"),
                text(json, "description"), text(json, "image_url"), text(json, "published_at"),
                json.optBoolean("contains_audio_episodes"), json.optBoolean("contains_video_episodes"),
                json.isNull("rating") ? null : json.optInt("rating"), parentFm, parentOnline);
    }

    // A podcast that does not parse is logged and left out.
    public static ArrayList parsePodcasts(JSONArray array) {
        // An element that is not an object also throws in getJSONObject and is skipped, so the
        // list keeps the parsable elements in array order; an empty array gives an empty list.
        ArrayList podcasts = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            try {
                podcasts.add(parsePodcast(array.getJSONObject(i)));
            } catch (JSONException e) {
                Logger2.logException(e, true);
            }
        }
        return podcasts;
    }

    // sources is {"audio": {"audio_url": ...}, "video": {"youtube_url": ...}}.
    public static PodcastEpisodeModel parseEpisode(JSONObject json) throws JSONException {
        LinkedHashMap sources = new LinkedHashMap();
        JSONObject sourcesJson = json.optJSONObject("sources");
        if (sourcesJson != null) {
            // The LinkedHashMaps keep kinds and keys in the order keys() yields them, and a kind
            // whose value is not an object is skipped.
            Iterator<String> kinds = sourcesJson.keys();
            while (kinds.hasNext()) {
                String kind = kinds.next();
                JSONObject source = sourcesJson.optJSONObject(kind);
                if (source == null) {
                    continue;
                }
                LinkedHashMap<String, String> values = new LinkedHashMap<>();
                Iterator<String> keys = source.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Values go through text, so a JSON null is stored as null and a number such
                    // as 3 as "3".
                    values.put(key, text(source, key));
                }
                sources.put(kind, values);
            }
        }
        // A nested podcast that fails to parse throws out of parseEpisode, so parseEpisodes drops
        // the whole episode.
        PodcastModel podcast = json.optJSONObject("podcast") != null ? parsePodcast(json.getJSONObject("podcast")) : null;
        // season and episode become 0 when absent or not numeric, so a missing number and a 0 look
        // the same.
        return new PodcastEpisodeModel(json.getString("id"), json.getString("name"), text(json, "description"),
                json.optInt("season"), json.optInt("episode"), text(json, "image_url"), text(json, "published_at"),
                sources, podcast);
    }

    /**
     * Same rule as parsePodcasts: a bad element is logged and dropped, and the rest keep their
     * order.
     */
    public static ArrayList parseEpisodes(JSONArray array) {
        ArrayList episodes = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            try {
                episodes.add(parseEpisode(array.getJSONObject(i)));
            } catch (JSONException e) {
                Logger2.logException(e, true);
            }
        }
        return episodes;
    }
}
