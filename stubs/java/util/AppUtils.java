// Stand-in for the media3 Util helpers, which the code calls under several names: the SDK level,
// the looper of the calling thread or else the main one, running a task on a handler's thread, the
// audio format, a track type's name and a time string.
package util;

import android.media.AudioFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.Formatter;
import java.util.Locale;

public final class AppUtils {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final int apiLevel = SDK_INT;
    public static final int sdkInt = SDK_INT;

    public static Looper currentOrMainLooper() {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }

    public static Looper getLooper() {
        return currentOrMainLooper();
    }

    public static Looper getMainLooper() {
        return currentOrMainLooper();
    }

    public static Looper mainLooper() {
        return currentOrMainLooper();
    }

    public static Looper currentLooper() {
        return currentOrMainLooper();
    }

    public static Looper getCurrentOrMainLooper() {
        return currentOrMainLooper();
    }

    /** Runs the task now when already on the handler's thread, else posts it there. */
    public static boolean postOrRun(Handler handler, Runnable runnable) {
        if (!handler.getLooper().getThread().isAlive()) {
            return false;
        }
        if (handler.getLooper() == Looper.myLooper()) {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }

    public static boolean post(Handler handler, Runnable runnable) {
        return postOrRun(handler, runnable);
    }

    public static boolean postOn(Handler handler, Runnable runnable) {
        return postOrRun(handler, runnable);
    }

    public static boolean runOnHandler(Handler handler, Runnable runnable) {
        return postOrRun(handler, runnable);
    }

    public static AudioFormat buildAudioFormat(int sampleRate, int channelConfig, int encoding) {
        return new AudioFormat.Builder()
                .setSampleRate(sampleRate)
                .setChannelMask(channelConfig)
                .setEncoding(encoding)
                .build();
    }

    public static String getTrackTypeString(int trackType) {
        switch (trackType) {
            case -2:
                return "none";
            case -1:
                return "unknown";
            case 0:
                return "default";
            case 1:
                return "audio";
            case 2:
                return "video";
            case 3:
                return "text";
            case 4:
                return "image";
            case 5:
                return "metadata";
            case 6:
                return "camera motion";
            default:
                return trackType >= 10000 ? "custom (" + trackType + ")" : "?";
        }
    }

    /** Milliseconds as h:mm:ss, or m:ss under an hour. */
    public static String formatTime(long timeMs) {
        // Negative times clamp to zero here, so -1500 gives "00:00". Media3's getStringForTime
        // prefixes a minus sign and gives "-00:02".
        long totalSeconds = (Math.max(0, timeMs) + 500) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        Formatter formatter = new Formatter(new StringBuilder(), Locale.getDefault());
        return hours > 0
                ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    /**
     * Inflates the bytes left in input into output (media3's Util.inflate): false when the data
     * does not inflate.
     */
    public static boolean inflateInto(app.bytes.ByteBuffer2 input, app.bytes.ByteBuffer2 output, java.util.zip.Inflater inflater) {
        if (input.bytesLeft() <= 0) {
            return false;
        }
        byte[] buffer = output.array.length < input.bytesLeft() ? new byte[input.bytesLeft() * 2] : output.array;
        // This stub does not replace a null inflater, so a null one throws. Media3's Util.inflate
        // creates a new Inflater in that case.
        inflater.setInput(input.array, input.position, input.bytesLeft());
        int size = 0;
        try {
            while (true) {
                size += inflater.inflate(buffer, size, buffer.length - size);
                if (inflater.finished()) {
                    output.reset(buffer, size);
                    return true;
                }
                if (inflater.needsDictionary() || inflater.needsInput()) {
                    return false;
                }
                if (size == buffer.length) {
                    buffer = java.util.Arrays.copyOf(buffer, buffer.length * 2);
                }
            }
        } catch (java.util.zip.DataFormatException e) {
            return false;
        } finally {
            inflater.reset();
        }
    }
}
