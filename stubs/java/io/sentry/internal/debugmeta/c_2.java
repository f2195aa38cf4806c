// Stand-in for a class with two roles: Sentry's JsonObjectWriter (w holds the vendored
// JsonWriter; k, S and D open an object, name a member and close the object; g0, h0 and f0
// write values) and the request-property holder of the HTTP data source (w the properties map,
// x its cached snapshot).
package io.sentry.internal.debugmeta;

import io.sentry.r0_2;
import io.sentry.vendor.gson.stream.b_2;

import java.io.IOException;

public final class c_2 implements r0_2 {
    public Object w;
    public Object x;

    public void k() throws IOException {
        ((b_2) w).beginObject();
    }

    public void S(String name) {
        ((b_2) w).name(name);
    }

    public void D() throws IOException {
        ((b_2) w).endObject();
    }

    public void g0(String value) throws IOException {
        ((b_2) w).value(value);
    }

    public void h0(boolean value) throws IOException {
        ((b_2) w).value(value);
    }

    public void f0(Number value) throws IOException {
        ((b_2) w).value(value);
    }
}
