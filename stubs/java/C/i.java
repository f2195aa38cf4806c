// Stand-in for androidx.core.content.res.ResourcesCompat.getDrawable (the code
// also reaches it as res.Drawables.get, res.ResourcesDrawables.getDrawable,
// resources.IpcRequest.getDrawable, compat.DrawableLoader.getDrawable and
// app.res.ResourceDrawables.getDrawable).
package C;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class i {
    private i() {
    }

    public static Drawable a(Resources resources, int id, Resources.Theme theme) {
        return resources.getDrawable(id, theme);
    }

    public static Drawable get(Resources resources, int id, Resources.Theme theme) {
        return a(resources, id, theme);
    }

    public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
        return a(resources, id, theme);
    }
}
