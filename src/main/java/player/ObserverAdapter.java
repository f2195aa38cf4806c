/*
 * Observer shared by three PlayerFragment observations, with kind choosing how the value is read.
 * Kind 0 takes a sponsor preroll ad model, kind 1 a vote-visibility state string, and any other
 * kind a vote string. Each branch writes directly to the fragment's binding. Kind 0 also loads the
 * ad image with Glide and wires a click handler. Strings that match no known value leave the views
 * unchanged.
 */
package player;

import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.l_2;
import com.quatanix.ehr.R;
import com.quatanix.ehr.data.models.SponsorPrerollAdModel;

import app.player.ImageTarget;
import ui.ClickHandler;
import logging.Logger2;

public final class ObserverAdapter implements Observer {
    public final int kind;
    public final PlayerFragment fragment;

    public ObserverAdapter(PlayerFragment playerFragment, int i) {
        this.kind = i;
        this.fragment = playerFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Stays -1 when the hash matches no case. It becomes 3 when the hash matches but equals
        // fails. Neither value changes any view.
        int index = -1;
        int currentKind = this.kind;
        PlayerFragment playerFragment = this.fragment;
        switch (currentKind) {
            case 0:
                SponsorPrerollAdModel sponsorPrerollAdModel = (SponsorPrerollAdModel) obj;
                // Work happens only when r() is non-null, and the same call supplies the context
                // that Glide is given below.
                if (playerFragment.r() != null) {
                    // The old image is cleared first, so a stale ad never shows while a new one
                    // loads or after the ad is removed.
                    playerFragment.binding.imageView1.setImageDrawable(null);
                    if (sponsorPrerollAdModel != null) {
                        playerFragment.binding.imageView1.setVisibility(View.VISIBLE);
                        S1.ImageSource imageModel = Logger2.toImageModel(sponsorPrerollAdModel.getImageUrl());
                        l_2 request = com.bumptech.glide.Glide.with(playerFragment.r().getApplicationContext()).p(imageModel).e(imaging.ImageOptions.DEFAULT);
                        request.C(new ImageTarget(1, playerFragment), request);
                        // A click on the image hands the fragment and this ad model to a
                        // ClickHandler built with kind 1.
                        playerFragment.binding.imageView1.setOnClickListener(new ClickHandler(playerFragment, sponsorPrerollAdModel, 1));
                        return;
                    }
                    // A null model hides the image view instead of showing an empty one.
                    playerFragment.binding.imageView1.setVisibility(View.GONE);
                    return;
                }
                return;
            case 1:
                String visibilityState = (String) obj;
                playerFragment.getClass();
                // A null state string throws NullPointerException here, before the switch is
                // reached.
                visibilityState.getClass();
                // The hash picks a candidate and equals confirms it. For example,
                // "VOTE_VISIBILITY_STATE_LOADING" matches case -245056362 and passes equals,
                // giving index 1. A different string with the same hash gets 3.
                switch (visibilityState.hashCode()) {
                    case -959157520:
                        if (visibilityState.equals("VOTE_VISIBILITY_STATE_HIDDEN")) {
                            index = 0;
                            break;
                        }
                        index = 3;
                        break;
                    case -245056362:
                        if (visibilityState.equals("VOTE_VISIBILITY_STATE_LOADING")) {
                            index = 1;
                            break;
                        }
                        index = 3;
                        break;
                    case -114963508:
                        if (visibilityState.equals("VOTE_VISIBILITY_STATE_VISIBLE")) {
                            index = 2;
                            break;
                        }
                        index = 3;
                        break;
                }
                // Index 0 hides both the layout and the progress bar. Index 1 keeps the layout's
                // space with INVISIBLE and shows the bar. Index 2 shows the layout and hides the
                // bar. Any other index returns without change.
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            playerFragment.binding.constraintLayout6.setVisibility(View.VISIBLE);
                            playerFragment.binding.progressBar.setVisibility(View.GONE);
                            return;
                        }
                        return;
                    }
                    playerFragment.binding.constraintLayout6.setVisibility(View.INVISIBLE);
                    playerFragment.binding.progressBar.setVisibility(View.VISIBLE);
                    return;
                }
                playerFragment.binding.constraintLayout6.setVisibility(View.GONE);
                playerFragment.binding.progressBar.setVisibility(View.GONE);
                return;
            default:
                String vote = (String) obj;
                playerFragment.getClass();
                // Unlike the visibility branch, a null vote is ignored rather than thrown on.
                if (vote == null) {
                    return;
                }
                switch (vote.hashCode()) {
                    case -838296571:
                        if (vote.equals("upvote")) {
                            index = 0;
                            break;
                        }
                        index = 3;
                        break;
                    case 1428117132:
                        if (vote.equals("downvote")) {
                            index = 1;
                            break;
                        }
                        index = 3;
                        break;
                    case 1844321735:
                        if (vote.equals("neutral")) {
                            index = 2;
                            break;
                        }
                        index = 3;
                        break;
                }
                // At most one arrow uses its active drawable: "upvote" activates imageButton4,
                // "downvote" activates imageButton1, and "neutral" resets both to inactive.
                if (index == 0) {
                    playerFragment.binding.imageButton4.setImageDrawable(C.i.a(playerFragment.v(), R.drawable.ic_upvote_active, null));
                    playerFragment.binding.imageButton1.setImageDrawable(C.i.a(playerFragment.v(), R.drawable.ic_downvote, null));
                    return;
                } else if (index == 1) {
                    playerFragment.binding.imageButton4.setImageDrawable(C.i.a(playerFragment.v(), R.drawable.ic_upvote, null));
                    playerFragment.binding.imageButton1.setImageDrawable(C.i.a(playerFragment.v(), R.drawable.ic_downvote_active, null));
                    return;
                } else if (index == 2) {
                    playerFragment.binding.imageButton4.setImageDrawable(C.i.a(playerFragment.v(), R.drawable.ic_upvote, null));
                    playerFragment.binding.imageButton1.setImageDrawable(C.i.a(playerFragment.v(), R.drawable.ic_downvote, null));
                    return;
                } else {
                    return;
                }
        }
    }
}
