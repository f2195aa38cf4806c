/*
 * Dispatches one live data callback by kind to the fragment behind target, and each case returns
 * early while the fragment's binding is null, so a value that arrives after the view is gone
 * changes nothing. Kind 26 casts target directly, while kinds 24 and 25 reach the PlayerFragment
 * through a field of the wrapper object they were given. Any other kind falls to the empty default
 * and is ignored.
 */
package app.dispatch;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.H_2;
import androidx.fragment.app.r_2;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.l_2;
import com.quatanix.ehr.R;

import com.quatanix.ehr.ui.fragments.message_widget.MessageWidgetFragment;

import app.player.ImageTarget;
import app.radio.RadioStationFragment;

import logging.Logger2;

import player.PlayerFragment;

/**
 * Live data observers, one role per kind. Kind 26: the message widget's state; once closed it
 * shows the next queued message, or parks the empty widget. Kind 24: the player's artwork URL,
 * loaded into its thumbnail (ImageTarget, TaskRunnable 5). Kind 25: the station whose recently
 * played songs the player embeds (RadioStationFragment in its container), or none.
 */
public final class ValueObserver implements Observer {
    public final int kind;
    /**
     * Its type must match kind, or the cast in m throws ClassCastException.
     */
    public final Object target;

    public ValueObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void m(Object value) {
        switch (kind) {
            case 26: {
                MessageWidgetFragment fragment = (MessageWidgetFragment) target;
                // equals is called on the constant, so a null value just returns instead of
                // throwing.
                if (!"VIEW_STATE_CLOSED".equals(value) || fragment.binding == null) {
                    return;
                }
                if (!fragment.messages.isEmpty()) {
                    fragment.showMessage(fragment.messages.get(0));
                } else if (!fragment.viewModel.isShowing) {
                    // isShowing is set before the post, so a second closed event that comes before
                    // the posted MessageTask runs finds it true and posts nothing more.
                    fragment.viewModel.isShowing = true;
                    ((android.view.View) fragment.binding.container).post(new messagewidget.MessageTask(fragment, 2));
                }
                return;
            }
            case 24: {
                PlayerFragment fragment = (PlayerFragment) ((com.bumptech.glide.f_2) target).v;
                // r() is checked here because its application context is needed below to start the
                // Glide request.
                if (fragment.binding == null || fragment.r() == null) {
                    return;
                }
                // The old image is cleared first, so a null URL leaves the view empty rather than
                // showing the previous artwork.
                fragment.binding.imageView10.setImageDrawable(null);
                if (value != null) {
                    // The value is cast to String and passed through Logger2.toImageModel before
                    // Glide loads it.
                    l_2 request = Glide.with(fragment.r().getApplicationContext()).load(Logger2.toImageModel((String) value));
                    request.C(new ImageTarget(2, fragment.mediaHolder), request);
                }
                return;
            }
            case 25: {
                PlayerFragment fragment = (PlayerFragment) ((androidx.viewpager2.adapter.b_2) target).w;
                if (fragment.binding == null) {
                    return;
                }
                Bundle station = (Bundle) value;
                H_2 manager = fragment.q();
                r_2 shown = manager.A(R.id.fragment_container_view);
                // The list is replaced only when the station changes, not on every song.
                if (station != null && shown != null && shown.A != null && station.getString("EXTRA_STATION_ID").equals(shown.A.getString("EXTRA_STATION_ID"))) {
                    return;
                }
                // Either a new RadioStationFragment built from the station bundle is passed to h,
                // or the shown fragment is removed; with neither, the transaction still reaches
                // d(false) with no operation.
                BackStackRecord transaction = new BackStackRecord(manager);
                if (station != null) {
                    RadioStationFragment songs = new RadioStationFragment();
                    songs.Y(station);
                    transaction.h(R.id.fragment_container_view, songs);
                } else if (shown != null) {
                    transaction.remove(shown);
                }
                transaction.d(false);
                // linearLayoutCompat and the container view follow the same rule: visible while a
                // station is set, gone for null.
                fragment.binding.linearLayoutCompat.setVisibility(station != null ? View.VISIBLE : View.GONE);
                fragment.binding.fragmentContainerView.setVisibility(station != null ? View.VISIBLE : View.GONE);
                return;
            }
            default:
        }
    }
}
