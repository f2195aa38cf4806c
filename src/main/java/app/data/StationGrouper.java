/*
 * Holds one lazily created Gson for the whole process and parses online stations and their
 * categories. toJson and serialize write a model out, and fromJson and parse read one back given
 * its class. parseCategories calls parseStation for each station, and a parse failure is logged
 * where it occurs, so only the failing entry is lost.
 */
package app.data;

import com.google.gson.Gson;

import com.quatanix.ehr.data.models.FmRadioStationModel;
import com.quatanix.ehr.data.models.OnlineRadioCategoryModel;
import com.quatanix.ehr.data.models.OnlineRadioStationModel;

import app.update.Utils;
import logging.Logger2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The online radio parsers (categories of stations, GET /api/online-radio), and the app's one
 * Gson, through which models travel as JSON in fragment arguments.
 */
public final class StationGrouper {
    public static StationGrouper instance;

    public final Gson gson = new Gson();

    /**
     * Synchronized so that two threads calling it at once cannot create two instances.
     */
    public static synchronized StationGrouper getInstance() {
        if (instance == null) {
            instance = new StationGrouper();
        }
        return instance;
    }

    public static StationGrouper gson() {
        return getInstance();
    }

    public String toJson(Object model) {
        return gson.toJson(model);
    }

    public String serialize(Object model) {
        return gson.toJson(model);
    }

    /**
     * Arguments come class first, the reverse of Gson's own order.
     */
    public Object fromJson(Class modelClass, String json) {
        return gson.fromJson(json, modelClass);
    }

    public Object parse(Class modelClass, String json) {
        return gson.fromJson(json, modelClass);
    }

    // A copy that other threads may change while it is read.
    public static Map copyMap(Map map) {
        // ConcurrentHashMap accepts no null key or value, so a map holding one makes this throw
        // NullPointerException; a null map gives null.
        return map == null ? null : new ConcurrentHashMap(map);
    }

    static String text(JSONObject json, String key) {
        // An absent key and a JSON null both give Java null; any other value comes back in its
        // string form.
        return json.isNull(key) ? null : json.optString(key);
    }

    /**
     * Only keys present in the object are put, in the order listed, and a present null stays as a
     * null entry: colors {main: "#fff", third: null} gives {main=#fff, third=null}. A missing
     * object gives an empty map, never null.
     */
    static LinkedHashMap strings(JSONObject json, String... keys) {
        LinkedHashMap map = new LinkedHashMap<>();
        if (json != null) {
            for (String key : keys) {
                if (json.has(key)) {
                    map.put(key, text(json, key));
                }
            }
        }
        return map;
    }

    /**
     * An online station: id and name required, colors and sources with the FM station's keys,
     * is_sponsored false when absent.
     */
    public static OnlineRadioStationModel parseStation(JSONObject json) throws JSONException {
        // optJSONObject is null for an absent key or a non-object value, so the parent is parsed
        // only when it is an object. A JSONException from that parse leaves parseStation, and
        // parseCategories then drops the whole station.
        FmRadioStationModel parent = json.optJSONObject("parent_fm_radio_station") != null
                ? Utils.parseStation(json.getJSONObject("parent_fm_radio_station")) : null;
        return new OnlineRadioStationModel(json.getString("id"), json.getString("name"), text(json, "logo_url"),
                text(json, "icon_url"), text(json, "block_image_url"), text(json, "compiled_image_url"),
                text(json, "background_image_url"),
                strings(json.optJSONObject("colors"), "main", "second", "third"),
                strings(json.optJSONObject("sources"), "aac_url", "hls_url", "mp3_url", "ogg_url"),
                text(json, "description"), json.optBoolean("is_sponsored", false), parent);
    }

    /**
     * stations_by_categories: [{id, name, stations: [station]}]. A station or category that does
     * not parse is logged and left out.
     */
    public static ArrayList parseCategories(JSONArray array) {
        ArrayList categories = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            try {
                JSONObject category = array.getJSONObject(i);
                // A missing stations array, id or name drops the whole category together with its
                // stations.
                JSONArray stationsJson = category.getJSONArray("stations");
                ArrayList stations = new ArrayList();
                for (int j = 0; j < stationsJson.length(); j++) {
                    // A bad station is logged and skipped while its category is kept: three
                    // stations, the second lacking a name, give a category of two.
                    try {
                        stations.add(parseStation(stationsJson.getJSONObject(j)));
                    } catch (JSONException e) {
                        Logger2.logException(e, true);
                    }
                }
                categories.add(new OnlineRadioCategoryModel(category.getString("id"), category.getString("name"), stations));
            } catch (JSONException e) {
                Logger2.logException(e, true);
            }
        }
        return categories;
    }
}
