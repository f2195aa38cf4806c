/*
 * Shows one news or event slide inside a parent slider fragment. The slide's model arrives as a
 * string in the argument bundle and is parsed in F. G looks up the layout's views and wraps them
 * in a binding. Q then fills in the image, title, subtitle and type label, and shows or hides the
 * previous/next buttons by this slide's index in the parent's adapter list. A click on the card
 * opens the slide URL in a web view page through the dashboard activity. Previous/next clicks ask
 * the parent slider to select a neighbouring tab, kept within the list bounds. The binding is set
 * in G and cleared in I, so code that reads it must run between those two calls.
 */
package app.newsevents;

import app.dispatch.Localizer;


import app.webview.WebViewFragment;

import logging.Logger2;

import app.data.ContextHolder;

import app.data.StationGrouper;

import S1.ImageSource;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.r_2;

import com.bumptech.glide.Glide;
import com.quatanix.ehr.R;
import com.quatanix.ehr.data.models.NewsEventsSlideModel;
import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;
import com.quatanix.ehr.ui.components.ImageButtonBase;
import com.quatanix.ehr.ui.fragments.news_events_slider.NewsEventsSliderFragment;

import views.ViewFinder;

import imaging.ImageOptions;

import java.util.List;

import widget.NewsEventsSlideBinding;

public class NewsEventsSlideFragment extends r_2 implements View.OnClickListener {
    public static final String TAG = "EHR | " + NewsEventsSlideFragment.class.getSimpleName();

    public NewsEventsSlideBinding binding;
    public Localizer appConfig;
    /**
     * Built in Q from appConfig, and supplies the localized text for the type label.
     */
    public Localizer strings;
    /**
     * Stays null when no argument bundle was present in F.
     */
    public NewsEventsSlideModel slideModel;

    @Override
    public final void F(Bundle savedInstanceState) {
        super.F(savedInstanceState);

        Bundle bundle = A;

        if(bundle != null) {
            // The model is passed as a string and turned back into a NewsEventsSlideModel by the
            // StationGrouper singleton.
            String slideToParse = bundle.getString("EXTRA_NEWS_EVENTS_SLIDE_MODEL");
            slideModel = (NewsEventsSlideModel) StationGrouper.getInstance().parse(NewsEventsSlideModel.class, slideToParse);
        }
    }

