// Stand-in for the media3 DecoderInputBuffer, of which the code only extends the
// constructor.
package p0;

public class f_2 {
    public final int bufferReplacementMode;

    public f_2(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }
}
