// Stand-in for media3's MediaLoadData (named app.dispatch.Extra by the shrunk build); the code only
// hands it on.
package app.dispatch;

public final class Extra {
}
