// Stand-in for the custom tabs Accept-Language helper: the device's language tags.
package customtabs;

import android.os.LocaleList;

public final class LocaleHeaders {
    private LocaleHeaders() {
    }

    public static String getAcceptLanguage() {
        return LocaleList.getAdjustedDefault().toLanguageTags();
    }
}
