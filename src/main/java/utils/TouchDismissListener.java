/*
 * Hides the keyboard through EpisodeParser.hideKeyboard, using the stored activity and view, on
 * move events only.
 */
package utils;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import app.startup.EpisodeParser;

/**
 * Set on a form's scroll view: a touch that starts a scroll hides the keyboard. The touch is not
 * consumed, so the view still scrolls.
 */
public final class TouchDismissListener implements View.OnTouchListener {
    public final Activity activity;
    public final View view;

    public TouchDismissListener(Activity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // A bare tap (down then up) never hides it. A drag calls hideKeyboard on every move event,
        // and a null activity turns the listener off.
        if (event.getAction() == MotionEvent.ACTION_MOVE && activity != null) {
            EpisodeParser.hideKeyboard(activity, view);
        }
        return false;
    }
}
