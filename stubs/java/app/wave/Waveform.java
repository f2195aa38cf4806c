// Stand-in for media3's Projection.Mesh (renamed app.wave.Waveform): the parts of a spherical
// video mesh.
package app.wave;

import app.dispatch2.ModelSlide;

public class Waveform {
    public final ModelSlide[] parts;

    public Waveform(ModelSlide[] parts) {
        this.parts = parts;
    }
}
