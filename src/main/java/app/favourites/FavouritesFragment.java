/*
 * Shows two favourites sections, songs and podcast episodes, each with a title, description, list,
 * progress bar and button. G inflates the layout and checks it view by view into a
 * FavouritesBinding. Q then builds the service chain and a FavouritesViewModel, registers six
 * FavouritesObserver instances on its LiveData, attaches empty adapters and asks the view model to
 * load both lists. Those observers fill the adapters and switch each section's views between
 * loading, empty and normal states. O creates a MediaController for MusicService and P releases
 * it; onEpisodeSelected uses that controller to play an episode list, while onEpisodeAction opens
 * the episode's URL through a view intent.
 */
package app.favourites;

import app.notifications.EpisodesSourceFactory;
import app.notifications.LanguageListAdapter;

import logging.Logger2;

import app.ehr.core.Database;
import app.ehr.core.NetworkLogger;
import app.ehr.core.RequestManager;

import callbacks.FavouritesCallbacks;
import callbacks.Host;

import app.podcast.ui.ViewModelFactory;
import adapters.FavouritesAdapter;
import app.media.ui.FavouritesBinding;
import app.dispatch.Localizer;
import app.settings.SettingsProvider;

import app.data.ContextHolder;
import futures.ErrorResult;
import views.ViewFinder;
import artwork.ArtworkLoader;
import util.AppUtils;

import session.ControllerFuture;
import session.MediaController;
import session.MediaControllerBuilder;
import session.PlayerCommandRunnable;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.r_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.Q1_2;
import com.quatanix.ehr.R;
import com.quatanix.ehr.data.models.PodcastEpisodeModel;
import com.quatanix.ehr.services.music_service.MusicService;
import com.quatanix.ehr.ui.components.ButtonBase;
import com.quatanix.ehr.ui.fragments.message_widget.MessageWidgetFragment;

import java.util.ArrayList;

/**
 * Serves as the click listener for both section buttons and as the FavouritesCallbacks target for
 * episode actions and selections.
 */
