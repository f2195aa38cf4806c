// Stand-in for material's MaterialShapeDrawable as a sheet's background: a fill with rounded top
// corners whose radius follows state.progress; dirty asks for the path to be made again.
package app.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class ShapeBackgroundDrawable extends Drawable {
    public final ShapeState state = new ShapeState();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    public boolean dirty = true;

    public ShapeBackgroundDrawable(int fillColor, float cornerRadius) {
        state.fillColor = fillColor;
        state.cornerRadius = cornerRadius;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        dirty = true;
    }

    @Override
    public void draw(Canvas canvas) {
        // State changes take effect only after dirty is set here; MaterialShapeDrawable's own
        // setters mark its path dirty and invalidate.
        if (dirty) {
            float r = state.cornerRadius * state.progress;
            path.reset();
            path.addRoundRect(new RectF(getBounds()), new float[] {r, r, r, r, 0, 0, 0, 0}, Path.Direction.CW);
            dirty = false;
        }
        paint.setColor(state.fillColor);
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
