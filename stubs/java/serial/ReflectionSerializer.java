// Stand-in for Sentry's JsonReflectionSerializer: turns an object into a map of its instance
// fields, nesting up to maxDepth and writing an object already being serialized (visited) as its
// string form.
package serial;

import io.sentry.ILogger;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ReflectionSerializer {
    public Set visited;
    public int maxDepth;
    public int depth;

    public Object serialize(ILogger logger, Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean
                || value instanceof Character || value instanceof Enum) {
            // This stub returns characters and enums as they are, while Sentry's serializer writes
            // both as their toString form.
            return value;
        }
        if (depth >= maxDepth || visited.contains(value)) {
            return value.toString();
        }
        visited.add(value);
        depth++;
        try {
            if (value instanceof Collection) {
                List list = new ArrayList();
                for (Object item : (Collection) value) {
                    list.add(serialize(logger, item));
                }
                return list;
            }
            if (value.getClass().isArray()) {
                List list = new ArrayList();
                for (int i = 0; i < Array.getLength(value); i++) {
                    list.add(serialize(logger, Array.get(value, i)));
                }
                return list;
            }
            Map map = new LinkedHashMap();
            if (value instanceof Map) {
                for (Map.Entry entry : ((Map<?, ?>) value).entrySet()) {
                    map.put(String.valueOf(entry.getKey()), serialize(logger, entry.getValue()));
                }
                return map;
            }
            for (Class type = value.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers())) {
                        continue;
                    }
                    try {
                        field.setAccessible(true);
                        map.put(field.getName(), serialize(logger, field.get(value)));
                    } catch (IllegalAccessException | RuntimeException e) {
                        logger.r(io.sentry.U0_2.ERROR, "Cannot read field " + field.getName(), e);
                    }
                }
            }
            return map;
        } finally {
            depth--;
            visited.remove(value);
        }
    }
}
