// Stand-in for the media3 MediaItem (also named j0.H_2): an id with its metadata and request
// metadata. Callers read the metadata as d, metadata or mediaInfo, and the request metadata as f.
package media;

import j0.C_2;
import j0.E_2;
import j0.K_2;
import j0.z_2;

/**
 * Equality is by identity here, as no equals is defined; media3's MediaItem compares its id,
 * configurations and metadata.
 */
public final class ItemModel {
    public final String mediaId;
    public final z_2 clipping;
    public final Object localConfiguration;
    public final C_2 live;
    public final K_2 d;
    public final K_2 metadata;
    public final K_2 mediaInfo;
    public final E_2 f;

    public ItemModel(String mediaId, z_2 clipping, Object localConfiguration, C_2 live, K_2 metadata, E_2 requestMetadata) {
        this.mediaId = mediaId;
        this.clipping = clipping;
        this.localConfiguration = localConfiguration;
        this.live = live;
        this.d = metadata;
        this.metadata = metadata;
        this.mediaInfo = metadata;
        this.f = requestMetadata;
    }

    public ItemBuilder buildUpon() {
        return new ItemBuilder(this);
    }

    @Override
    public String toString() {
        return "MediaItem(" + mediaId + ", " + d.title + ")";
    }
}
