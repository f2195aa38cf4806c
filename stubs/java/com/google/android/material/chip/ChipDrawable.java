// Stand-in for com.google.android.material.chip.ChipDrawable: the rounded background of a chip,
// with its text (Z, drawn only when Y0 is set) and whether its close icon shows (f0).
package com.google.android.material.chip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import app.ui.view.i;

public class ChipDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final i textHelper = new i(this);
    public final float density;
    public CharSequence Z = "";
    public boolean Y0;
    public boolean f0;
    public int chipBackgroundColor = 0xFFE0E0E0;
    public float cornerRadius;
    public int textColor = 0xDE000000;

    public ChipDrawable(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        cornerRadius = 16 * density;
        textHelper.textPaint.setTextSize(14 * density);
    }

    public void setText(CharSequence text) {
        Z = text == null ? "" : text;
        textHelper.d = true;
        v();
        invalidateSelf();
    }

    /** The text changed size: measure it again. */
    public void v() {
        textHelper.getTextWidth(Z);
    }

    @Override
    public int getIntrinsicWidth() {
        // Only the text and 24dp of padding are counted here, and the close icon is never drawn
        // even when f0 is set, while the library adds the widths and padding of its chip, checked
        // and close icons when they show.
        return Math.round(textHelper.getTextWidth(Z) + 24 * density);
    }

    @Override
    public int getIntrinsicHeight() {
        return Math.round(32 * density);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = Math.min(cornerRadius, bounds.height() / 2.0f);
        paint.setColor(chipBackgroundColor);
        canvas.drawRoundRect(new RectF(bounds), radius, radius, paint);
        if (Y0 && Z.length() > 0) {
            textHelper.textPaint.setColor(textColor);
            float y = bounds.exactCenterY() - (textHelper.textPaint.descent() + textHelper.textPaint.ascent()) / 2;
            canvas.drawText(Z, 0, Z.length(), bounds.left + 12 * density, y, textHelper.textPaint);
        }
    }

    @Override
    public void getOutline(Outline outline) {
        Rect bounds = getBounds();
        outline.setRoundRect(bounds, Math.min(cornerRadius, bounds.height() / 2.0f));
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
