/*
 * Applies changes from the vote view model's live data to the fragment, with one class covering
 * four streams chosen by the type code given to the constructor. Code 0 adds a message to the
 * message widget and calls a0, 1 removes messages by widget ID, 2 switches between the loading and
 * normal layouts, and any other code redraws the stars from the vote. Each branch casts data to
 * the type its stream carries.
 */
package podcast.vote;



import android.view.View;

import androidx.lifecycle.Observer;

import com.quatanix.ehr.R;
import com.quatanix.ehr.data.models.MessageModel;
import com.quatanix.ehr.ui.components.ImageButtonBase;

import java.util.List;

import l.w_2;

/* Observer for the podcast vote view model's live data. */
public final class PodcastVoteObserver implements Observer {
    public final PodcastVoteFragment fragment;
    /**
     * Must match the stream this observer is registered on, since each branch casts data to a
     * different type.
     */
    public final int type;

    public PodcastVoteObserver(final PodcastVoteFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object data) {
        switch (this.type) {
            case 0:
                final MessageModel message = (MessageModel) data;

                fragment.messageWidget.addMessage(message);
                fragment.a0(false, false);
                break;
            case 1:
                final List<String> widgetIds = (List<String>) data;

                fragment.messageWidget.removeMessages(widgetIds);
                break;
            case 2:
                final String viewState = (String) data;

                // Loading hides the stars, keeps the actions' space with INVISIBLE, shows progress
                // and makes B0 non-cancelable; the normal state reverses each step, and any other
                // state string changes nothing.
                if (viewState.equals("VIEW_STATE_LOADING")) {
                    fragment.binding.starsLayout.setVisibility(View.GONE);
                    fragment.binding.actionsLayout.setVisibility(View.INVISIBLE);
                    fragment.binding.progressBar.setVisibility(View.VISIBLE);

                    if (fragment.B0 != null) {
                        fragment.B0.setCancelable(false);
                    }
                } else if (viewState.equals("VIEW_STATE_NORMAL")) {
                    fragment.binding.starsLayout.setVisibility(View.VISIBLE);
                    fragment.binding.actionsLayout.setVisibility(View.VISIBLE);
                    fragment.binding.progressBar.setVisibility(View.GONE);

                    if (fragment.B0 != null) {
                        fragment.B0.setCancelable(true);
                    }
                }
                break;
            default:
                final Double vote = (Double) data;
                int i = 0;

                // Every child of starsLayout must be an ImageButtonBase or the cast fails.
                while (i < fragment.binding.starsLayout.getChildCount()) {
                    final w_2 image =
                            (ImageButtonBase) fragment.binding.starsLayout.getChildAt(i);

                    // Each star is reset to empty first, so lowering the vote clears stars drawn
                    // earlier.
                    image.setImageDrawable(C.i.getDrawable(fragment.v(), R.drawable.ic_star_empty, null));

                    if (vote != null) {
                        // Stars fill by one-based position: a vote of 3.0 fills the first three of
                        // five, 2.5 fills two, and null or 0.0 leaves all empty.
                        if ((i + 1) <= vote) {
                            image.setImageDrawable(C.i.getDrawable(fragment.v(), R.drawable.ic_star, null));
                        }
                    }

                    i++;
                }
                break;
        }
    }
}
