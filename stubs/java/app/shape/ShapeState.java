// Stand-in for the constant state of material's MaterialShapeDrawable: the fill colour, the
// corner radius and progress, the share of that radius drawn (1 rounded, 0 square).
package app.shape;

public final class ShapeState {
    public int fillColor;
    public float cornerRadius;
    public float progress = 1.0f;
}
