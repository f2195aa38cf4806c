// Stand-in for Firebase Cloud Messaging's RemoteMessage: v the message bundle as delivered,
// getData() its data payload (the entries that are not FCM's own keys).
package B4;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    public final Bundle v;
    public Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.v = bundle;
    }

    public Map<String, String> getData() {
        if (data == null) {
            Map<String, String> map = new HashMap<>();
            for (String key : v.keySet()) {
                Object value = v.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    map.put(key, (String) value);
                }
            }
            data = map;
        }
        return data;
    }
}
