/*
 * Handles the three button taps on a favourite-song row. Each tap is first passed to
 * Logger2.handleClick and then resolved to the holder's current adapter position. A holder with no
 * position (-1) does nothing further. The two rating branches send a rating through the view
 * model's songsSourceFactory with a FavouritesResponseTask, drop the song from both the view
 * model's live data list and the adapter's items, and notify the adapter. Any other viewType opens
 * a SongDialogFragment for the song.
 */
package adapters;

import app.song.SongDialogFragment;
import app.favourites.FavouritesFragment;
import app.favourites.FavouritesResponseTask;
import app.favourites.FavouritesViewModel;

import android.os.Bundle;
import android.view.View;

import com.quatanix.ehr.data.models.SongModel;

import java.util.List;
import java.util.Objects;

import logging.Logger2;

public final class FavouriteSongClickListener implements View.OnClickListener {

    /**
     * The holder whose row was tapped. Its position is read at click time rather than stored here,
     * because earlier removals shift the index of later rows.
     */
    public final SongViewHolder holder;

    // 0 = neutral vote, 1 = downvote, otherwise show the song info dialog.
    public final int viewType;

    public FavouriteSongClickListener(SongViewHolder songViewHolder, int viewType) {
        this.viewType = viewType;
        this.holder = songViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.viewType) {
            case 0:
                Logger2.handleClick(view);
                SongViewHolder songViewHolder = this.holder;
                // -1 means the holder is not bound to an adapter position, so the tap is ignored
                // and no request is sent.
                int position = songViewHolder.getPosition();
                if (position != -1) {
                    FavouritesAdapter favouritesAdapter = songViewHolder.adapter;
                    SongModel song = (SongModel) favouritesAdapter.items.get(position);
                    FavouritesViewModel favouritesViewModel = favouritesAdapter.viewModel;
                    String songId = song.getId();
                    // The removing state is set on the view model before the rating request is
                    // issued.
                    favouritesViewModel.setSongsState("FAVOURITE_SONGS_STATE_REMOVING_SONG_FROM_LIST");
                    FavouritesResponseTask favouritesResponseTask = new FavouritesResponseTask(favouritesViewModel, 2);
                    favouritesViewModel.songsSourceFactory.rateSong(favouritesResponseTask, songId, "neutral");
                    // The row is removed locally right after the request is issued, without
                    // waiting for its result. Both the live data list and the adapter's items are
                    // indexed by the same position, so they must hold the same song at that index.
                    // If the live data holds no list, requireNonNull throws and neither list
                    // changes, although the rating has already been sent.
                    List list = (List) favouritesAdapter.viewModel.songsLiveData.getValue();
                    Objects.requireNonNull(list);
                    list.remove(position);
                    favouritesAdapter.items.remove(position);
                    favouritesAdapter.observable.notifyItemRemoved(position);
                }
                break;
            case 1:
                Logger2.handleClick(view);
                SongViewHolder songViewHolder2 = this.holder;
                int position2 = songViewHolder2.getPosition();
                if (position2 != -1) {
                    FavouritesAdapter favouritesAdapter2 = songViewHolder2.adapter;
                    SongModel song2 = (SongModel) favouritesAdapter2.items.get(position2);
                    FavouritesViewModel favouritesViewModel2 = favouritesAdapter2.viewModel;
                    String songId2 = song2.getId();
                    favouritesViewModel2.setSongsState("FAVOURITE_SONGS_STATE_REMOVING_SONG_FROM_LIST");
                    FavouritesResponseTask favouritesResponseTask2 = new FavouritesResponseTask(favouritesViewModel2, 2);
                    // Same flow as the neutral branch, but the rating sent is "downvote".
                    favouritesViewModel2.songsSourceFactory.rateSong(favouritesResponseTask2, songId2, "downvote");
                    List list2 = (List) favouritesAdapter2.viewModel.songsLiveData.getValue();
                    Objects.requireNonNull(list2);
                    list2.remove(position2);
                    favouritesAdapter2.items.remove(position2);
                    favouritesAdapter2.observable.notifyItemRemoved(position2);
                }
                break;
            default:
                Logger2.handleClick(view);
                SongViewHolder songViewHolder3 = this.holder;
                int position3 = songViewHolder3.getPosition();
                if (position3 != -1) {
                    FavouritesAdapter favouritesAdapter3 = songViewHolder3.adapter;
                    SongModel song3 = (SongModel) favouritesAdapter3.items.get(position3);
                    // The adapter's fragment object must be a FavouritesFragment, or this cast
                    // throws.
                    FavouritesFragment favouritesFragment = (FavouritesFragment) favouritesAdapter3.fragment;
                    String songId3 = song3.getId();
                    SongDialogFragment songInfoDialog = new SongDialogFragment();
                    Bundle bundle = new Bundle();
                    // The dialog learns which song to show only through this EXTRA_SONG_ID
                    // argument.
                    bundle.putString("EXTRA_SONG_ID", songId3);
                    songInfoDialog.setArguments(bundle);
                    if (!songInfoDialog.z()) {
                        songInfoDialog.show(favouritesFragment.q(), null);
                    }
                }
        }
    }
}
