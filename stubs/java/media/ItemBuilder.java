// Stand-in for the media3 MediaItem.Builder as buildUpon() returns it: the item's parts, of which
// the code replaces the metadata before build().
package media;

import j0.C_2;
import j0.E_2;
import j0.K_2;
import j0.z_2;

public final class ItemBuilder {
    public String mediaId;
    public z_2 clipping;
    public Object localConfiguration;
    public C_2 live;
    public K_2 metadata;
    public E_2 requestMetadata;

    public ItemBuilder(ItemModel item) {
        this.mediaId = item.mediaId;
        this.clipping = item.clipping;
        this.localConfiguration = item.localConfiguration;
        this.live = item.live;
        this.metadata = item.d;
        this.requestMetadata = item.f;
    }

    public ItemModel build() {
        return new ItemModel(mediaId, clipping, localConfiguration, live, metadata, requestMetadata);
    }
}
