package com.google.gson;

/**
 * Stand-in for Gson's JsonElement: one node of a parsed JSON tree. value is what org.json parsed:
 * a JSONObject, JSONArray, String, Number, Boolean or JSONObject.NULL.
 */
public final class l_2 {
    public final Object value;

    public l_2(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
