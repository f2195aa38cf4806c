// Stand-in for Sentry's SentryOptions: the settings the SDK runs with, its diagnostic logger and
// its JSON serializer. Nothing is sent anywhere.
package io.sentry;

import io.sentry.vendor.gson.stream.b_2;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;

import serial.ReflectionSerializer;

public class i1_2 {
    public long flushTimeoutMillis = 15000L;
    public long shutdownTimeoutMillis = 2000L;
    public int maxQueueSize = 30;
    public int maxBreadcrumbs = 100;
    public String spotlightConnectionUrl;
    // Where the scope cache is written; null keeps nothing on disk.
    public String cacheDirPath;
    /**
     * Logs every message to logcat, whatever its level; Sentry's own options log nothing unless
     * debug is turned on.
     */
    public final ILogger logger = new ILogger();
    public final Serializer serializer = new Serializer();

    public long getFlushTimeoutMillis() {
        return flushTimeoutMillis;
    }

    public long getShutdownTimeoutMillis() {
        return shutdownTimeoutMillis;
    }

    public int getMaxQueueSize() {
        return maxQueueSize;
    }

    public String getSpotlightConnectionUrl() {
        return spotlightConnectionUrl;
    }

    public ILogger getLogger() {
        return logger;
    }

    public Serializer getSerializer() {
        return serializer;
    }

    /**
     * Writes values as JSON: strings, numbers, booleans, maps with string keys and collections as
     * they are, any other object through its fields.
     */
    public final class Serializer {
        /**
         * Writes the envelope as one plain JSON value, unlike Sentry's serializer, which writes a
         * header line followed by each item's header and payload.
         */
        public void p(Object envelope, OutputStream stream) throws IOException {
            Writer writer = new OutputStreamWriter(stream, StandardCharsets.UTF_8);
            serialize(envelope, writer);
        }

        public void serialize(Object value, Writer writer) throws IOException {
            write(new b_2(writer), value);
            writer.flush();
        }

        private void write(b_2 json, Object value) throws IOException {
            if (value == null) {
                json.i();
            } else if (value instanceof String || value instanceof Character || value instanceof Enum) {
                json.value(value.toString());
            } else if (value instanceof Number) {
                json.value((Number) value);
            } else if (value instanceof Boolean) {
                json.value((Boolean) value);
            } else if (value instanceof Map) {
                json.beginObject();
                for (Map.Entry entry : ((Map<?, ?>) value).entrySet()) {
                    if (entry.getKey() instanceof String) {
                        json.name((String) entry.getKey());
                        write(json, entry.getValue());
                    }
                }
                json.endObject();
            } else if (value instanceof Collection) {
                json.beginArray();
                for (Object item : (Collection) value) {
                    write(json, item);
                }
                json.endArray();
            } else {
                ReflectionSerializer reflection = new ReflectionSerializer();
                reflection.visited = new HashSet();
                reflection.maxDepth = 3;
                write(json, reflection.serialize(logger, value));
            }
        }
    }
}
