// Stand-in for the Crashlytics core: keeps the custom keys it is given (c) and d, the user
// metadata its controller writes through. Nothing is sent.
package a4;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class m_2 {
    public final Map keys = new ConcurrentHashMap();
    public Object d;

    public void c(String key, Boolean value) {
        keys.put(key, value);
    }
}
