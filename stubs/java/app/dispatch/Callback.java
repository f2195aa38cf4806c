// Stand-in for media3's LoadEventInfo (named app.dispatch.Callback by the shrunk build); the code
// only hands it on.
package app.dispatch;

public final class Callback {
}
