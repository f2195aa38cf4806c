/*
 * Runs the podcasts screen: it checks the inflated layout, builds a category strip and a podcast
 * list, and wires both to a PodcastsViewModel through five PodcastObserver instances. Q must run
 * after G because it uses the binding, and it fills the categories that M reads. Q builds the
 * image cache, localizer, database, network logger, request manager and repository in order, each
 * from the ones before it. Clicking a podcast opens a detail page in the dashboard's pager.
 */
package podcasts;

import app.dispatch.Localizer;

import app.ehr.core.Database;
import app.ehr.core.NetworkLogger;
import app.ehr.core.RequestManager;

import adapters.MediaListAdapter;

import app.notifications.EpisodesSourceFactory;
import app.notifications.LanguageListAdapter;

import app.podcast.PodcastDetailFragment;

import app.podcast.ui.ViewModelFactory;

import logging.Logger2;

import app.data.ContextHolder;

import views.ViewFinder;

import callbacks.Host;
import app.contracts.PodcastClickListener;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.r_2;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatanix.ehr.R;
import com.quatanix.ehr.data.models.PodcastCategoryModel;
import com.quatanix.ehr.data.models.PodcastModel;
import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;
import com.quatanix.ehr.ui.fragments.message_widget.MessageWidgetFragment;
import com.quatanix.ehr.ui.fragments.podcasts_slider.PodcastsSliderFragment;

import java.util.ArrayList;

public class PodcastsFragment extends r_2 implements PodcastClickListener {

    /**
     * Evaluates to "EHR | PodcastsFragment" and is passed with every lifecycle log line.
     */
    public static final String TAG = "EHR | ".concat(PodcastsFragment.class.getSimpleName());

    public PodcastsViewModel viewModel;
    public LanguageListAdapter binding;
    public MessageWidgetFragment messageWidget;
    public MediaListAdapter podcastAdapter;
    public MediaListAdapter categoryAdapter;

    public Host listener;
    public ArrayList<PodcastCategoryModel> categories;

