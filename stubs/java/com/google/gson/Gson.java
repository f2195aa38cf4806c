package com.google.gson;

import com.google.gson.internal.Primitives;
import com.google.gson.internal.k_2;
import com.google.gson.internal.bind.JsonTreeReader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

import reflect.TypeTokenBase;

/**
 * Stand-in for Gson: maps objects to JSON by their fields (every field that is neither static nor
 * transient, under its own name; null fields are left out) and JSON back to objects of a given
 * type, so a model written with toJson comes back whole from fromJson. JSON text is parsed with
 * the platform's org.json into a tree of l_2 nodes.
 */
public final class Gson {

    public String toJson(Object src) {
        Object tree = toTree(src);
        return tree == JSONObject.NULL ? "null" : tree instanceof String ? JSONObject.quote((String) tree) : tree.toString();
    }

    public Object fromJson(String json, Class classOfT) {
        if (json == null) {
            return null;
        }
        return fromTree(parse(json), classOfT);
    }

    public Object fromJson(Reader json, TypeTokenBase typeOfT) {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[8192];
        try {
            for (int count; (count = json.read(buffer)) != -1; ) {
                text.append(buffer, 0, count);
            }
        } catch (IOException e) {
            throw new m_2(e);
        }
        return fromTree(parse(text.toString()), typeOfT.type);
    }

    /** Reads the next node of the tree reader as typeOfT. */
    public Object fromJson(JsonTreeReader reader, TypeTokenBase typeOfT) {
        return fromTree(reader.nextElement().value, typeOfT.type);
    }

    private static Object parse(String json) {
        try {
            return new JSONTokener(json).nextValue();
        } catch (JSONException e) {
            throw new m_2(e);
        }
    }

    private static Object toTree(Object src) {
        if (src == null) {
            return JSONObject.NULL;
        }
        if (src instanceof l_2) {
            return ((l_2) src).value;
        }
        if (src instanceof String || src instanceof Number || src instanceof Boolean) {
            return src;
        }
        if (src instanceof Character || src instanceof Enum) {
            return src instanceof Enum ? ((Enum) src).name() : src.toString();
        }
        if (src instanceof Map) {
            JSONObject object = new JSONObject();
            for (Object entry : ((Map) src).entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                put(object, String.valueOf(e.getKey()), toTree(e.getValue()));
            }
            return object;
        }
        if (src instanceof Collection || src.getClass().isArray()) {
            JSONArray array = new JSONArray();
            if (src instanceof Collection) {
                for (Object item : (Collection) src) {
                    array.put(toTree(item));
                }
            } else {
                for (int i = 0; i < Array.getLength(src); i++) {
                    array.put(toTree(Array.get(src, i)));
                }
            }
            return array;
        }
        JSONObject object = new JSONObject();
        for (Field field : fields(src.getClass())) {
            try {
                Object value = field.get(src);
                if (value != null) {
                    put(object, field.getName(), toTree(value));
                }
            } catch (IllegalAccessException e) {
                throw new m_2(e);
            }
        }
        return object;
    }

    private static void put(JSONObject object, String name, Object value) {
        try {
            object.put(name, value);
        } catch (JSONException e) {
            throw new m_2(e);
        }
    }

