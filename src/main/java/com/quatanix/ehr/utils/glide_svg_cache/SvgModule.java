/*
 * Registers SVG support with Glide: StreamDecoder decodes InputStream data to s0_2,
 * PictureTranscoder turns s0_2 into PictureDrawable, and a Database built from glide.y and glide.v
 * is registered for s0_2.
 */
package com.quatanix.ehr.utils.glide_svg_cache;

import D3.b_2;

import app.ehr.core.Database;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import decode.StreamDecoder;

import j2.s0_2;

import java.io.InputStream;

import transcode.PictureTranscoder;

public class SvgModule extends b_2 {
    @Override
    public final void q(Context context, Glide glide, Registry registry) {
        registry.i(s0_2.class, PictureDrawable.class, new PictureTranscoder(5));
        // The decoder goes in Glide's "legacy_append" bucket, after the decoders already
        // registered for InputStream.
        registry.d("legacy_append", InputStream.class, s0_2.class, new StreamDecoder(0));
        registry.b(s0_2.class, new Database(glide.y, glide.v));
    }
}