    public Localizer imageLoader;
    public ContextHolder imageCache;
    public Localizer localizer;
    public Database sessionStore;
    public NetworkLogger networkHelper;
    public RequestManager dataSource;
    public EpisodesSourceFactory podcastRepository;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The attaching context must implement Host or this cast throws ClassCastException; Q
        // later asks it for the message widget.
        listener = (Host) context;
    }

    @Override
    public final View G(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_podcasts, container, false);
        // Each required child view is looked up in turn; the first missing one is reported below.
        int id = R.id.fragment_podcasts_slider;
        if ((FragmentContainerView) ViewFinder.findChildViewById(view, id) != null) {
            id = R.id.section_icon;
            if ((ImageView) ViewFinder.findChildViewById(view, id) != null) {
                id = R.id.scroll_view;
                NestedScrollView scrollView = (NestedScrollView) ViewFinder.findChildViewById(view, id);
                if (scrollView != null) {
                    id = R.id.progress_bar;
                    ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, id);
                    if (progressBar != null) {
                        id = R.id.categories_list;
                        RecyclerView categoriesList = (RecyclerView) ViewFinder.findChildViewById(view, id);
                        if (categoriesList != null) {
                            id = R.id.podcasts_list;
                            RecyclerView podcastsList = (RecyclerView) ViewFinder.findChildViewById(view, id);
                            if (podcastsList != null) {
                                id = R.id.scroll_content;
                                if ((ConstraintLayout) ViewFinder.findChildViewById(view, id) != null) {
                                    id = R.id.podcasts_layout;
                                    if ((ConstraintLayout) ViewFinder.findChildViewById(view, id) != null) {
                                        // All eight views exist at this point, but only the scroll
                                        // view, progress bar and two lists are kept in the
                                        // binding; the rest are only checked for presence.
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        binding = new LanguageListAdapter(root, scrollView, progressBar, categoriesList, podcastsList);
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the progress bar is absent, id was last set to R.id.progress_bar, so the
        // message carries that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Logger2.log("onDestroy", TAG);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view, so observer callbacks or M running after this would meet a null
        // binding.
        binding = null;
        Logger2.log("onDestroyView", TAG);
    }

    @Override
    public final void M() {
        super.M();

        ((NestedScrollView) binding.scrollView).scrollTo(0, 0);
        // The first entry is the all-podcasts category added in Q, so a fresh screen starts on all
        // podcasts and the kind-3 observer loads or copies that list.
        if (viewModel.selectedCategoryLiveData.getValue() == null) {
            viewModel.selectedCategoryLiveData.h(categories.get(0));
        }
    }

    @Override
    public final void Q() {
        Logger2.log("onViewCreated", TAG);

        // Without this value the method returns before any field is set, leaving the view model,
        // adapters and categories null.
        if (r() == null) {
            return;
        }

        messageWidget = listener.getMessageWidget();
        // The looked-up slider fragment, if present, gets topMode set; a missing one is skipped.
        PodcastsSliderFragment fragment = (PodcastsSliderFragment) q().A(R.id.fragment_podcasts_slider);
        if (fragment != null) {
            fragment.topMode = true;
        }

        // The order matters: the cache feeds the image loader and request manager, the localizer
        // needs the image loader, and the repository needs the request manager.
        imageCache = new ContextHolder(r().getApplicationContext(), 1);
        imageLoader = Localizer.create(imageCache);
        localizer = Localizer.getInstance(r().getApplicationContext(), imageLoader);
        sessionStore = Database.getInstance(r().getApplicationContext());
        networkHelper = NetworkLogger.getInstance(r().getApplicationContext());
        dataSource = RequestManager.getInstance(r().getApplicationContext(), imageCache, sessionStore, networkHelper);
        podcastRepository = EpisodesSourceFactory.getInstance(r().getApplicationContext(), dataSource);

        // The view model and its five observers are set up only when this value is present; each
        // observer kind matches the stream type it casts to.
        if (p() != null) {
            Application application = p().getApplication();
            ViewModelFactory factory = new ViewModelFactory(application, 1);
            ViewModelProvider vmp = new ViewModelProvider(this, factory);
            viewModel = vmp.get(PodcastsViewModel.class);
            PodcastObserver messageObserver = new PodcastObserver(this, 0);
            viewModel.messageLiveData.observe(w(), messageObserver);
            viewModel.podcastListLiveData.observe(w(), new PodcastObserver(this, 1));
            viewModel.viewStateLiveData.observe(w(), new PodcastObserver(this, 2));
            viewModel.selectedCategoryLiveData.observe(w(), new PodcastObserver(this, 3));
            viewModel.categoriesLiveData.observe(w(), new PodcastObserver(this, 4));
        }

        if (r() != null) {
            // Rebuilt on every call, with all podcasts first and popular podcasts second, labelled
            // from localized strings.
            categories = new ArrayList<>();
            String labelAllEpisodes = localizer.getString("all_podcasts");
            PodcastCategoryModel allEpisodes = new PodcastCategoryModel("ID_ALL_PODCASTS", labelAllEpisodes);
            categories.add(allEpisodes);
            String labelPopularEpisodes = localizer.getString("popular_podcasts");
            PodcastCategoryModel popularEpisodes = new PodcastCategoryModel("ID_POPULAR_PODCASTS", labelPopularEpisodes);
            categories.add(popularEpisodes);

            // The category adapter gets the view model, while the podcast adapter below does not,
            // and the strip scrolls horizontally.
            categoryAdapter = new MediaListAdapter(r().getApplicationContext(), this, categories, viewModel, 2);
            ((RecyclerView) binding.categoriesList).setAdapter(categoryAdapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(r().getApplicationContext(), RecyclerView.HORIZONTAL, false);
            ((RecyclerView) binding.categoriesList).setLayoutManager(layoutManager);
        }

        if (r() != null) {
            // Starts empty; PodcastObserver fills its items list when a category is selected or
            // the category stream changes.
            podcastAdapter = new MediaListAdapter(r().getApplicationContext(), this, new ArrayList<>(), 3);
            ((RecyclerView) binding.podcastsList).setAdapter(podcastAdapter);
            ((RecyclerView) binding.podcastsList).setNestedScrollingEnabled(false);
        }
    }

    @Override
    public final void onPodcastClicked(PodcastModel podcast) {
        // The host activity must be a DashboardActivity, or the cast throws ClassCastException;
        // the detail page is shown at pager index 3.
        Bundle args = PodcastDetailFragment.createArguments(podcast);
        ((DashboardActivity) T()).pagerAdapter.showFragment(3, PodcastDetailFragment.class, args, false);
    }

}
