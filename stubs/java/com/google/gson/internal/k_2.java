package com.google.gson.internal;

import java.util.LinkedHashMap;

/**
 * Stand-in for Gson's LinkedTreeMap: the map that JSON objects are read into when no model type
 * is given; it keeps the order of the keys in the JSON.
 */
public final class k_2 extends LinkedHashMap {
    public final boolean allowNullValues;

    public k_2(boolean allowNullValues) {
        this.allowNullValues = allowNullValues;
    }

    @Override
    public Object put(Object key, Object value) {
        if (value == null && !allowNullValues) {
            throw new NullPointerException("value == null");
        }
        return super.put(key, value);
    }
}
