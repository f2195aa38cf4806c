package transcode;

import android.graphics.drawable.PictureDrawable;

import j2.s0_2;

/**
 * Stand-in for the transcoder that SvgModule registers (kind 5): turns a decoded SVG document
 * (j2.s0_2) into the PictureDrawable that views show.
 */
public final class PictureTranscoder {
    public final int kind;

    public PictureTranscoder(int kind) {
        this.kind = kind;
    }

    public Object transcode(Object resource) {
        return new PictureDrawable(((s0_2) resource).renderToPicture());
    }
}
