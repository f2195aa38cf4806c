// Stand-in for Sentry's JSON helpers: a the UTF-8 charset, a(Calendar) a calendar's fields as the
// map Sentry serializes.
package io.sentry.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

public final class a_2 {
    public static final Charset a = StandardCharsets.UTF_8;

    public static Map a(Calendar calendar) {
        Map map = new LinkedHashMap();
        map.put("year", calendar.get(Calendar.YEAR));
        map.put("month", calendar.get(Calendar.MONTH));
        map.put("dayOfMonth", calendar.get(Calendar.DAY_OF_MONTH));
        map.put("hourOfDay", calendar.get(Calendar.HOUR_OF_DAY));
        map.put("minute", calendar.get(Calendar.MINUTE));
        map.put("second", calendar.get(Calendar.SECOND));
        return map;
    }
}
