// Stand-in for androidx.core.content.res.ResourcesCompat.getColor (the code
// also reaches it as res.Colors.get).
package C;

import android.content.res.Resources;

public final class j_2 {
    private j_2() {
    }

    public static int a(Resources resources, int id, Resources.Theme theme) {
        return resources.getColor(id, theme);
    }

    public static int get(Resources resources, int id, Resources.Theme theme) {
        return a(resources, id, theme);
    }
}
