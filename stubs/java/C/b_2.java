// Stand-in for androidx.core.content.res.ResourcesCompat.FontCallback:
// h(typeface) is told the font that was loaded.
package C;

import android.graphics.Typeface;

public abstract class b_2 {
    public abstract void h(Typeface typeface);
}
