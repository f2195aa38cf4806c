/*
 * Shows online radio categories in one list and the stations of a category in a grid, and hands a
 * tapped station to a MediaController for playback. G inflates the layout and stores its views in
 * binding, so Q, which reads binding throughout, needs G to have run first. Q builds the data
 * singletons and both adapters, and registers OnlineRadioObserver twice: mode 1 on the view
 * model's selectedCategory, mode 0 on the station repository. O builds the controller
 * asynchronously and keeps its ControllerFuture, which P releases. onStationClicked uses the
 * controller only once that future is done.
 */
package app.radio;

import app.dispatch.Localizer;

import app.notifications.EpisodesSourceFactory;
import app.notifications.LanguageListAdapter;

import logging.Logger2;

import app.ehr.core.Database;
import app.ehr.core.NetworkLogger;
import app.ehr.core.RequestManager;

import app.contracts.OnlineStationListener;

import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.r_2;
import androidx.fragment.app.FragmentViewLifecycleOwner;
import androidx.lifecycle.x_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.MediaListAdapter;

import com.google.android.gms.internal.measurement.Q1_2;
import com.quatanix.ehr.R;
import com.quatanix.ehr.data.models.OnlineRadioCategoryModel;
import com.quatanix.ehr.data.models.OnlineRadioStationModel;
import com.quatanix.ehr.services.music_service.MusicService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;

import util.AppUtils;

import artwork.ArtworkLoader;

import session.ControllerFuture;
import session.MediaController;
import session.MediaControllerBuilder;
import session.PlayerCommandRunnable;

import player.PlayerFragment;

import app.settings.SettingsProvider;

import app.data.ContextHolder;

import futures.ErrorResult;

import views.ViewFinder;

import stations.RadioStationStore;

public class OnlineRadioFragment extends r_2 implements OnlineStationListener {

    public static final String TAG = "EHR | ".concat(OnlineRadioFragment.class.getSimpleName());

    /**
     * Read from the arguments in onCreate; when true, Q hides the featured list.
     */
    public boolean compactMode;

    public Localizer networkQueue;

    public OnlineRadioViewModel viewModel;

    public MediaListAdapter featuredAdapter;

    /**
     * Holds the root layout plus the featured list, station list and title views found in G; reset
     * to null in onDestroyView.
     */
    public Localizer binding;

    public boolean launchPlayerOnClick;

    public NetworkLogger accountStore;

    public EpisodesSourceFactory playerHelper;

    public MediaListAdapter stationAdapter;

    /**
     * Assigned only in O, and only when r() is non-null; onStationClicked reads it without a null
     * check.
     */
    public ControllerFuture controllerFuture;

    public RequestManager repositories;

    public RadioStationStore categoryLoader;

    public LanguageListAdapter stationRepository;

    public Database preferences;

    public Localizer strings;

