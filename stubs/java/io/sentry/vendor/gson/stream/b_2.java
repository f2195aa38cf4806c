// Stand-in for the JsonWriter that Sentry vendors from Gson. v is the output, w the stack of
// scopes and x its depth. Scopes: 1 empty array, 2 non-empty array, 3 empty object, 4 a name
// waiting for its value, 5 non-empty object, 6 empty document, 7 non-empty document.
package io.sentry.vendor.gson.stream;

import java.io.IOException;
import java.io.Writer;

public final class b_2 {
    public final Writer v;
    public int[] w = new int[32];
    public int x;
    public String deferredName;

    public b_2(Writer out) {
        this.v = out;
        push(6);
    }

    public void beginObject() throws IOException {
        l();
        a();
        push(3);
        v.write('{');
    }

    public void endObject() throws IOException {
        d(3, 5, '}');
    }

    public void beginArray() throws IOException {
        l();
        a();
        push(1);
        v.write('[');
    }

    public void endArray() throws IOException {
        d(1, 2, ']');
    }

    public void name(String name) {
        if (deferredName != null || x == 0) {
            throw new IllegalStateException("Nesting problem.");
        }
        deferredName = name;
    }

    public void value(String value) throws IOException {
        if (value == null) {
            i();
            return;
        }
        l();
        a();
        string(value);
    }

    public void value(boolean value) throws IOException {
        l();
        a();
        v.write(value ? "true" : "false");
    }

    public void value(Number value) throws IOException {
        if (value == null) {
            i();
            return;
        }
        l();
        a();
        // NaN and infinities are written as they print, while Gson's JsonWriter, unless lenient,
        // throws IllegalArgumentException for them.
        v.write(value.toString());
    }

    // Writes null, with its name if one is waiting.
    public void i() throws IOException {
        l();
        a();
        v.write("null");
    }

    // Closes the scope on top, which must be the given empty or non-empty one.
    public void d(int empty, int nonempty, char close) throws IOException {
        int context = w[x - 1];
        if (context != nonempty && context != empty) {
            throw new IllegalStateException("Nesting problem.");
        }
        if (deferredName != null) {
            throw new IllegalStateException("Dangling name: " + deferredName);
        }
        x--;
        v.write(close);
    }

    // Writes a waiting name before its value.
    public void l() throws IOException {
        if (deferredName == null) {
            return;
        }
        int context = w[x - 1];
        if (context == 5) {
            v.write(',');
        } else if (context != 3) {
            throw new IllegalStateException("Nesting problem.");
        }
        w[x - 1] = 4;
        string(deferredName);
        deferredName = null;
    }

    // Writes the separator a value needs in its scope.
    public void a() throws IOException {
        switch (w[x - 1]) {
            case 7:
                throw new IllegalStateException("JSON must have only one top-level value.");
            case 6:
                w[x - 1] = 7;
                return;
            case 1:
                w[x - 1] = 2;
                return;
            case 2:
                v.write(',');
                return;
            case 4:
                v.write(':');
                w[x - 1] = 5;
                return;
            default:
                throw new IllegalStateException("Nesting problem.");
        }
    }

    private void push(int scope) {
        if (x == w.length) {
            w = java.util.Arrays.copyOf(w, x * 2);
        }
        w[x++] = scope;
    }

    private void string(String value) throws IOException {
        v.write('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '"' || c == '\\') {
                v.write('\\');
                v.write(c);
            } else if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                v.write(String.format("\\u%04x", (int) c));
            } else {
                v.write(c);
            }
        }
        v.write('"');
    }
}
