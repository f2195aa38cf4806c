/*
 * Shows podcasts in a paged slider with one indicator view per podcast, a title and a view-all
 * button. G checks seven views and keeps the root and five of them in an EpisodesSourceFactory
 * binding. Q sets up the shared request singletons, reads the podcast list from the
 * EpisodesSourceFactory singleton, builds one PodcastSlideFragment per podcast, then sets up the
 * pager, the page callback and the indicators. topMode changes the title key, hides the button and
 * divider, and turns compact mode off for each slide, so it must be set before Q runs. selectTab
 * and getCurrentTab expose the pager position to a SliderHost caller.
 */
package com.quatanix.ehr.ui.fragments.podcasts_slider;

import app.dispatch.Localizer;

import app.notifications.EpisodesSourceFactory;

import views.ViewFinder;

import logging.Logger2;

import app.data.ContextHolder;

import app.ehr.core.NetworkLogger;
import app.ehr.core.RequestManager;
import app.ehr.core.Database;

import callbacks.SliderHost;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.r_2;
import androidx.viewpager2.widget.ViewPager2;

import adapters.SlidePagerAdapter;

import com.quatanix.ehr.R;
import com.quatanix.ehr.data.models.PodcastModel;
import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;
import com.quatanix.ehr.ui.components.ButtonBase;

import java.util.ArrayList;

import app.data.StationGrouper;

import indicators.SliderIndicatorBinding;

import pagecallbacks.IndicatorPageCallback;

import podcastslide.PodcastSlideFragment;

import transformers.SlidePageTransformer;

public class PodcastsSliderFragment extends r_2 implements View.OnClickListener, SliderHost {
    /**
     * Holds the views found in G and is cleared in I; the same type also serves as the data
     * singleton in episodesSourceFactory.
     */
    public EpisodesSourceFactory binding;
    public ContextHolder contextHolder;
    public Localizer localizerSource;
    public Localizer strings;
    public Database sessionStore;
    public NetworkLogger networkLogger;
    public RequestManager requestManager;
    public EpisodesSourceFactory episodesSourceFactory;
    // A flag used to detect which mode is on (top podcasts mode or podcasts slide mode)
    public boolean topMode = false;

