/*
 * Shows one podcast as a slide. F reads the podcast and the compact flag from the arguments, G
 * inflates the layout and finds its four views, and Q fills them once the view exists. A tap on
 * the container opens the detail page. The podcast is parsed once per fragment instance, so a
 * slide keeps the podcast it was made with.
 */
package podcastslide;

import app.data.StationGrouper;

import app.podcast.PodcastDetailFragment;

import logging.Logger2;

import views.ViewFinder;

import imaging.ImageOptions;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.r_2;

import com.bumptech.glide.Glide;
import com.quatanix.ehr.R;
import com.quatanix.ehr.data.models.PodcastModel;
import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;

/**
 * One page of the podcasts slider. The podcast comes serialized under EXTRA_PODCASTS_SLIDE_MODEL;
 * compact mode (the home page) leaves out the description. A tap opens the podcast's detail page.
 */
public class PodcastSlideFragment extends r_2 implements View.OnClickListener {
    public static final String TAG = "EHR | " + PodcastSlideFragment.class.getSimpleName();

    /**
     * Stays null when the fragment has no arguments, and Q then binds nothing.
     */
    public PodcastModel slideModel;
    public boolean compactModeOn;
    public ConstraintLayout container;
    public ImageView image;
    public TextView name;
    public TextView description;

    @Override
    public final void F(Bundle savedInstanceState) {
        super.F(savedInstanceState);
        Bundle bundle = A;
        if (bundle != null) {
            slideModel = (PodcastModel) StationGrouper.getInstance().parse(PodcastModel.class, bundle.getString("EXTRA_PODCASTS_SLIDE_MODEL"));
            compactModeOn = bundle.getBoolean("EXTRA_COMPACT_MODE_ON");
        }
    }

    @Override
    public final View G(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.podcast_slide, container, false);
        // Every view is checked before any is assigned, so a layout missing one fails at once,
        // naming the missing resource, instead of failing later in Q.
        int[] ids = {R.id.podcast_slide_container, R.id.podcast_slide_image, R.id.podcast_slide_name, R.id.podcast_slide_description};
        for (int id : ids) {
            if (ViewFinder.findChildViewById(view, id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        this.container = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.podcast_slide_container);
        image = (ImageView) ViewFinder.findChildViewById(view, R.id.podcast_slide_image);
        name = (TextView) ViewFinder.findChildViewById(view, R.id.podcast_slide_name);
        description = (TextView) ViewFinder.findChildViewById(view, R.id.podcast_slide_description);
        return view;
    }

    @Override
    public final void I() {
        super.I();
        // Only the container is cleared; the other view fields still point into the destroyed view
        // until the next G.
        container = null;
        Logger2.log("onDestroyView", TAG);
    }

    @Override
    public final void Q() {
        Logger2.log("onViewCreated", TAG);
        // Without r() or a podcast nothing is bound, and the slide gets no click listener.
        if (r() == null || slideModel == null) {
            return;
        }
        container.setOnClickListener(this);
        container.setClipToOutline(true);
        // Loading through the application context ties the image request to the app rather than to
        // this fragment's lifecycle.
        Glide.with(r().getApplicationContext()).p(Logger2.toImageSource(slideModel.getImageUrl())).e(ImageOptions.DEFAULT).into(image);
        name.setText(slideModel.getName());
        // A podcast without a short description shows its name alone.
        String shortDescription = slideModel.getShortDescription();
        if (compactModeOn || shortDescription == null) {
            description.setVisibility(View.GONE);
        } else {
            // The short description is HTML. Flag 0 is Html.FROM_HTML_MODE_LEGACY, and the parsed
            // text is passed through toPlainText before it is shown.
            description.setText(Logger2.toPlainText(Html.fromHtml(shortDescription, 0)));
            description.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onClick(View v) {
        // Only the container gets this listener, and only in Q, so every click that arrives here
        // comes from a bound slide.
        if (v == container) {
            Logger2.logClick(v);
            // The same page and arguments as a tap on a podcast card of the podcasts page; made
            // again, as the slot may hold another podcast's page.
            Bundle args = PodcastDetailFragment.createArguments(slideModel);
            ((DashboardActivity) T()).pagerAdapter.showFragment(3, PodcastDetailFragment.class, args, true);
        }
    }
}
