// Stand-in for media3's Projection.SubMesh:
// one part of a spherical video mesh, its texture, vertices, texture coordinates and draw mode.
package app.dispatch;

public final class ModelSlide {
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
