/*
 * Feeds a RecyclerView with one of two kinds of favourites rows, chosen once per adapter by the
 * viewType given to the constructor: 0 gives podcast episode rows and any other value gives song
 * rows. onCreateViewHolder inflates the matching layout, checks that every required child view
 * exists, and wraps the views it keeps in a binding held by a FavouriteEpisodeViewHolder or a
 * SongViewHolder. onBindViewHolder reads the element at the row's position from the items list and
 * fills that binding. The items list is also changed from outside: FavouriteSongClickListener
 * removes entries from it and calls notifyItemRemoved.
 */
package adapters;

import com.quatanix.ehr.R;

import app.notifications.EpisodesSourceFactory;
import app.notifications.SongInfoResolver;
import app.favourites.FavouritesViewModel;
import app.media.ui.FavouritesBinding;
import app.media.ui.SharePopupBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quatanix.ehr.data.models.PodcastEpisodeModel;
import com.quatanix.ehr.data.models.SongModel;
import com.quatanix.ehr.ui.components.ImageButtonBase;

import java.util.ArrayList;
import java.util.List;

import logging.Logger2;
import imaging.ImageOptions;
import views.ViewFinder;
import app.recycler.ViewHolder;
import app.recycler.RecyclerAdapter;

public final class FavouritesAdapter extends RecyclerAdapter {

    /**
     * Context used for the Glide image loads during binding.
     */
    public final Context context;

    /**
     * Kept as a plain Object. The song click listener casts it to FavouritesFragment to show the
     * info dialog, so an adapter for song rows must be given one.
     */
    public final Object fragment;

    /**
     * Used by the song click listener to send ratings and to remove the song from its live data
     * list.
     */
    public final FavouritesViewModel viewModel;

    /**
     * Rows in display order. It holds PodcastEpisodeModel elements for viewType 0 and SongModel
     * elements otherwise, because each bind branch casts to that type. The list is stored as
     * passed, not copied, so the click listener's removals act on it directly.
     */
    public final List items;

    /**
     * Fixed for the adapter's life. Every switch below branches on it, so one adapter never mixes
     * episode rows and song rows.
     */
    public final int viewType;

    public FavouritesAdapter(Context context, Object fragment, ArrayList items, FavouritesViewModel favouritesViewModel, int viewType) {
        this.viewType = viewType;
        this.context = context;
        this.fragment = fragment;
        this.items = items;
        this.viewModel = favouritesViewModel;
    }

