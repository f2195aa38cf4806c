/*
 * Loads and shows one song in a dialog built from dialog_song. F takes songId from A's
 * EXTRA_SONG_ID, G inflates the layout and caches its views, and Q wires three SongObserver
 * instances to a SongViewModel, sets the view state to loading and runs SwitchRunnable case 7. The
 * close button's clicks go to a0(false, false).
 */
package app.song;

import app.dispatch.SwitchRunnable;

import app.podcast.ui.ViewModelFactory;

import logging.Logger2;

import song.SongViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.m_2;
import androidx.lifecycle.ViewModelProvider;

import com.quatanix.ehr.R;
import com.quatanix.ehr.ui.components.ImageButtonBase;

/**
 * Song dialog: loads the song of EXTRA_SONG_ID (SwitchRunnable case 7) and shows its name, artist
 * and image, or the error message (no_audio_url_defined when the song has no audio).
 */
public class SongDialogFragment extends m_2 implements View.OnClickListener {
    public static final String TAG = "APP | " + SongDialogFragment.class.getSimpleName();
    public SongViewModel controller;
    public String songId;
    public View root;
    public ImageView image;
    public TextView name;
    public TextView artist;
    public ImageButtonBase closeButton;
    public ProgressBar progressBar;
    public TextView message;

    @Override
    public final void F(Bundle bundle) {
        super.F(bundle);
        // Without A, songId stays null.
        if (A != null) {
            this.songId = A.getString("EXTRA_SONG_ID");
        }
    }

    @Override
    public final View G(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_song, container, false);
        // The cast requires the root of dialog_song to be a ConstraintLayout; any other root type
        // throws ClassCastException here.
        this.root = (ConstraintLayout) view;
        this.image = view.findViewById(R.id.song_image);
        this.name = view.findViewById(R.id.song_name);
        this.artist = view.findViewById(R.id.song_artist);
        this.closeButton = view.findViewById(R.id.song_close_button);
        this.progressBar = view.findViewById(R.id.song_progress);
        this.message = view.findViewById(R.id.song_message);
        return view;
    }

    @Override
    public final void Q() {
        Logger2.log("onViewCreated", TAG);
        // Nothing is wired when p() is null, because p().getApplication() feeds the view model
        // factory below.
        if (p() == null) {
            return;
        }
        // The texts take the room between the image and the close button: the window is as wide as the screen.
        if (B0 != null && B0.getWindow() != null) {
            B0.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        this.closeButton.setOnClickListener(this);
        // ViewModelFactory of kind 2 gets the application, and passing this as owner scopes the
        // SongViewModel to this fragment.
        this.controller = new ViewModelProvider(this, new ViewModelFactory(p().getApplication(), 2)).get(SongViewModel.class);
        this.controller.songLiveData.e(w(), new SongObserver(this, 0));
        this.controller.messages.e(w(), new SongObserver(this, 1));
        // The view-state observer is registered before h sets the loading state, so that state
        // reaches observer 2 and shows the progress bar.
        this.controller.viewState.e(w(), new SongObserver(this, 2));
        this.controller.viewState.h("VIEW_STATE_LOADING");
        // run() is called directly, not posted, so the load starts before Q returns.
        new SwitchRunnable(7, this).run();
    }

    @Override
    public final void I() {
        super.I();
        // With root null, SongObserver drops every value that arrives afterwards.
        this.root = null;
    }

    @Override
    public final void onClick(View view) {
        // Only closeButton has this listener, so every call here comes from it.
        a0(false, false);
    }
}
