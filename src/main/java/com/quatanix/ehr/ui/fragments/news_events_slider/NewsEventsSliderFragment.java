/*
 * Shows news and events in a paged slider. G inflates the layout and wraps its root and ViewPager2
 * in a ComponentDelegate. Q builds one NewsEventsSlideFragment for each model and sets up the
 * pager. selectTab and getCurrentTab let a SliderHost caller move or read the pager. Each slide
 * gets its model as a serialized string under EXTRA_NEWS_EVENTS_SLIDE_MODEL. binding is set in G
 * and cleared in I, and Q, selectTab and getCurrentTab all dereference it, so they need it set.
 */
package com.quatanix.ehr.ui.fragments.news_events_slider;

import app.delegate.ComponentDelegate;

import logging.Logger2;

import app.ehr.core.AuthSession;

import callbacks.SliderHost;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.r_2;
import androidx.viewpager2.widget.ViewPager2;

import adapters.SlidePagerAdapter;

import app.newsevents.NewsEventsSlideFragment;

import com.quatanix.ehr.R;
import com.quatanix.ehr.data.models.NewsEventsSlideModel;

import views.ViewFinder;

import app.data.StationGrouper;

import transformers.SlidePageTransformer;

import java.util.ArrayList;

public class NewsEventsSliderFragment extends r_2 implements SliderHost {
    /**
     * Holds the root layout and the pager, and target is cast to ViewPager2 at each use; it is
     * null before G runs and after I.
     */
    public ComponentDelegate binding;
    public SlidePagerAdapter adapter;

    @Override public final View G(LayoutInflater inflater,
            ViewGroup container) {
        View rootView = inflater.inflate(R.layout.news_events_slider_layout, container, false);
        ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(rootView, R.id.news_events_view_pager);
        // Fails at once with the resource name of the missing pager, instead of a later null
        // dereference when Q reads binding.target.
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.news_events_view_pager)));
        }
        ConstraintLayout root = (ConstraintLayout) rootView;
        binding = new ComponentDelegate(root, viewPager);
        return root;
    }

    @Override public final void H() {
        super.H();
        Logger2.log("onDestroy", "EHR | NewsEventsSliderFragment");
    }

    @Override public final void I() {
        super.I();
        binding = null;
        Logger2.log("onDestroyView", "EHR | NewsEventsSliderFragment");
    }

    @Override public final void Q() {
        Logger2.log("onViewCreated", "EHR | NewsEventsSliderFragment");
        // Nothing is built without r(), so the pager keeps whatever state the layout gave it.
        if (r() == null) return;

        Context context = r().getApplicationContext();

        ArrayList<NewsEventsSlideModel> newsEventsSlideModels = (ArrayList<NewsEventsSlideModel>) AuthSession.getInstance().grantedScopes;

        // An empty list hides the pager completely and leaves adapter null.
        if (newsEventsSlideModels.isEmpty()) {
            ((ViewPager2) binding.target).setVisibility(View.GONE);
        }
        else {
            ArrayList<r_2> fragments = new ArrayList<>();
            for (NewsEventsSlideModel newsEventsSlideModel : newsEventsSlideModels) {
                r_2 newsEventsSlideFragment = new NewsEventsSlideFragment();
                // StationGrouper turns each model into a string so it can be stored in the slide's
                // argument Bundle.
                String data = StationGrouper.getInstance().serialize(newsEventsSlideModel);
                Bundle argument = new Bundle();
                argument.putString("EXTRA_NEWS_EVENTS_SLIDE_MODEL", data);
                newsEventsSlideFragment.Y(argument);
                fragments.add(newsEventsSlideFragment);
            }

            // Clipping is turned off below so neighbouring pages can draw into the side padding,
            // and the offscreen limit of 20 keeps up to 20 pages on each side of the current one
            // attached.
            adapter = new SlidePagerAdapter(this, fragments);

            ((ViewPager2) binding.target).setAdapter(adapter);
            ((ViewPager2) binding.target).setClipToPadding(false);
            ((ViewPager2) binding.target).setClipChildren(false);
            ((ViewPager2) binding.target).setOffscreenPageLimit(20);

            // Converts 16 dp to pixels for the display density, e.g. 32 px on each side at density
            // 2.0, which gives the inset where the neighbouring slides show.
            int padding = Logger2.dpToPx(U(), 16);
            ((ViewPager2) binding.target).setPadding(padding, 0, padding, 0);

            ((ViewPager2) binding.target).setPageTransformer(new SlidePageTransformer(4));
        }
    }

    /**
     * Passes the index and true to the pager's b method; no range check is done here, and binding
     * must be set.
     */
    @Override public final void selectTab(int tab) {
        ((ViewPager2) binding.target).b(tab, true);
    }

    /**
     * Reads the pager's current index, so calling it while binding is null throws.
     */
    @Override public final int getCurrentTab() {
        return ((ViewPager2) binding.target).getCurrentItem();
    }
}
