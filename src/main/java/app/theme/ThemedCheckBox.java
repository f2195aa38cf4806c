/*
 * Provides a checkbox that can tint its button with colours taken from theme attributes.
 * setUseMaterialThemeColors installs or removes a ColorStateList that is built lazily. When the
 * view is attached, a set flag reapplies that list only if no button tint is present.
 */
package app.theme;

import compat.ButtonTintHelper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.quatanix.ehr.R;

import color.ThemeColors;

import widget.CheckBoxBase;

public final class ThemedCheckBox extends CheckBoxBase {
    // enabled/disabled crossed with checked/unchecked
    public static final int[][] COLOR_STATES = { { 16842910, 16842912 }, { 16842910, -16842912 }, { -16842910, 16842912 }, { -16842910, -16842912 } };
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public ThemedCheckBox(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Builds the list once and caches it in tintList, so later calls return the same object. Each
     * colors entry pairs with the COLOR_STATES row at the same index, and the two disabled rows
     * get identical values.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.tintList == null) {
            int[] colors = new int[4];
            int colorControlNormal = ThemeColors.resolveColor(this, R.attr.colorControlNormal);
            int colorOnSurface = ThemeColors.resolveColor(this, R.attr.colorOnSurface);
            int colorPrimary = ThemeColors.resolveColor(this, R.attr.colorPrimary);
            colors[0] = ThemeColors.blendColors(colorPrimary, 1.0f, colorControlNormal);
            colors[1] = ThemeColors.blendColors(colorPrimary, 0.54f, colorOnSurface);
            colors[2] = ThemeColors.blendColors(colorPrimary, 0.38f, colorOnSurface);
            colors[3] = ThemeColors.blendColors(colorPrimary, 0.38f, colorOnSurface);
            this.tintList = new ColorStateList(COLOR_STATES, colors);
        }
        return this.tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A tint list already set elsewhere is left in place; the theme list is only restored when
        // the button has none.
        if (this.useMaterialThemeColors && ButtonTintHelper.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean z) {
        this.useMaterialThemeColors = z;
        if (z) {
            ButtonTintHelper.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Turning the flag off clears the button tint but keeps the cached tintList for later
            // reuse.
            ButtonTintHelper.setButtonTintList(this, null);
        }
    }
}
