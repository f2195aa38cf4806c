// Stand-in for the media3 legacy browser's controller callback: the searches it asked for, kept
// under its lock until their results arrive.
package app.update;

import java.util.ArrayList;
import java.util.List;

import session.LibraryCallback;

public final class ControllerCallbackQueue implements LibraryCallback {
    public final Object lock = new Object();
    public final List pendingActions = new ArrayList();
}
