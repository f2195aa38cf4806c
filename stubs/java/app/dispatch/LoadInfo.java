// Stand-in for the media3 LoadEventInfo, which the loadable names in its own package: the source
// of load ids, one per loadable in the process.
package app.dispatch;

import java.util.concurrent.atomic.AtomicLong;

public final class LoadInfo {
    public static final AtomicLong nextId = new AtomicLong();
}
