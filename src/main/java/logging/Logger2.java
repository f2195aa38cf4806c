/*
 * Gathers logging, click throttling, keyboard, unit, colour, image and text helpers as static
 * methods, most of them thin aliases that forward to one real implementation each: log for
 * messages, logException for exceptions, ignoreRapidClicks for clicks, buildImageUrl for images.
 * Exceptions always reach Log.e together with the throwable, so the stack trace is in the log.
 * Only debug and info on an instance use the stored tag.
 */
package logging;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Map;

import S1.ImageSource;

/**
 * The app's logger, with the small view and text helpers the screens share. Static calls log
 * under the caller's tag; an instance (new Logger2(tag)) logs under its own tag.
 */
public class Logger2 {
    public static final String TAG = "EHR | Logger2";

    /**
     * Fixed at construction; the static methods ignore it and take their tag per call.
     */
    public final String tag;

    public Logger2(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        Log.d(tag, message);
    }

    public void info(String message) {
        Log.i(tag, message);
    }

    /* ===================== messages under a tag ==================== */

    public static void log(String message, String tag) {
        // String.valueOf turns a null message into "null", so Log.d always gets text.
        Log.d(tag, String.valueOf(message));
    }

    public static void debug(String message, String tag) {
        log(message, tag);
    }

    public static void logMessage(String message, String tag) {
        log(message, tag);
    }

    public static void logEntry(Map.Entry entry, String tag) {
        log(entry.getKey() + ": " + entry.getValue(), tag);
    }

    /* ===================== exceptions ==================== */

    // report: the failure is also worth a crash report, not only a log line. The crash reporter
    // is not wired in, so both kinds end in the log.
    public static void logException(Exception e, boolean report) {
        // With report true the text gets a "reported: " prefix, otherwise it is only the
        // exception's text; both are logged under this class's TAG.
        Log.e(TAG, report ? "reported: " + e : String.valueOf(e), e);
    }

    public static void logException(Exception e, String tag) {
        // Same as above, but under the caller's tag and never prefixed.
        Log.e(tag, String.valueOf(e), e);
    }

    public static void logError(Exception e, boolean report) {
        logException(e, report);
    }

    public static void error(Exception e, boolean report) {
        logException(e, report);
    }

    public static void report(Exception e, boolean report) {
        logException(e, report);
    }

    public static void log(Exception e, boolean report) {
        logException(e, report);
    }

    public static void handleException(Exception e, boolean report) {
        logException(e, report);
    }

    /* ===================== clicks ==================== */

    // A tapped view stays disabled for half a second, so a double tap does not run its action
    // twice.
    public static void ignoreRapidClicks(View view) {
        // A null view is ignored, so callers can pass a view that may be missing.
        if (view == null) {
            return;
        }
        // Re-enabled by a runnable posted on the view; a view that was disabled for another reason
        // is also enabled again after 500 ms.
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), 500L);
    }

    public static void logClick(View view) {
        ignoreRapidClicks(view);
    }

    public static void handleClick(View view) {
        ignoreRapidClicks(view);
    }

    public static void trackClick(View view) {
        ignoreRapidClicks(view);
    }

    public static void logView(View view) {
        ignoreRapidClicks(view);
    }

    public static void logObject(View view) {
        ignoreRapidClicks(view);
    }

    public static void info(View view) {
        ignoreRapidClicks(view);
    }

    public static void animateClick(View view) {
        ignoreRapidClicks(view);
    }

    public static void playClickFeedback(View view) {
        ignoreRapidClicks(view);
    }

    public static void hideKeyboard(View view) {
        // The view must be non-null because its context is read before any check; a missing
        // service only skips the hiding.
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /* ===================== values ==================== */

    public static int dpToPx(Context context, int dp) {
        // Rounds to the nearest pixel: 16 dp at density 2.75 gives 44 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static ImageSource buildImageUrl(String url) {
        // A null url gives null instead of an ImageSource.
        return url == null ? null : new ImageSource(url);
    }

    public static ImageSource imageSource(String url) {
        return buildImageUrl(url);
    }

    public static ImageSource toImageSource(String url) {
        return buildImageUrl(url);
    }

    public static ImageSource toImageModel(String url) {
        return buildImageUrl(url);
    }

    public static int parseColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, and the
        // aliases pass that on.
        return Color.parseColor(color);
    }

    public static int toColorInt(String color) {
        return Color.parseColor(color);
    }

    public static String toHexColor(int color) {
        // Drops alpha: 0xFF336699 becomes "#336699", always six upper-case hex digits.
        return String.format("#%06X", color & 0xFFFFFF);
    }

    // Html.fromHtml ends paragraphs with new lines; they would add empty lines under the text.
    public static CharSequence toPlainText(Spanned text) {
        // Only trailing whitespace is cut: "Hi\n\n" gives "Hi", all-whitespace text gives an empty
        // sequence, and leading spaces stay.
        int end = text.length();
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(0, end);
    }

    public static CharSequence trimTrailing(Spanned text) {
        return toPlainText(text);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an unknown name, which is turned
            // into false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        return isAppInstalled(context, packageName);
    }
}
