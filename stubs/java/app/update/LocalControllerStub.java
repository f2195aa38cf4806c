// Stand-in for the media3 MediaControllerStub: the controller side of the binder when the controller
// runs in the session's process.
package app.update;

public abstract class LocalControllerStub implements ControllerStub {
}