    @Override
    public final View G(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot false, so the caller adds the returned view to the container.
        View view = inflater.inflate(R.layout.news_events_slide, container, false);

        // One id variable is reused for each lookup, so each failure message names the exact
        // resource that is missing.
        int id;

        id = R.id.news_events_slide_previous;
        ImageButtonBase previous = (ImageButtonBase) ViewFinder.findChildViewById(view, id);

        if(previous == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.news_events_slide_next;
        ImageButtonBase next = (ImageButtonBase) ViewFinder.findChildViewById(view, id);

        if(next == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.news_events_slide_left_gradient;
        View leftGradient = ViewFinder.findChildViewById(view, id);

        if(leftGradient == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.news_events_slide_image;
        ImageView image = (ImageView) ViewFinder.findChildViewById(view, id);

        if(image == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.news_events_slide_title;
        TextView title = (TextView) ViewFinder.findChildViewById(view, id);

        if(title == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.news_events_slide_type;
        TextView type = (TextView) ViewFinder.findChildViewById(view, id);

        if(type == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.news_events_slide_subtitle;
        TextView subtitle = (TextView) ViewFinder.findChildViewById(view, id);

        if(subtitle == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.news_events_slide_container;
        ConstraintLayout slideContainer = (ConstraintLayout) ViewFinder.findChildViewById(view, id);

        if(slideContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The inflated root itself is cast to ConstraintLayout, so the layout's root element must
        // be one or this throws ClassCastException.
        binding = new NewsEventsSlideBinding((ConstraintLayout) view, previous, next, image, title, type, subtitle, slideContainer);

        return view;
    }

    @Override
    public final void H() {
        X = true;

        Logger2.debug("onDestroy", TAG);
    }

    @Override
    public final void I() {
        X = true;
        // Dropping the binding here means onClick or Q would throw if they ran after this point.
        binding = null;

        Logger2.debug("onDestroyView", TAG);
    }

    @Override
    public final void Q() {
        Logger2.debug("onViewCreated", TAG);

        // When r() returns null, nothing is set up, not even the click listeners.
        if(this.r() == null) {
            return;
        }

        appConfig = Localizer.create(new ContextHolder(r().getApplicationContext(), 1));
        // strings is created from appConfig, so appConfig must be built first.
        strings = Localizer.createWith(r().getApplicationContext(), appConfig);

        binding.container.setOnClickListener(this);
        binding.previousButton.setOnClickListener(this);
        binding.nextButton.setOnClickListener(this);
        // Clips child content such as the image to the container's outline shape.
        binding.container.setClipToOutline(true);

        if(this.r() != null) {
            if(this.P != null) {
                ImageSource imageSource = Logger2.toImageSource(slideModel.getImageUrl());
                Glide.with(r().getApplicationContext()).p(imageSource).e(ImageOptions.DEFAULT).into(binding.image);

                binding.title.setText(slideModel.getTitle());
                binding.subtitle.setText(slideModel.getSubtitle());

                // Only an exact, case-sensitive "news" gets the news label; any other type value
                // is shown as an event.
                if(slideModel.getType().equals("news")) {
                    binding.type.setText(strings.getString("news_singular"));
                } else {
                    binding.type.setText(strings.getString("event"));
                }

                r_2 parent = P;

                // Index of this slide among the slider's pages, 0 if not found
                int position = 0;
                // The parent must be a NewsEventsSliderFragment, or this cast throws
                // ClassCastException.
                List<r_2> fragments = ((NewsEventsSliderFragment) parent).adapter.items;

                for(int i = 0; i < fragments.size(); i++) {
                    // Slides are matched by hashCode values, not by reference identity.
                    int fragmentHash = fragments.get(i).hashCode();

                    if(fragmentHash == this.hashCode()) {
                        position = i;

                        break;
                    }
                }

                // With 3 slides, index 0 hides previous, index 2 hides next and index 1 shows
                // both; a single slide hides both buttons.
                if(position == 0) {
                    binding.previousButton.setVisibility(View.GONE);
                } else {
                    binding.previousButton.setVisibility(View.VISIBLE);
                }

                if(position == (fragments.size() - 1)) {
                    binding.nextButton.setVisibility(View.GONE);
                } else {
                    binding.nextButton.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public final void onClick(View v) {
        if(v == binding.container) {
            Logger2.logClick(v);

            // The close flag is appended to the slide URL as a query parameter before it is handed
            // to the web view arguments.
            Bundle bundle = WebViewFragment.createArguments(slideModel.getUrl() + "?close_webview_on_back=true");
            ((DashboardActivity) T()).pagerAdapter.openFragment(5, WebViewFragment.class, bundle, true);
        }

        if(v == binding.previousButton) {
            Logger2.logClick(v);

            r_2 parent = P;

            if(parent == null) {
                return;
            }

            // Uses the slider's current tab, not this slide's own index, to pick the target.
            int position = ((NewsEventsSliderFragment) parent).getCurrentTab();

            int previous = position - 1;

            // At tab 0 the target stays 0, so selecting it leaves the slider where it is.
            if(previous < 0) {
                previous = 0;
            }

            ((NewsEventsSliderFragment) P).selectTab(previous);
        }

        if(v == binding.nextButton) {
            Logger2.logClick(v);

            r_2 parent = P;

            if(parent == null) {
                return;
            }

            NewsEventsSliderFragment sliderState = (NewsEventsSliderFragment) parent;

            int position = sliderState.getCurrentTab();
            int size = sliderState.adapter.items.size();
            int next = position + 1;
            int lastIndex = size - 1;

            // With 4 slides on tab 3, next becomes 4 and is clamped back to 3.
            if(next > lastIndex) {
                next = lastIndex;
            }

            ((NewsEventsSliderFragment) P).selectTab(next);
        }
    }
}
