// Stand-in for media3's LoadEventInfo; the code
// only hands it on.
package app.dispatch;

public final class Callback {
}
