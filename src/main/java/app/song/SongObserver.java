/*
 * Applies one SongViewModel value to the song dialog's views, with kind choosing how data is cast
 * and shown. It shares state with the dialog only through the fragment's public view fields.
 */
package app.song;

import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;

import com.quatanix.ehr.data.models.MessageModel;
import com.quatanix.ehr.data.models.SongModel;

import logging.Logger2;

/** Observer for the song dialog's view model: 0 the song, 1 a message, 2 the view state. */
public final class SongObserver implements Observer {
    public final SongDialogFragment fragment;
    public final int kind;

    public SongObserver(SongDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object data) {
        // Values that arrive after the view is gone have nothing to show on.
        if (fragment.root == null) {
            return;
        }
        switch (kind) {
            case 0:
                SongModel song = (SongModel) data;
                fragment.progressBar.setVisibility(View.GONE);
                fragment.name.setText(song.getName());
                fragment.artist.setText(song.getArtist());
                // Without an image URL no load is started and the image view keeps what the layout
                // gave it.
                if (song.getImageUrl() != null) {
                    Glide.with(fragment.r().getApplicationContext()).load(Logger2.buildImageUrl(song.getImageUrl())).into(fragment.image);
                }
                return;
            case 1:
                MessageModel message = (MessageModel) data;
                fragment.message.setText(message.getMessage());
                fragment.message.setVisibility(View.VISIBLE);
                return;
            // Every kind other than 0 or 1 lands here and treats data as a view-state string: only
            // VIEW_STATE_LOADING shows the bar, and any other value, null included, hides it.
            default:
                boolean loading = "VIEW_STATE_LOADING".equals(data);
                fragment.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
                return;
        }
    }
}
