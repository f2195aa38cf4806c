// Stand-in for media3's Projection.Mesh: the parts
// of a spherical video mesh.
package app.wave;

import app.dispatch.ModelSlide;

public final class Waveform {
    public final ModelSlide[] parts;

    public Waveform(ModelSlide[] parts) {
        this.parts = parts;
    }
}
