// Stand-in for the JsonToken of the JSON reader that Sentry vendors from Gson.
package io.sentry.vendor.gson.stream;

public enum a_2 {
    BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
}
