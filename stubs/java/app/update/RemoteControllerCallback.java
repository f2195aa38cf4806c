// Stand-in for the media3 session stub's callback of a controller that connected through the
// binder: the controller's IMediaController.
package app.update;

import session.LibraryCallback;

public final class RemoteControllerCallback implements LibraryCallback {
    public ControllerStub controller;
}
