// Stand-in for androidx.core.content.res.ResourcesCompat's typed-value cache and getFont
// (the code also reaches it as res.Fonts, res.ResourcesFonts,
// resources.ResourceCache and app.res.ResourceCache). The cache fields are one ThreadLocal.
package C;

import android.content.Context;
import android.graphics.Typeface;

public final class o_2 {
    public static final ThreadLocal a = new ThreadLocal();
    public static final ThreadLocal tempValue = a;
    public static final ThreadLocal tempTypedValue = a;
    public static final ThreadLocal values = a;
    public static final ThreadLocal typedValues = a;

    private o_2() {
    }

    public static Typeface getFont(Context context, int id) {
        return context.getResources().getFont(id);
    }

    public static Typeface get(Context context, int id) {
        return getFont(context, id);
    }
}