    @Override public final View G(LayoutInflater inflater,
            ViewGroup container) {
        View rootView = inflater.inflate(R.layout.podcasts_slider_layout, container, false);
        // Each required child view is checked in turn; the id of the first missing one is reported
        int id = R.id.view_all_button;
        ButtonBase viewAllButton = (ButtonBase) ViewFinder.findChildViewById(rootView, R.id.view_all_button);
        if (viewAllButton != null) {
            id = R.id.section_icon;
            if (ViewFinder.findChildViewById(rootView, R.id.section_icon) != null) {
                id = R.id.divider;
                View divider = ViewFinder.findChildViewById(rootView, R.id.divider);
                if (divider != null) {
                    id = R.id.title_text;
                    TextView title = (TextView) ViewFinder.findChildViewById(rootView, R.id.title_text);
                    if (title != null) {
                        id = R.id.podcasts_view_pager;
                        ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(rootView, R.id.podcasts_view_pager);
                        if (viewPager != null) {
                            id = R.id.indicators_layout;
                            LinearLayout indicators = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.indicators_layout);
                            if (indicators != null) {
                                id = R.id.section_layout;
                                if (ViewFinder.findChildViewById(rootView, R.id.section_layout) != null) {
                                    ConstraintLayout root = (ConstraintLayout) rootView;
                                    binding = new EpisodesSourceFactory(root, viewAllButton, divider, title, viewPager, indicators);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if only indicators_layout is missing, id was last set to
        // R.id.indicators_layout, so the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override public final void H() {
        super.H();
        Logger2.log("onDestroy", "EHR | PodcastsSliderFragment");
    }

    @Override public final void I() {
        super.I();
        binding = null;
        Logger2.log("onDestroyView", "EHR | PodcastsSliderFragment");
    }

    @Override public final void Q() {
        Logger2.log("onViewCreated", "EHR | PodcastsSliderFragment");
        if (r() == null) return;

        contextHolder = new ContextHolder(r().getApplicationContext(), 1);
        localizerSource = Localizer.from(contextHolder);
        strings = Localizer.getInstance(r().getApplicationContext(), localizerSource);

        sessionStore = Database.getInstance(r().getApplicationContext());
        networkLogger = NetworkLogger.getInstance(r().getApplicationContext());
        requestManager = RequestManager.getInstance(r().getApplicationContext(), contextHolder, sessionStore, networkLogger);
        // Depends on the requestManager built just above, and its content list is the source of
        // every slide and indicator below.
        episodesSourceFactory = EpisodesSourceFactory.getInstance(r().getApplicationContext(), requestManager);

        ((ButtonBase) binding.viewAllButton).setOnClickListener(this);

        // The cast assumes content is an ArrayList of PodcastModel; any other list type throws
        // here.
        ArrayList<PodcastModel> podcastModels = (ArrayList<PodcastModel>) episodesSourceFactory.content;

        ArrayList<r_2> podcastSlideFragments = new ArrayList<>();
        for (PodcastModel podcastModel : podcastModels) {
            // The compact flag is the opposite of topMode, e.g. false for every slide in the top
            // podcasts list.
            boolean compactModeOn = !topMode;
            r_2 podcastSlideFragment = new PodcastSlideFragment();
            String data = StationGrouper.getInstance().serialize(podcastModel);
            Bundle argument = new Bundle();
            argument.putString("EXTRA_PODCASTS_SLIDE_MODEL", data);
            argument.putBoolean("EXTRA_COMPACT_MODE_ON", compactModeOn);
            podcastSlideFragment.Y(argument);
            podcastSlideFragments.add(podcastSlideFragment);
        }
        // Unlike the 20 used by the news slider, only one page on each side is kept offscreen
        // here.
        SlidePagerAdapter podcastSlidePageAdapter = new SlidePagerAdapter(this, podcastSlideFragments);
        ((ViewPager2) binding.viewPager).setAdapter(podcastSlidePageAdapter);
        ((ViewPager2) binding.viewPager).setClipToPadding(false);
        ((ViewPager2) binding.viewPager).setClipChildren(false);
        ((ViewPager2) binding.viewPager).setOffscreenPageLimit(1);
        // Converts 16 dp to pixels for each side, e.g. 48 px at density 3.0, and clipping is off
        // so neighbouring slides show in that padding.
        int padding = Logger2.dpToPx(U(), 16);
        ((ViewPager2) binding.viewPager).setPadding(padding, 0, padding, 0);
        ((ViewPager2) binding.viewPager).setPageTransformer(new SlidePageTransformer(4));

        // Registers the page change callback that keeps the indicators in sync
        ViewPager2 viewPager = (ViewPager2) binding.viewPager;
        ((ArrayList) viewPager.x.b).add(new IndicatorPageCallback(0, this));

        // Adds one indicator per podcast in list order, so indicator i matches page i for the
        // IndicatorPageCallback registered above.
        for (int i = 0; i < podcastModels.size(); i++) {
            SliderIndicatorBinding podcastsSliderIndicatorItemBinding = SliderIndicatorBinding.inflate(LayoutInflater.from(r()));
            ((LinearLayout) binding.indicators).addView(podcastsSliderIndicatorItemBinding.root);
        }

        // topMode selects the top_podcasts title key, and otherwise the podcasts key is used.
        if (topMode) {
            ((TextView) binding.title).setText(strings.translate("top_podcasts"));
        }
        else {
            ((TextView) binding.title).setText(strings.translate("podcasts"));
        }
        ((ButtonBase) binding.viewAllButton).setText(strings.translate("view_all"));

        // In top mode there is no way to open the full list from this section.
        if (topMode) {
            ((ButtonBase) binding.viewAllButton).setVisibility(View.GONE);
            ((View) binding.divider).setVisibility(View.GONE);
        }

        // An empty list still gets an adapter with no pages and no indicators; only the section
        // root is hidden.
        if (episodesSourceFactory.content.isEmpty()) {
            ((ConstraintLayout) binding.root).setVisibility(View.GONE);
        }
    }

    /**
     * Passes the index and true to the pager's b method with no range check; binding must be set.
     */
    @Override public final void selectTab(int tab) {
        ((ViewPager2) binding.viewPager).b(tab, true);
    }

    @Override public final int getCurrentTab() {
        return ((ViewPager2) binding.viewPager).getCurrentItem();
    }

    // OnClickListener Interface Callback Method
    @Override public final void onClick(View v) {
        if (v == (ButtonBase) binding.viewAllButton) {
            Logger2.logClick(v);
            onClickActionListener(v);
        }
    }

    private void onClickActionListener(View v) {
        if (v == (ButtonBase) binding.viewAllButton) {
            Logger2.logClick(v);
            // The result of p() is cast to DashboardActivity and page 3 of its pager adapter is
            // shown, where the radio section shows page 2.
            if (p() == null) return;
            ((DashboardActivity) p()).pagerAdapter.showPage(3);
        }
    }
}
