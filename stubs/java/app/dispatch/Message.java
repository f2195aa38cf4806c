// Stand-in for media3's MediaSource.MediaPeriodId (named app.dispatch.Message by the shrunk build);
// the code only hands it on.
package app.dispatch;

public final class Message {
}