public class FavouritesFragment extends r_2
	implements View.OnClickListener, FavouritesCallbacks
{
	/**
	 * Set by G, cleared to null by I, and read by FavouritesObserver to change each section's
	 * views.
	 */
	public FavouritesBinding binding;
	public static final String TAG = "EHR | " + FavouritesFragment.class.getSimpleName();
	public Host host;
	/**
	 * This field and the service fields below it are all assigned in Q, several of them built from
	 * ones made before them.
	 */
	public ContextHolder imageLoader;
	public Localizer cacheManager;
	public Database database;
	public NetworkLogger appSettings;
	public RequestManager dataSource;
	public LanguageListAdapter playerFactory;
	public EpisodesSourceFactory podcastLinks;
	public Localizer localizer;
	/**
	 * Taken from the host in Q; FavouritesObserver adds messages to it and removes messages from
	 * it.
	 */
	public MessageWidgetFragment messageWidgetFragment;
	public FavouritesViewModel viewModel;
	public FavouritesAdapter favouritePodcastAdapter;
	/**
	 * Set only by O when r() is non-null; onEpisodeSelected reads the controller from it and P
	 * hands it to MediaController.release.
	 */
	public ControllerFuture controllerFuture;
	public FavouritesAdapter favouriteSongsAdapter;

	@Override
	public void E(Context context)
	{
		super.E(context);
		// The cast requires the context to implement Host and throws ClassCastException otherwise;
		// Q later asks this host for the message widget.
		this.host = (Host)context;
	}

	@Override
	public View G(LayoutInflater inflater, ViewGroup container)
	{
		// Inflated without attaching to the container; the root must be a ConstraintLayout because
		// it is cast and returned as one.
		View view = inflater.inflate(R.layout.favourites_fragment, container, false);
		// Each lookup stores its id in i before the null check, so when any view is missing the
		// nested checks fall through to the throw below with i still holding that view's id.
		int i = R.id.episodes_button;
		ButtonBase episodesButton = (ButtonBase)ViewFinder.find(view, i);
		if (episodesButton != null)
		{
			i = R.id.songs_button;
			ButtonBase songsButton = (ButtonBase)ViewFinder.find(view, i);
			if (songsButton != null)
			{
				i = R.id.episodes_container;
				// The containers and the icon are only checked for presence; they are not kept in
				// the binding.
				if (((ImageView)ViewFinder.find(view, i)) != null)
				{
					i = R.id.episodes_icon;
					if (((ImageView)ViewFinder.find(view, i)) != null)
					{
						i = R.id.favourites_container;
						if (((NestedScrollView)ViewFinder.find(view, i)) != null)
						{
							i = R.id.episodes_progress;
							ProgressBar episodesProgress = (ProgressBar)ViewFinder.find(view, i);
							if (episodesProgress != null)
							{
								i = R.id.songs_progress;
								ProgressBar songsProgress = (ProgressBar)ViewFinder.find(view, i);
								if (songsProgress != null)
								{
									i = R.id.episodes_list;
									RecyclerView episodesList = (RecyclerView)ViewFinder.find(view, i);
									if (episodesList != null)
									{
										i = R.id.songs_list;
										RecyclerView songsList = (RecyclerView)ViewFinder.find(view, i);
										if (songsList != null)
										{
											i = R.id.episodes_description;
											TextView episodesDescription = (TextView)ViewFinder.find(view, i);
											if (episodesDescription != null)
											{
												i = R.id.episodes_title;
												TextView episodesTitle = (TextView)ViewFinder.find(view, i);
												if (episodesTitle != null)
												{
													i = R.id.songs_description;
													TextView songsDescription = (TextView)ViewFinder.find(view, i);
													if (songsDescription != null)
													{
														i = R.id.songs_title;
														TextView songsTitle = (TextView)ViewFinder.find(view, i);
														if (songsTitle != null)
														{
															i = R.id.song_buttons_container;
															if (((ConstraintLayout)ViewFinder.find(view, i)) != null)
															{
																i = R.id.song_text_container;
																if (((ConstraintLayout)ViewFinder.find(view, i)) != null)
																{
																	i = R.id.episodes_buttons_container;
																	if (((ConstraintLayout)ViewFinder.find(view, i)) != null)
																	{
																		i = R.id.episodes_texts_container;
																		if (((ConstraintLayout)ViewFinder.find(view, i)) != null)
																		{
																			i = R.id.songs_container;
																			if (((ConstraintLayout)ViewFinder.find(view, i)) != null)
																			{
																				// Reached only when all eighteen looked-up views
																				// were found; ten of them go into a new binding.
																				ConstraintLayout layout = (ConstraintLayout)view;
																				FavouritesBinding binding = new FavouritesBinding();
																				binding.episodesButton = episodesButton;
																				binding.songsButton = songsButton;
																				binding.episodesProgress = episodesProgress;
																				binding.songsProgress = songsProgress;
																				binding.episodesList = episodesList;
																				binding.songsList = songsList;
																				binding.episodesDescription = episodesDescription;
																				binding.episodesTitle = episodesTitle;
																				binding.songsDescription = songsDescription;
																				binding.songsTitle = songsTitle;
																				this.binding = binding;
																				return layout;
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
					}
				}
			}
		}

		// For example, if songs_list is absent, i holds R.id.songs_list and the message ends with
		// that resource's full name.
		String missingId = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
		throw new NullPointerException(missingId);
	}

	@Override
	public void I()
	{
		this.X = true;
		// After this, binding stays null until G runs again.
		this.binding = null;
		Logger2.debug("onDestroyView", TAG);
	}

	@Override
	public void O()
	{
		this.X = true;
		Logger2.debug("setupMediaController", TAG);
		if (r() != null)
		{
			// The controller is tied to MusicService by component name and is built on the
			// application context, not the fragment's own.
			ComponentName componentName = new ComponentName(r().getApplicationContext(), (Class<?>)MusicService.class);
			MediaControllerBuilder builder = new MediaControllerBuilder(r().getApplicationContext(), componentName);
			Context applicationContext = r().getApplicationContext();
			// getClass() throws NullPointerException here if the application context is null,
			// before anything is built with it.
			applicationContext.getClass();
			Q1_2 bridge = null;
			Bundle bundle = Bundle.EMPTY;
			SettingsProvider settings = new SettingsProvider(27);
			Looper looper = AppUtils.getMainLooper();
			ControllerFuture future = new ControllerFuture(looper);
			// The Q1_2 bridge is created only when the builder's config asks for one; otherwise
			// null is passed to the controller.
			if (builder.config.requiresBridge()) bridge = new Q1_2(new ArtworkLoader(applicationContext));
			MediaController controller = new MediaController(applicationContext, builder, bundle, settings, looper, future, bridge);
			// The controller, the future and the handler passed to AppUtils.post all use the same
			// main looper.
			AppUtils.post(new Handler(looper), new PlayerCommandRunnable(future, controller, 0));
			// The future is stored before the controller is known to be ready, so readers must
			// check isDone first, as onEpisodeSelected does.
			this.controllerFuture = future;
		}
	}

	@Override
	public void P()
	{
		this.X = true;
		Logger2.debug("releaseMediaController", TAG);
		MediaController.release(this.controllerFuture);
	}

	@Override
	public void Q()
	{
		Logger2.debug("onViewCreated", TAG);
		if (r() != null)
		{
			this.messageWidgetFragment = this.host.getMessageWidget();
			// Order matters here: the ContextHolder feeds cacheManager, which feeds localizer, and
			// database plus appSettings feed dataSource, which in turn feeds playerFactory and
			// then podcastLinks.
			this.imageLoader = new ContextHolder(r().getApplicationContext(), 1);
			this.cacheManager = Localizer.create(this.imageLoader);
			this.localizer = Localizer.forContext(r().getApplicationContext(), this.cacheManager);
			this.database = Database.getInstance(r().getApplicationContext());
			this.appSettings = NetworkLogger.getInstance(r().getApplicationContext());
			this.dataSource = RequestManager.getInstance(r().getApplicationContext(), this.imageLoader, this.database, this.appSettings);
			this.playerFactory = LanguageListAdapter.create(r().getApplicationContext(), this.dataSource);
			r().getApplicationContext();
			this.podcastLinks = EpisodesSourceFactory.create(this.playerFactory);
			if (this.p() != null)
			{
				// The view model and its observers are set up only when p() is non-null; the kind
				// numbers 0 to 5 select which branch of FavouritesObserver.m handles each
				// LiveData.
				ViewModelFactory modelProviderFactory = new ViewModelFactory(this.p().getApplication(), 3);
				this.viewModel = new ViewModelProvider(this, modelProviderFactory).I(FavouritesViewModel.class);
				this.viewModel.messageLiveData.e(this.w(), new FavouritesObserver(this,0));
				this.viewModel.emptyLiveData.e(this.w(), new FavouritesObserver(this,1));
				this.viewModel.songsStateLiveData.e(this.w(), new FavouritesObserver(this,2));
				this.viewModel.episodesStateLiveData.e(this.w(), new FavouritesObserver(this,3));
				this.viewModel.songsLiveData.e(this.w(), new FavouritesObserver(this,4));
				this.viewModel.episodesLiveData.e(this.w(), new FavouritesObserver(this,5));
			}

			((ButtonBase) this.binding.songsButton).setOnClickListener(this);
			((ButtonBase) this.binding.episodesButton).setOnClickListener(this);
			if (this.r() != null)
			{
				// Both adapters start with empty lists and share the view model; the songs and
				// episodes observers later replace their items.
				this.favouriteSongsAdapter = new FavouritesAdapter(this.r().getApplicationContext(), this, new ArrayList(), this.viewModel, 1);
				((RecyclerView) this.binding.songsList).setAdapter(this.favouriteSongsAdapter);
				((RecyclerView) this.binding.songsList).setNestedScrollingEnabled(false);
			}

			if (this.r() != null)
			{
				this.favouritePodcastAdapter = new FavouritesAdapter(this.r().getApplicationContext(), this, new ArrayList(), this.viewModel, 0);
				((RecyclerView) this.binding.episodesList).setAdapter(this.favouritePodcastAdapter);
				((RecyclerView) this.binding.episodesList).setNestedScrollingEnabled(false);
			}

			((TextView) this.binding.songsTitle).setText(this.localizer.get("favourite_songs_title"));
			((TextView) this.binding.songsDescription).setText(this.localizer.get("favourite_songs_description"));
			((TextView) this.binding.episodesTitle).setText(this.localizer.get("favourite_podcast_episodes_title"));
			((TextView) this.binding.episodesDescription).setText(this.localizer.get("favourite_podcast_episodes_description"));
			// Loading starts only after the adapters and observers are in place, so results and
			// states reach views that are already wired.
			this.viewModel.loadSongs();
			this.viewModel.loadEpisodes();
		}
	}

	@Override
	public void onEpisodeAction(PodcastEpisodeModel model)
	{
		// A null URL does nothing; otherwise the URL goes into a view intent, and any exception
		// from parsing or handing off that intent is logged rather than thrown.
		String url = EpisodesSourceFactory.getUrl(model);
		if (url != null) try
		{
			Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
			Z(intent);
		}
		catch (Exception exception)
		{
			Logger2.error(exception, true);
		}
	}

	@Override
	public void onEpisodeSelected(int index, ArrayList list)
	{
		// If the future is not done, holds an ErrorResult, or get throws, controller stays null
		// and the selection is dropped without playing.
		MediaController controller = null;
		// Only use the controller once the future has completed without an error result.
		if (this.controllerFuture.isDone() && !(this.controllerFuture.result instanceof ErrorResult))
		{
			try
			{
				controller = this.controllerFuture.get();
			}
			catch (Exception e)
			{
				Logger2.error(e, true);
			}
		}
		// The list is bound to the controller before the index is set and play is called, so the
		// index is applied to that list.
		if (controller != null && this.r() != null)
		{
			this.podcastLinks.bind(controller, list);
			controller.setCurrentIndex(index);
			controller.play();
		}
	}

	@Override
	public void onClick(View v)
	{
		// Buttons are matched by identity, and each one reloads only its own section.
		if (v == (ButtonBase) this.binding.songsButton)
		{
			Logger2.trackClick(v);
			this.viewModel.loadSongs();
		}

		if (v == (ButtonBase) this.binding.episodesButton)
		{
			Logger2.trackClick(v);
			this.viewModel.loadEpisodes();
		}
	}
}
