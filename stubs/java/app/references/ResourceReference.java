// Stand-in for Glide's ActiveResources.ResourceWeakReference (named app.references.ResourceReference
// by the shrunk build): a weak reference to an image resource in use, with the key it is cached
// under.
package app.references;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ResourceReference extends WeakReference {
    public final Object key;

    public ResourceReference(Object key, Object resource, ReferenceQueue queue) {
        super(resource, queue);
        this.key = key;
    }
}
