/*
 * Builds the context a view should inflate with, using the theme named in its attributes or
 * default style. When that theme is set and not already applied by a ThemeContextWrapper, it
 * returns a new wrapper and layers android:theme, or a second attribute when that one is unset, on
 * top. Otherwise it returns the context unchanged.
 */
package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import themes.ThemeContextWrapper;

/* Helper class for creating a wrapped theme for a Context. */
public abstract class ThemeWrapperHelper {
    public static final int[] themeAttrs = {android.R.attr.theme, 2130969814};

    public static final int[] styleAttrs = {2130969375};

    /**
     * Wraps the given context in the theme named by the style attribute, unless it is
     * already wrapped in that theme.
     */
    public static Context wrapContext(Context context, AttributeSet attributeSet,
                                      int style, int defaultStyle) {
        TypedArray styleAttributes =
                context.obtainStyledAttributes(attributeSet, styleAttrs, style, defaultStyle);
        // 0 means no theme was given, which leaves the context unwrapped.
        int themeAttribute = styleAttributes.getResourceId(0, 0);
        styleAttributes.recycle();
        // Comparing themeResource avoids stacking a second wrapper with the same theme on each
        // call.
        boolean isAlreadyWrapped =
                context instanceof ThemeContextWrapper
                        && ((ThemeContextWrapper) context).themeResource == themeAttribute;
        if (themeAttribute != 0 && !isAlreadyWrapped) {
            ThemeContextWrapper wrappedContext =
                    new ThemeContextWrapper(context, themeAttribute);
            TypedArray themeAttributes = context.obtainStyledAttributes(attributeSet, themeAttrs);
            int theme = themeAttributes.getResourceId(0 /* theme */, 0);
            int lightTheme = themeAttributes.getResourceId(1, 0);
            themeAttributes.recycle();
            // android:theme wins, and index 1 is used only when it is 0.
            theme = theme != 0 ? theme : lightTheme;
            if (theme != 0) {
                wrappedContext.getTheme().applyStyle(theme, true);
            }
            return wrappedContext;
        } else {
            return context;
        }
    }
}
