// Stand-in for Sentry's JsonObjectReader, on the framework's JsonReader. E skips a null, F reads
// any value (objects as maps, arrays as lists), I and J read a string (J allows null), M peeks at
// the next token, G reads one value and x a list with the given deserializer. Read failures are
// rethrown unchecked.
package io.sentry;

import android.util.JsonReader;
import android.util.JsonToken;

import io.sentry.vendor.gson.stream.a_2;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class d0_2 {
    public final JsonReader reader;

    public d0_2(Reader in) {
        this.reader = new JsonReader(in);
    }

    public void E() {
        try {
            reader.nextNull();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Object F() {
        try {
            return readValue();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String I() {
        try {
            return reader.nextString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String J() {
        if (M() == a_2.NULL) {
            E();
            return null;
        }
        return I();
    }

    public a_2 M() {
        try {
            return a_2.valueOf(reader.peek().name());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Object G(ILogger logger, c_2 deserializer) {
        if (M() == a_2.NULL) {
            E();
            return null;
        }
        return deserializer.a(this, logger);
    }

    public List x(ILogger logger, c_2 deserializer) {
        if (M() == a_2.NULL) {
            E();
            return null;
        }
        try {
            List list = new ArrayList();
            reader.beginArray();
            while (reader.hasNext()) {
                // A failing element aborts the whole list here, while Sentry's nextListOrNull logs
                // a warning and skips that element.
                list.add(deserializer.a(this, logger));
            }
            reader.endArray();
            return list;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Object readValue() throws IOException {
        JsonToken token = reader.peek();
        switch (token) {
            case BEGIN_OBJECT: {
                Map map = new LinkedHashMap();
                reader.beginObject();
                while (reader.hasNext()) {
                    map.put(reader.nextName(), readValue());
                }
                reader.endObject();
                return map;
            }
            case BEGIN_ARRAY: {
                List list = new ArrayList();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(readValue());
                }
                reader.endArray();
                return list;
            }
            case BOOLEAN:
                return reader.nextBoolean();
            case NUMBER: {
                String number = reader.nextString();
                return number.contains(".") || number.contains("e") || number.contains("E") ? (Object) Double.valueOf(number) : (Object) Long.valueOf(number);
            }
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }
}