    /** The fields that are mapped, from the class and its superclasses. */
    private static ArrayList<Field> fields(Class type) {
        ArrayList<Field> fields = new ArrayList<>();
        for (Class c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static Object fromTree(Object json, Type type) {
        Class raw = rawType(type);
        if (raw == l_2.class) {
            return json == null ? null : new l_2(json);
        }
        if (json == null || json == JSONObject.NULL) {
            return null;
        }
        if (raw == Object.class) {
            return natural(json);
        }
        if (raw.isPrimitive() || raw == String.class || raw == Boolean.class || raw == Character.class
                || Number.class.isAssignableFrom(raw)) {
            return scalar(json, Primitives.wrap(raw));
        }
        if (raw.isEnum()) {
            return Enum.valueOf(raw, json.toString());
        }
        try {
            if (raw.isArray()) {
                JSONArray array = (JSONArray) json;
                Type component = type instanceof GenericArrayType ? ((GenericArrayType) type).getGenericComponentType() : raw.getComponentType();
                Object result = Array.newInstance(rawType(component), array.length());
                for (int i = 0; i < array.length(); i++) {
                    Array.set(result, i, fromTree(array.get(i), component));
                }
                return result;
            }
            Type[] arguments = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments() : null;
            if (Collection.class.isAssignableFrom(raw)) {
                Collection result = (Collection) newContainer(raw);
                JSONArray array = (JSONArray) json;
                for (int i = 0; i < array.length(); i++) {
                    result.add(fromTree(array.get(i), arguments != null ? arguments[0] : Object.class));
                }
                return result;
            }
            if (Map.class.isAssignableFrom(raw)) {
                Map result = (Map) newContainer(raw);
                JSONObject object = (JSONObject) json;
                for (Iterator keys = object.keys(); keys.hasNext(); ) {
                    String key = (String) keys.next();
                    Object mapKey = arguments != null && rawType(arguments[0]) != Object.class ? fromTree(key, arguments[0]) : key;
                    result.put(mapKey, fromTree(object.get(key), arguments != null ? arguments[1] : Object.class));
                }
                return result;
            }
            JSONObject object = (JSONObject) json;
            Object result = newInstance(raw);
            for (Field field : fields(raw)) {
                if (object.has(field.getName())) {
                    Object value = fromTree(object.get(field.getName()), field.getGenericType());
                    if (value != null || !field.getType().isPrimitive()) {
                        field.set(result, value);
                    }
                }
            }
            return result;
        } catch (JSONException | ClassCastException | ReflectiveOperationException e) {
            throw new m_2("Cannot read " + type + " from " + json + ": " + e);
        }
    }

    /** A tree read without a model type: objects become maps, arrays lists, numbers doubles. */
    private static Object natural(Object json) {
        try {
            if (json instanceof JSONObject) {
                JSONObject object = (JSONObject) json;
                k_2 map = new k_2(false);
                for (Iterator keys = object.keys(); keys.hasNext(); ) {
                    String key = (String) keys.next();
                    Object value = natural(object.get(key));
                    if (value != null) {
                        map.put(key, value);
                    }
                }
                return map;
            }
            if (json instanceof JSONArray) {
                JSONArray array = (JSONArray) json;
                ArrayList list = new ArrayList();
                for (int i = 0; i < array.length(); i++) {
                    list.add(natural(array.get(i)));
                }
                return list;
            }
        } catch (JSONException e) {
            throw new m_2(e);
        }
        if (json == JSONObject.NULL) {
            return null;
        }
        return json instanceof Number ? ((Number) json).doubleValue() : json;
    }

    private static Object scalar(Object json, Class type) {
        if (type == String.class) {
            return json.toString();
        }
        if (type == Boolean.class) {
            return json instanceof Boolean ? json : Boolean.valueOf(json.toString());
        }
        if (type == Character.class) {
            return json.toString().charAt(0);
        }
        Number number = json instanceof Number ? (Number) json : Double.valueOf(json.toString());
        if (type == Integer.class) return number.intValue();
        if (type == Long.class) return number.longValue();
        if (type == Double.class) return number.doubleValue();
        if (type == Float.class) return number.floatValue();
        if (type == Short.class) return number.shortValue();
        if (type == Byte.class) return number.byteValue();
        return number;
    }

    private static Object newContainer(Class raw) throws ReflectiveOperationException {
        if (!raw.isInterface() && !Modifier.isAbstract(raw.getModifiers())) {
            return raw.getDeclaredConstructor().newInstance();
        }
        if (SortedSet.class.isAssignableFrom(raw)) return new TreeSet();
        if (java.util.Set.class.isAssignableFrom(raw)) return new LinkedHashSet();
        if (SortedMap.class.isAssignableFrom(raw)) return new TreeMap();
        if (Map.class.isAssignableFrom(raw)) return new LinkedHashMap();
        return new ArrayList();
    }

    /** A model is made with its no-argument constructor when it has one, else without any. */
    private static Object newInstance(Class raw) throws ReflectiveOperationException {
        try {
            Constructor constructor = raw.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (NoSuchMethodException e) {
            Class unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            return unsafeClass.getMethod("allocateInstance", Class.class).invoke(theUnsafe.get(null), raw);
        }
    }

    private static Class rawType(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            return Array.newInstance(rawType(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        if (type instanceof WildcardType) {
            return rawType(((WildcardType) type).getUpperBounds()[0]);
        }
        return Object.class;
    }
}
