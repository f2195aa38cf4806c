// Stand-in for androidx.core.graphics.drawable.IconCompat: an icon of a type; for TYPE_BITMAP
// the bitmap is in b.
package androidx.core.graphics.drawable;

public final class IconCompat {
    public static final int TYPE_BITMAP = 1;

    public final int type;
    public Object b;

    public IconCompat(int type) {
        this.type = type;
    }
}
