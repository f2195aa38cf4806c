// Stand-in for media3's Projection.SubMesh (renamed app.dispatch2.ModelSlide): one part of a
// spherical video mesh, its texture id, vertex positions, texture coordinates and draw mode.
package app.dispatch2;

public class ModelSlide {
    public final int textureId;
    public final float[] vertices;
    public final float[] textureCoords;
    public final int mode;

    public ModelSlide(int textureId, float[] vertices, float[] textureCoords, int mode) {
        this.textureId = textureId;
        this.vertices = vertices;
        this.textureCoords = textureCoords;
        this.mode = mode;
    }
}
