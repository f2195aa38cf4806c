// Stand-in for material's MaterialColors: resolves a colour attribute in a view's theme, and lays
// one colour at an alpha over another.
package color;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.View;

public final class ThemeColors {
    /** Fails when the theme has no value for the attribute, as material does. */
    public static int resolveColor(View view, int attr) {
        TypedArray a = view.getContext().obtainStyledAttributes(new int[] {attr});
        try {
            if (!a.hasValue(0)) {
                throw new IllegalArgumentException(view.getClass().getCanonicalName()
                        + " requires a value for the " + view.getResources().getResourceName(attr)
                        + " attribute to be set in your app theme.");
            }
            return a.getColor(0, 0);
        } finally {
            a.recycle();
        }
    }

    /** The overlay colour, its alpha scaled by overlayAlpha, drawn over the background colour. */
    public static int blendColors(int backgroundColor, float overlayAlpha, int overlayColor) {
        int alpha = Math.round(Color.alpha(overlayColor) * overlayAlpha);
        int backgroundAlpha = Color.alpha(backgroundColor);
        int outAlpha = 255 - (255 - alpha) * (255 - backgroundAlpha) / 255;
        if (outAlpha == 0) {
            return 0;
        }
        int red = blend(Color.red(overlayColor), alpha, Color.red(backgroundColor), backgroundAlpha, outAlpha);
        int green = blend(Color.green(overlayColor), alpha, Color.green(backgroundColor), backgroundAlpha, outAlpha);
        int blue = blend(Color.blue(overlayColor), alpha, Color.blue(backgroundColor), backgroundAlpha, outAlpha);
        return Color.argb(outAlpha, red, green, blue);
    }

    private static int blend(int fg, int fgAlpha, int bg, int bgAlpha, int outAlpha) {
        return (255 * fg * fgAlpha + bg * bgAlpha * (255 - fgAlpha)) / (outAlpha * 255);
    }
}
