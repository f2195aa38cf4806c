// Stand-in for media3's MediaLoadData; the code only
// hands it on.
package app.dispatch;

public final class Extra {
}
