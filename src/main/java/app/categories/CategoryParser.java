/*
 * Turns a JSON array of slide objects into slide models in the array's order.
 */
package app.categories;

import com.quatanix.ehr.data.models.OnlineRadioInfoSlideModel;

import logging.Logger2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The info slides of the online radio page: name, image_url, url, description and date, all
 * required; a slide missing one is logged and left out.
 */
public final class CategoryParser {

    public static ArrayList parseInfoSlides(JSONArray array) {
        ArrayList slides = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            // Each element has its own try, so an element that is not an object or lacks a key is
            // skipped and the rest still parse; an empty array gives an empty list.
            try {
                JSONObject slide = array.getJSONObject(i);
                slides.add(new OnlineRadioInfoSlideModel(slide.getString("name"), slide.getString("image_url"),
                        slide.getString("url"), slide.getString("description"), slide.getString("date")));
            } catch (JSONException e) {
                Logger2.logException(e, true);
            }
        }
        return slides;
    }
}
