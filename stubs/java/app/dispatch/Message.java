// Stand-in for media3's MediaSource.MediaPeriodId;
// the code only hands it on.
package app.dispatch;

public final class Message {
}