    public ContextHolder dataSource;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      BaseBundle arguments = A;
      // Both flags stay false when no bundle is present, and BaseBundle.getBoolean also gives
      // false for a missing key.
      if (arguments != null) {
          compactMode = arguments.getBoolean("EXTRA_COMPACT_MODE_ON");
          launchPlayerOnClick = arguments.getBoolean("EXTRA_LAUNCH_GIGA_PLAYER_WHEN_ITEM_CLICKED");
      }
    }
  
    /**
     * Inflates fragment_online_radio without attaching it and checks that each required view
     * exists. Only then does it wrap the root, the two lists and the title in a Localizer.
     * section_icon and section_layout are checked for presence but not kept.
     */
    @Override
    public final View G(LayoutInflater inflater, ViewGroup parent) {
      View view = inflater.inflate(R.layout.fragment_online_radio, parent, false);
      int id = R.id.section_icon;
      ImageView imageView = (ImageView) ViewFinder.findView(view, id);
      if (imageView != null) {
          id = R.id.featured_list;
          RecyclerView featuredList = (RecyclerView) ViewFinder.findView(view, id);
	  if (featuredList != null) {
              id = R.id.station_list;
	      RecyclerView stationList = (RecyclerView) ViewFinder.findView(view, id);
	      if (stationList != null) {
                  id = R.id.title_text;
	          TextView titleView = (TextView) ViewFinder.findView(view, id);
	          if (titleView != null) {
                      id = R.id.section_layout;
	              if (((ConstraintLayout) ViewFinder.findView(view, id)) != null) {
                          ConstraintLayout layout;
			  ConstraintLayout root = layout = (ConstraintLayout) view;
                          binding = new Localizer(layout, featuredList, stationList, titleView, 18);
                          return root;
                      }
		  }
	      }
	  }
      }
      // id still holds the view being checked when the chain stops, so the message names the first
      // missing one; for example, a layout without station_list reports that resource's name.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
      throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
      X = true;
      Logger2.log("onDestroy", TAG);
    }
  
    @Override
    public final void onDestroyView() {
      X = true;
      binding = null;
      Logger2.log("onDestroyView", TAG);
    }
  
    @Override
    public final void O() {
      X = true;
      Logger2.log("setupMediaController", TAG);
      // Nothing is built when r() is null, and controllerFuture keeps whatever value it had
      // before.
      if (r() != null) {
 	  MediaControllerBuilder builder = new MediaControllerBuilder(
	      r().getApplicationContext(),
	      new ComponentName(r().getApplicationContext(), MusicService.class));
	  Context applicationContext = r().getApplicationContext();
	  Bundle bundle = Bundle.EMPTY;
	  SettingsProvider settings = new SettingsProvider(27);
	  Looper looper = AppUtils.mainLooper();
	  ControllerFuture future = new ControllerFuture(looper);
	  Q1_2 bitmapLoader = null;
	  // Legacy session tokens get an ArtworkLoader wrapped in Q1_2; for other tokens null is
	  // passed to the controller.
	  if (builder.token.isLegacy()) {
	      ArtworkLoader loader = new ArtworkLoader(applicationContext);
	      bitmapLoader = new Q1_2(loader);
	  }
	  MediaController controller = new MediaController(applicationContext, builder, bundle, settings, looper, future, bitmapLoader);
	  Handler handler = new Handler(looper);
	  PlayerCommandRunnable r = new PlayerCommandRunnable(future, controller, 0);
	  // The runnable is posted to a handler on the main looper, while the future is stored right
	  // away, so it may not be done yet when a station is clicked.
	  AppUtils.post(handler, r);
	  this.controllerFuture = future;
      }
    }
  
    @Override
    public final void P() {
      X = true;
      Logger2.log("releaseMediaController", TAG);
      MediaController.releaseFuture(controllerFuture);
    }

    @Override
    public final void Q() {
	Logger2.log("onViewCreated", TAG);
	// Returns before touching binding or any dependency when r() is null.
	if (r() == null) return;
	Context appContext = r().getApplicationContext();
	// The order matters because later objects take earlier ones: repositories needs dataSource,
	// preferences and accountStore; categoryLoader and stationRepository need repositories;
	// playerHelper needs stationRepository.
	dataSource = new ContextHolder(appContext, 1);
	networkQueue = Localizer.create(dataSource);
	Context appContext2 = r().getApplicationContext();
	strings = Localizer.createWith(appContext2, networkQueue);
	Context appContext3 = r().getApplicationContext();
	preferences = Database.getInstance(appContext3);
	Context appContext4 = r().getApplicationContext();
	accountStore = NetworkLogger.getInstance(appContext4);
	Context appContext5 = r().getApplicationContext();
	repositories = RequestManager.getInstance(appContext5, dataSource, preferences, accountStore);
	Context appContext6 = r().getApplicationContext();
	categoryLoader = RadioStationStore.getInstance(appContext6, repositories);
	Context appContext7 = r().getApplicationContext();
	stationRepository = LanguageListAdapter.create(appContext7, repositories);
	playerHelper = EpisodesSourceFactory.create(stationRepository);
	// The view model and its mode-1 observer exist only when p() is non-null; the observer is
	// bound to the owner returned by w().
	if (p() != null) {
	    ViewModelProvider provider = new ViewModelProvider(this);
	    OnlineRadioViewModel vm = provider.get(OnlineRadioViewModel.class);
	    viewModel = vm;
	    FragmentViewLifecycleOwner owner = w();
	    OnlineRadioObserver observer = new OnlineRadioObserver(this, 1);
	    vm.selectedCategory.observe(owner, observer);
	}
	if (r() != null) {
	    Context appContext9 = r().getApplicationContext();
	    ArrayList categories = categoryLoader.categories;
	    OnlineRadioViewModel viewModel = this.viewModel;
	    // The featured adapter is built on categoryLoader.categories itself together with the view
	    // model, not on a copy.
	    MediaListAdapter adapter = new MediaListAdapter(appContext9, this, categories, viewModel, 0);
	    featuredAdapter = adapter;
	    ((RecyclerView) binding.featuredList).setAdapter(adapter);
            LinearLayoutManager manager = new LinearLayoutManager(1);
	    manager.e1(0);
	    ((RecyclerView) binding.featuredList).setLayoutManager(manager);
	    // With at least one loaded category the first is passed to selectedCategory.h; with none,
	    // the station grid keeps the empty list created below.
	    if (!categoryLoader.categories.isEmpty()) {
		OnlineRadioCategoryModel model = (OnlineRadioCategoryModel) categoryLoader.categories.get(0);
                viewModel.selectedCategory.h(model);
            }
	    // Each change in stationRepository.stations makes the mode-0 observer call c() on
	    // stationAdapter.
	    x_2 stations = (x_2) stationRepository.stations;
            stations.observe(w(), new OnlineRadioObserver(this, 0));
	}
	if (r() != null) {
            Context appContext11 = r().getApplicationContext();
	    // The grid starts empty; the mode-1 observer replaces this list's contents with a
	    // category's stations.
	    ArrayList list = new ArrayList<>();
	    MediaListAdapter adapter = new MediaListAdapter(appContext11, this, list, 1);
	    stationAdapter = adapter;
	    ((RecyclerView) binding.stationList).setAdapter(adapter);
	    ((RecyclerView) binding.stationList).setNestedScrollingEnabled(false);
	    Context appContext12 = r().getApplicationContext();
	    Resources resources = appContext12.getResources();
	    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
	    // For example, 1080 px at density 2.625 is about 411 dp. If the resource minimum is at or
	    // below that, the span is (int)(411 / 175) = 2, and a 1280 dp screen would get 7.
	    float width_dp = displayMetrics.widthPixels / displayMetrics.density;
	    int integer = v().getInteger(R.integer.online_radio_grid_min_width_dp);
	    // Wide screens get one column per 175dp, narrower ones two columns.
	    int spanCount = width_dp >= integer ? (int) (width_dp / 175.0) : 2;
	    GridLayoutManager manager = new GridLayoutManager(spanCount);
            ((RecyclerView) binding.stationList).setLayoutManager(manager);
	}
	String title = strings.getString("online_radio");
	((TextView) binding.titleView).setText(title);
	// Compact mode hides the featured list and frees its space.
	if (compactMode) {
	    ((RecyclerView) binding.featuredList).setVisibility(View.GONE);
	}
    }

    @Override
    public final void onStationClicked(int position, OnlineRadioStationModel station) {
	Logger2.log("onOnlineRadioStationClicked: " + station, TAG);
	MediaController player = null;
	// Use the controller only once its future has completed and was not cancelled.
	if (controllerFuture.isDone()) {
	    // When result holds an ErrorResult, get() is skipped. An exception from get() is only
	    // logged, and player then stays null, so the click does nothing.
	    Object object = controllerFuture.result;
	    if (!(object instanceof ErrorResult)) {
		try {
		    Future future = controllerFuture;
		    Object getResult = future.get();
                    player = (MediaController) getResult;
		} catch(Exception e) {
		    Logger2.logException(e, true);
                }
            }
	}
	// The player is bound to the adapter's current item list before t(position) and h() are called
	// on it.
	if (player != null && r() != null) {
	    EpisodesSourceFactory factory = playerHelper;
            List items = stationAdapter.items;
            factory.bindPlayer(player, items);
	    player.t(position);
	    player.h();
	    // A new PlayerFragment is shown through d0 only if none already appears among q().c.S();
	    // returning early keeps a second one from opening.
	    if (launchPlayerOnClick) {
		Iterator iterator = q().c.S().iterator();
		while (iterator.hasNext()) {
		    if (iterator.next() instanceof PlayerFragment) return;
		}
		PlayerFragment fragment = new PlayerFragment();
		fragment.d0(q(), null);
            }
        }
    }
}