    /**
     * Both branches return the same size, and an empty list gives zero rows.
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        switch (this.viewType) {
            case 0:
                // This cast sits outside the try, so a holder of the other kind throws
                // ClassCastException out of this method instead of being logged.
                FavouriteEpisodeViewHolder episodeViewHolder = (FavouriteEpisodeViewHolder) viewHolder;
                FavouritesAdapter favouritesAdapter = episodeViewHolder.adapter;
                FavouritesBinding favouritesBinding = episodeViewHolder.binding;
                // A failure while binding one row is logged and the row is left as bound so far
                // instead of crashing the list. Such a failure can be an element of the wrong
                // type or a null model field; a null podcast leaves the podcast name empty.
                try {
                    // position indexes items directly, so items must not change without a matching
                    // notify call, or this get can return the wrong element or go out of bounds.
                    PodcastEpisodeModel podcastEpisodeModel = (PodcastEpisodeModel) favouritesAdapter.items.get(position);
                    ConstraintLayout constraintLayout = (ConstraintLayout) favouritesBinding.card;
                    ImageView audioPlayButton = (ImageView) favouritesBinding.videoIcon;
                    ConstraintLayout audioLayout = (ConstraintLayout) favouritesBinding.audioLayout;
                    ImageView imageView = (ImageView) favouritesBinding.artwork;
                    // Clipping to the outline makes the card and the artwork follow their
                    // background's shape, such as rounded corners.
                    constraintLayout.setClipToOutline(true);
                    imageView.setClipToOutline(true);
                    Glide.with(favouritesAdapter.context)
                            .load(Logger2.buildImageUrl(podcastEpisodeModel.getImageUrl()))
                            .diskCacheStrategy(ImageOptions.DEFAULT)
                            .into(imageView);
                    ((TextView) favouritesBinding.title).setText(podcastEpisodeModel.getName());
                    TextView textView = (TextView) favouritesBinding.podcastName;
                    textView.setText(podcastEpisodeModel.getPodcast() == null ? null : podcastEpisodeModel.getPodcast().getName());
                    // Both indicators are hidden first because holders are reused, and without
                    // this reset a row could keep the icons of the episode bound before it. Each
                    // indicator is then shown only when its source exists. For example, an episode
                    // with an audio source but no video source ends with the audio layout visible
                    // and the video icon gone.
                    audioLayout.setVisibility(View.GONE);
                    audioPlayButton.setVisibility(View.GONE);
                    String media = EpisodesSourceFactory.getAudioSource(podcastEpisodeModel);
                    String video = EpisodesSourceFactory.getVideoSource(podcastEpisodeModel);
                    if (media != null) {
                        audioLayout.setVisibility(View.VISIBLE);
                    }
                    if (video != null) {
                        audioPlayButton.setVisibility(View.VISIBLE);
                    }
                } catch (Exception exception) {
                    Logger2.logException(exception, true);
                }
                break;
            default:
                // Same cast rule as the episode branch: any viewType other than 0 expects a
                // SongViewHolder.
                SongViewHolder songViewHolder = (SongViewHolder) viewHolder;
                FavouritesAdapter favouritesAdapter2 = songViewHolder.adapter;
                SharePopupBinding sharePopupBinding = songViewHolder.binding;
                try {
                    SongModel song = (SongModel) favouritesAdapter2.items.get(position);
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) sharePopupBinding.layout;
                    ImageView imageView2 = (ImageView) sharePopupBinding.image;
                    ImageButtonBase imageButtonBase = (ImageButtonBase) sharePopupBinding.infoButton;
                    constraintLayout2.setClipToOutline(true);
                    imageView2.setClipToOutline(true);
                    Glide.with(favouritesAdapter2.context)
                            .load(Logger2.buildImageUrl(song.getImageUrl()))
                            .diskCacheStrategy(ImageOptions.DEFAULT)
                            .into(imageView2);
                    ((TextView) sharePopupBinding.title).setText(song.getName());
                    ((TextView) sharePopupBinding.artist).setText(song.getArtist());
                    // The info button starts disabled and dimmed to 30% opacity. It is restored to
                    // enabled at full opacity only when SongInfoResolver.resolve returns something
                    // for the song. Resetting first keeps a recycled row from inheriting the
                    // previous song's enabled state.
                    imageButtonBase.setEnabled(false);
                    imageButtonBase.setAlpha(0.3f);
                    if (SongInfoResolver.resolve(song) != null) {
                        imageButtonBase.setEnabled(true);
                        imageButtonBase.setAlpha(1.0f);
                    }
                } catch (Exception exception2) {
                    Logger2.logException(exception2, true);
                }
                break;
        }
    }

    /**
     * Builds a holder for whichever row kind this adapter serves. The parent supplies the inflater
     * context and the layout parent, and inflating with attach false leaves adding the view to the
     * RecyclerView itself.
     */
    @Override
    public final ViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        switch (this.viewType) {
            case 0:
                LayoutInflater layoutInflater = LayoutInflater.from(recyclerView.getContext());
                View view = layoutInflater.inflate(R.layout.item_favourite_episode, recyclerView, false);
                // Each required child is looked up in turn; the first missing id is reported.
                int id = R.id.image_button_1;
                // id always names the child about to be looked up, so the throw below reports the
                // exact child that was null. For example, if image_button_1 and image_button_4 are
                // found but action_button is missing, id holds action_button when control falls
                // out of the nested ifs.
                ImageButtonBase addToAppButton = (ImageButtonBase) ViewFinder.findChildViewById(view, R.id.image_button_1);
                if (addToAppButton != null) {
                    id = R.id.image_button_4;
                    ImageButtonBase addToCalendarButton = (ImageButtonBase) ViewFinder.findChildViewById(view, R.id.image_button_4);
                    if (addToCalendarButton != null) {
                        id = R.id.action_button;
                        ImageButtonBase listenButton = (ImageButtonBase) ViewFinder.findChildViewById(view, R.id.action_button);
                        if (listenButton != null) {
                            id = R.id.image_view_1;
                            ImageView podcastItemImage = (ImageView) ViewFinder.findChildViewById(view, R.id.image_view_1);
                            if (podcastItemImage != null) {
                                id = R.id.audio_icon;
                                // audio_icon, container_layout, constraint_layout_4,
                                // constraint_layout_5 and card_inner_layout only have to exist;
                                // none of them is stored in the binding.
                                if ((ImageView) ViewFinder.findChildViewById(view, R.id.audio_icon) != null) {
                                    id = R.id.video_icon;
                                    ImageView podcastItemVideoState = (ImageView) ViewFinder.findChildViewById(view, R.id.video_icon);
                                    if (podcastItemVideoState != null) {
                                        id = R.id.description_text;
                                        TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.description_text);
                                        if (textView != null) {
                                            id = R.id.title_text;
                                            TextView podcastTitle = (TextView) ViewFinder.findChildViewById(view, R.id.title_text);
                                            if (podcastTitle != null) {
                                                id = R.id.container_layout;
                                                if ((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.container_layout) != null) {
                                                    id = R.id.audio_layout;
                                                    ConstraintLayout podcastItemAudioState = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.audio_layout);
                                                    if (podcastItemAudioState != null) {
                                                        id = R.id.constraint_layout_4;
                                                        if ((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.constraint_layout_4) != null) {
                                                            id = R.id.card_layout;
                                                            ConstraintLayout podcastItemContainer = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.card_layout);
                                                            if (podcastItemContainer != null) {
                                                                id = R.id.constraint_layout_5;
                                                                if ((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.constraint_layout_5) != null) {
                                                                    id = R.id.card_inner_layout;
                                                                    if ((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.card_inner_layout) != null) {
                                                                        // Reached only when all fourteen lookups succeed.
                                                                        // The binding gets the root plus the nine views kept
                                                                        // above.
                                                                        FavouritesBinding favouritesBinding = new FavouritesBinding();
                                                                        favouritesBinding.root = (ConstraintLayout) view;
                                                                        favouritesBinding.addToAppButton = addToAppButton;
                                                                        favouritesBinding.addToCalendarButton = addToCalendarButton;
                                                                        favouritesBinding.listenButton = listenButton;
                                                                        favouritesBinding.artwork = podcastItemImage;
                                                                        favouritesBinding.videoIcon = podcastItemVideoState;
                                                                        favouritesBinding.podcastName = textView;
                                                                        favouritesBinding.title = podcastTitle;
                                                                        favouritesBinding.audioLayout = podcastItemAudioState;
                                                                        favouritesBinding.card = podcastItemContainer;
                                                                        return new FavouriteEpisodeViewHolder(this, favouritesBinding);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Any null lookup ends here. getResourceName turns the recorded id into a readable
                // resource name for the message, and the exception stops a holder from being built
                // with a missing view.
                String str = "Missing required view with ID: ";
                throw new NullPointerException(str.concat(view.getResources().getResourceName(id)));
            default:
                // Song rows inflate item_favourite_song and need ten children, of which seven are
                // passed on.
                View view2 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_favourite_song, recyclerView, false);
                int id2 = R.id.image_button_1;
                ImageButtonBase neutralButton = (ImageButtonBase) ViewFinder.findChildViewById(view2, R.id.image_button_1);
                if (neutralButton != null) {
                    id2 = R.id.image_button_4;
                    ImageButtonBase downvoteButton = (ImageButtonBase) ViewFinder.findChildViewById(view2, R.id.image_button_4);
                    if (downvoteButton != null) {
                        id2 = R.id.action_button;
                        ImageButtonBase infoButton = (ImageButtonBase) ViewFinder.findChildViewById(view2, R.id.action_button);
                        if (infoButton != null) {
                            id2 = R.id.image_view_1;
                            ImageView songImage = (ImageView) ViewFinder.findChildViewById(view2, R.id.image_view_1);
                            if (songImage != null) {
                                id2 = R.id.description_text;
                                TextView songHeading = (TextView) ViewFinder.findChildViewById(view2, R.id.description_text);
                                if (songHeading != null) {
                                    id2 = R.id.title_text;
                                    TextView songSubHeading = (TextView) ViewFinder.findChildViewById(view2, R.id.title_text);
                                    if (songSubHeading != null) {
                                        id2 = R.id.container_layout;
                                        // container_layout, constraint_layout_4 and
                                        // constraint_layout_5 are only checked for presence and
                                        // are not passed to the binding.
                                        if ((ConstraintLayout) ViewFinder.findChildViewById(view2, R.id.container_layout) != null) {
                                            id2 = R.id.constraint_layout_4;
                                            if ((ConstraintLayout) ViewFinder.findChildViewById(view2, R.id.constraint_layout_4) != null) {
                                                id2 = R.id.card_layout;
                                                ConstraintLayout songLayout = (ConstraintLayout) ViewFinder.findChildViewById(view2, R.id.card_layout);
                                                if (songLayout != null) {
                                                    id2 = R.id.constraint_layout_5;
                                                    if ((ConstraintLayout) ViewFinder.findChildViewById(view2, R.id.constraint_layout_5) != null) {
                                                        // SharePopupBinding takes the root followed by the
                                                        // seven kept views. SongViewHolder's constructor
                                                        // then attaches the click listeners to its buttons.
                                                        return new SongViewHolder(this,
                                                                new SharePopupBinding((ConstraintLayout) view2,
                                                                        neutralButton, downvoteButton, infoButton, songImage,
                                                                        songHeading, songSubHeading, songLayout));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Same failure path as episode rows: id2 names the first child that was missing.
                throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(id2)));
        }
    }
}
