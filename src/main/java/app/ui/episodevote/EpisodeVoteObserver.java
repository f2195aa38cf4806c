/*
 * Applies view model changes to the fragment's UI, using one class for four streams chosen by
 * kind. Kind 0 adds a message to the host's widget and closes the dialog. Kind 1 removes messages
 * by id. Kind 2 switches between the loading and normal layouts. Kind 3 recolours the vote arrows.
 * Every kind except 1 reads the fragment's binding or dialog, so it depends on being registered
 * against the view lifecycle owner.
 */
package app.ui.episodevote;

import android.app.Dialog;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.quatanix.ehr.R;
import com.quatanix.ehr.data.models.MessageModel;
import com.quatanix.ehr.ui.components.ImageButtonBase;

import java.util.List;

/** Reacts to one of the view model's live data streams, selected by {@code kind}. */
public final class EpisodeVoteObserver implements Observer {
    public final int kind;
    public final EpisodeVoteFragment fragment;

    public EpisodeVoteObserver(EpisodeVoteFragment episodeVoteFragment, int i) {
        this.kind = i;
        this.fragment = episodeVoteFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String str;
        int i = 0;
        EpisodeVoteFragment episodeVoteFragment = this.fragment;
        switch (this.kind) {
            case 0:
                MessageModel messageModel = (MessageModel) obj;
                episodeVoteFragment.messageWidget.addMessage(messageModel);
                // Every posted message, success or error, closes the dialog right after it is
                // shown in the host's widget.
                episodeVoteFragment.dismissInternal(false, false);
                return;
            case 1:
                episodeVoteFragment.messageWidget.removeMessages((List) obj);
                return;
            case 2:
                episodeVoteFragment.getClass();
                str = (String) obj;
                // Throws if the view state is null.
                str.getClass();
                // Any state other than loading or normal leaves the UI as it is.
                if (!str.equals("VIEW_STATE_LOADING")) {
                    if (str.equals("VIEW_STATE_NORMAL")) {
                        ((ConstraintLayout) episodeVoteFragment.binding.contentLayout).setVisibility(View.VISIBLE);
                        ((LinearLayoutCompat) episodeVoteFragment.binding.buttonsLayout).setVisibility(View.VISIBLE);
                        ((ProgressBar) episodeVoteFragment.binding.progressBar).setVisibility(View.GONE);
                        Dialog dialog = episodeVoteFragment.mDialog;
                        if (dialog != null) {
                            // Leaving the loading state lets the user dismiss the dialog again.
                            dialog.setCancelable(true);
                            return;
                        }
                        return;
                    }
                    return;
                }
                ((ConstraintLayout) episodeVoteFragment.binding.contentLayout).setVisibility(View.GONE);
                ((LinearLayoutCompat) episodeVoteFragment.binding.buttonsLayout).setVisibility(View.INVISIBLE);
                ((ProgressBar) episodeVoteFragment.binding.progressBar).setVisibility(View.VISIBLE);
                // Loading hides the content completely, keeps the button row's space while
                // invisible, shows the progress bar and blocks dismissal until the state returns
                // to normal.
                Dialog dialog2 = episodeVoteFragment.mDialog;
                if (dialog2 != null) {
                    dialog2.setCancelable(false);
                    return;
                }
                return;
            default:
                episodeVoteFragment.getClass();
                // A null vote, as before the load finishes, leaves the arrow icons unchanged.
                if (obj != null) {
                    str = (String) obj;
                    // Maps the text to an index by hash, then confirms with equals, so another
                    // string with the same hash still gets -1. For example, "downvote" gives 1.
                    switch (str.hashCode()) {
                        case -838296571:
                            if (str.equals("upvote")) {
                                i = 0;
                                break;
                            }
                            i = -1;
                            break;
                        case 1428117132:
                            if (str.equals("downvote")) {
                                i = 1;
                                break;
                            }
                            i = -1;
                            break;
                        case 1844321735:
                            if (str.equals("neutral")) {
                                i = 2;
                                break;
                            }
                            i = -1;
                            break;
                        default:
                            i = -1;
                            break;
                    }
                    // Index 0 shows a green up arrow, 1 shows a red down arrow, 2 shows both
                    // arrows in the primary colour, and -1 changes nothing.
                    if (i != 0) {
                        if (i != 1) {
                            if (i == 2) {
                                ImageButtonBase imageButtonBase = (ImageButtonBase) episodeVoteFragment.binding.upvoteButton;
                                Resources resources = episodeVoteFragment.getResources();
                                imageButtonBase.setImageDrawable(C.i.a(resources, R.drawable.ic_unfilled_arrow_up_primary, null));
                                ((ImageButtonBase) episodeVoteFragment.binding.downvoteButton).setImageDrawable(C.i.a(episodeVoteFragment.getResources(), R.drawable.ic_unfilled_arrow_down_primary, null));
                                return;
                            }
                            return;
                        }
                        ImageButtonBase imageButtonBase2 = (ImageButtonBase) episodeVoteFragment.binding.upvoteButton;
                        Resources resources2 = episodeVoteFragment.getResources();
                        imageButtonBase2.setImageDrawable(C.i.a(resources2, R.drawable.ic_unfilled_arrow_up_primary, null));
                        ((ImageButtonBase) episodeVoteFragment.binding.downvoteButton).setImageDrawable(C.i.a(episodeVoteFragment.getResources(), R.drawable.ic_unfilled_arrow_down_red, null));
                        return;
                    }
                    ImageButtonBase imageButtonBase3 = (ImageButtonBase) episodeVoteFragment.binding.upvoteButton;
                    Resources resources3 = episodeVoteFragment.getResources();
                    imageButtonBase3.setImageDrawable(C.i.a(resources3, R.drawable.ic_unfilled_arrow_up_green, null));
                    ((ImageButtonBase) episodeVoteFragment.binding.downvoteButton).setImageDrawable(C.i.a(episodeVoteFragment.getResources(), R.drawable.ic_unfilled_arrow_down_primary, null));
                    return;
                }
                return;
        }
    }
}
