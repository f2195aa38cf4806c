// Stand-in for Crashlytics' MetaDataStore: writes a session's user id, custom keys and rollouts
// state as JSON files in the file store.
package crashstore;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import storage.FileStore;

public final class TokenWrapper {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
    public final FileStore fileStore;

    public TokenWrapper(FileStore fileStore) {
        this.fileStore = fileStore;
    }

    public static void deleteFile(File file) {
        if (file.exists() && file.delete()) {
            Log.i("FirebaseCrashlytics", "Deleted corrupt file: " + file.getAbsolutePath());
        }
    }

    /**
     * Hands the whole list to JSONArray, which wraps each element as org.json finds it.
     * Crashlytics' own serializer instead encodes each rollout assignment into a JSON object of
     * its own.
     */
    public static String serializeRollouts(List rollouts) {
        JSONObject json = new JSONObject();
        try {
            json.put("rolloutsState", new JSONArray(rollouts));
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json.toString();
    }

    public void writeReference(String sessionId, String userId) {
        JSONObject json = new JSONObject();
        try {
            json.put("userId", userId);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
        write(fileStore.getSessionFile(sessionId, "user-data"), json.toString());
    }

    public void writeKeys(String sessionId, Map keys, boolean internal) {
        write(fileStore.getSessionFile(sessionId, internal ? "internal-keys" : "keys"), new JSONObject(keys).toString());
    }

    private static void write(File file, String text) {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), CHARSET)) {
            writer.write(text);
        } catch (Exception e) {
            Log.w("FirebaseCrashlytics", "Error serializing metadata.", e);
            deleteFile(file);
        }
    }
}
