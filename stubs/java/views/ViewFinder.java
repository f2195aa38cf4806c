// Stand-in for androidx.viewbinding.ViewBindings.findChildViewById, which the code
// names in many places (views.ViewFinder, F1.ViewFinder, F1.a_2.d, lookup, ui, viewutil and
// app.binding/app.view/app.views/parsing .ViewFinder) under the method names find, findChild,
// findChildById, findChildViewById, findView and d. It looks among the root's descendants only,
// never at the root itself. The class also holds two app helpers: getDateComponent
// splits a "year-month-day" birthday, parseLanguages reads the server's language list.
package views;

import android.view.View;
import android.view.ViewGroup;

import com.quatanix.ehr.data.models.LanguageModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static View find(View root, int id) {
        return findChildViewById(root, id);
    }

    public static View findChild(View root, int id) {
        return findChildViewById(root, id);
    }

    public static View findChildById(View root, int id) {
        return findChildViewById(root, id);
    }

    public static View findView(View root, int id) {
        return findChildViewById(root, id);
    }

    public static View d(View root, int id) {
        return findChildViewById(root, id);
    }

    /** DATE_COMPONENT_DAY, _MONTH or _YEAR of a "year-month-day" date; null if it has none. */
    public static String getDateComponent(String component, String date) {
        String[] parts = date.split("-");
        int index;
        switch (component) {
            case "DATE_COMPONENT_YEAR":
                index = 0;
                break;
            case "DATE_COMPONENT_MONTH":
                index = 1;
                break;
            default:
                index = 2;
        }
        return index < parts.length ? parts[index] : null;
    }

    /** The languages of a languages response: objects with an "id" and a "name". */
    public static ArrayList<LanguageModel> parseLanguages(JSONArray array) throws JSONException {
        ArrayList<LanguageModel> languages = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject language = array.getJSONObject(i);
            languages.add(new LanguageModel(language.getString("id"), language.optString("name", null)));
        }
        return languages;
    }
}
