// Stand-in for the media3 PlaybackException (renamed j0.Q_2).
package j0;

public class Q_2 extends Exception {
    public Q_2(String message, Throwable cause) {
        super(message, cause);
    }
}
