/*
 * Immutable holder pairing a name with a property map, where equality, hashing and printing all
 * use both fields.
 */
package descriptor;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {

    public final String name;
    public final Map properties;

    /**
     * The map comes first and the name second, the reverse of the field order.
     */
    public FieldDescriptor(Map map, String str) {
        name = str;
        properties = map;
    }

    /**
     * All descriptors built here share an empty map, so they are equal exactly when their names
     * are equal.
     */
    public static FieldDescriptor of(String str) {
        return new FieldDescriptor(Collections.emptyMap(), str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        return name.equals(fieldDescriptor.name) && properties.equals(fieldDescriptor.properties);
    }

    @Override
    public final int hashCode() {
        // Equal names and maps give equal sums, which keeps this consistent with equals.
        return properties.hashCode() + (name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints only the map's values and leaves out its keys.
        return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
    }
}
