// Stand-in for the media3 PlaybackException.
package j0;

public class Q_2 extends Exception {
    /**
     * No error code is kept; media3's PlaybackException also takes an errorCode.
     */
    public Q_2(String message, Throwable cause) {
        super(message, cause);
    }
}
