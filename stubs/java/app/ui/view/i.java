// Stand-in for material's TextDrawableHelper: measures the text a
// drawable draws and caches its width; d marks the width stale, e holds the drawable weakly.
package app.ui.view;

import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class i {
    public final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    public float textWidth;
    public boolean d = true;
    public WeakReference e;

    public i(Object delegate) {
        this.e = new WeakReference(delegate);
    }

    public float getTextWidth(CharSequence text) {
        if (!d) {
            return textWidth;
        }
        textWidth = text == null ? 0.0f : textPaint.measureText(text, 0, text.length());
        d = false;
        return textWidth;
    }
}
