package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

/**
 * Stand-in for Glide's asset-path fetcher: the data of the asset at path. kind picks the kind of
 * data.
 */
public final class j_2 implements e {
    public final AssetManager assets;
    public final String path;
    public final int kind;

    public j_2(AssetManager assets, String path, int kind) {
        this.assets = assets;
        this.path = path;
        this.kind = kind;
    }
}
