// Stand-in for Sentry's Contexts: the named context objects of an event.
package io.sentry.protocol;

import java.util.HashMap;

public final class c_2 extends HashMap<String, Object> {
}
