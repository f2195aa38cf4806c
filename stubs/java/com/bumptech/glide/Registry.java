package com.bumptech.glide;

import decode.StreamDecoder;

import java.util.ArrayList;
import java.util.HashMap;

import transcode.PictureTranscoder;

/**
 * Stand-in for Glide's Registry (also called as com.bumptech.glide.j_2): the decoders,
 * transcoders and encoders that modules add. A load whose bytes the platform cannot decode as a
 * bitmap tries the decoders, then turns their resource into a drawable with its transcoder.
 */
public final class Registry {
    /** Rows of {bucket, data class, resource class, decoder}, in the order added. */
    public final ArrayList<Object[]> decoders = new ArrayList<>();
    /** Rows of {resource class, transcode class, transcoder}. */
    public final ArrayList<Object[]> transcoders = new ArrayList<>();
    /** The encoder that writes each resource class to a cache. */
    public final HashMap<Class, Object> encoders = new HashMap<>();

    /** Appends a decoder from dataClass to resourceClass under bucket. */
    public void d(String bucket, Class dataClass, Class resourceClass, StreamDecoder decoder) {
        decoders.add(new Object[] {bucket, dataClass, resourceClass, decoder});
    }

    /** Registers a transcoder from resourceClass to transcodeClass. */
    public void i(Class resourceClass, Class transcodeClass, PictureTranscoder transcoder) {
        transcoders.add(new Object[] {resourceClass, transcodeClass, transcoder});
    }

    /**
     * Appends the encoder of resourceClass. The stand-in caches fetched bytes only, never decoded
     * resources, so encoders are kept but not run.
     */
    public void b(Class resourceClass, Object encoder) {
        // A second encoder for the same resource class replaces the first in this map, whereas
        // Glide's registry appends each encoder to a list and keeps the earlier ones.
        encoders.put(resourceClass, encoder);
    }
}
