/*
 * Runs a player screen shown as a dialog. G inflates a fixed layout and checks it, and Q wires
 * thirteen image buttons to one click handler. Q also builds the helpers, stores, view model and
 * observers that the other methods depend on. O binds a media controller to the music service and
 * registers a media-route callback, and P releases both, so the two work as a pair. The binding
 * field is set by G and cleared by I, so any view work is valid only between those calls. The
 * share popup and the station-info popup are toggled so that opening one closes the other.
 */
package player;

import com.quatanix.ehr.R;

import app.dispatch.Localizer;
import app.dispatch.ValueObserver;

import app.ehr.core.AnalyticsEventLogger;
import app.ehr.core.ControllerClickListener;
import app.ehr.core.Database;
import app.ehr.core.FmRadioStationFilter;
import app.ehr.core.ItemClickListener;
import app.ehr.core.NetworkLogger;
import app.ehr.core.RequestManager;
import app.ehr.core.ShareHelper;
import app.ehr.core.ViewClickDispatcher;

import app.media.MediaLibraryCallback;
import app.media.ui.MainLayoutViews;
import app.media.ui.SharePopupBinding;

import app.notifications.EpisodesSourceFactory;
import app.notifications.LanguageListAdapter;
import app.notifications.PlaybackSession;

import app.player.DeferredAction;

import app.settings.SettingsProvider;

import app.tasks.ForwardingHandler;

import stations.RadioStationStore;

import app.data.ContextHolder;
import N3.p_2;
import views.ViewFinder;
import logging.Logger2;
import callbacks.Host;
import dialogs.DialogAction;
import artwork.ArtworkLoader;
import util.AppUtils;
import media.ItemModel;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaRouter;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.m_2;
import androidx.fragment.app.r_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.x_2;

import com.google.android.gms.internal.measurement.Q1_2;
import com.quatanix.ehr.data.models.FmRadioStationModel;
import com.quatanix.ehr.data.models.OnlineRadioStationModel;
import com.quatanix.ehr.data.models.SongModel;
import com.quatanix.ehr.services.music_service.MusicService;
import com.quatanix.ehr.ui.components.ButtonBase;
import com.quatanix.ehr.ui.components.ImageButtonBase;
import com.quatanix.ehr.ui.fragments.message_widget.MessageWidgetFragment;

import session.ControllerFuture;
import session.MediaController;
import session.MediaControllerBuilder;
import session.PlayerCommandRunnable;

/**
 * Acts as the click listener for every image button and, through Host, exposes the embedded
 * message widget. Most fields stay null until Q runs with a non-null r(). Any method that uses
 * them, including O, P, I, L and onClick, therefore assumes Q has already done its setup.
 */
public class PlayerFragment extends m_2 implements View.OnClickListener, Host {
    /**
     * Evaluates to "EHR | PlayerFragment". getSimpleName drops the package, so renaming the class
     * changes every log line tagged with this value.
     */
    public static final String TAG = "EHR | " + PlayerFragment.class.getSimpleName();
    /**
     * Looked up in Q through q() by the message_widget_fragment container ID and handed out
     * unchanged by getMessageWidget. It is null until Q assigns it.
     */
    public MessageWidgetFragment messageWidget;
    /**
     * Set by G to the verified layout views and set to null in I. Every handler reads it without a
     * null check, so view work must happen between those two calls.
     */
    public MainLayoutViews binding;
    /**
     * Built in Q with the code 13 and this fragment. The transport branches of onClick read its
     * target back and cast it to PlayerFragment to reach mediaHolder, so that target must remain a
     * PlayerFragment.
     */
    public ForwardingHandler clickDispatcher;
    /**
     * Despite its type, this LanguageListAdapter drives the station-info popup. Q fills it field
     * by field, and onClick toggles its popupWindow. I, L and the share branch of onClick all call
     * its dismiss so the info popup does not stay open beside the share popup.
     */
    public LanguageListAdapter popupManager;
    /**
     * Owns the share popup. onClick treats a non-null popupWindow on it as an open popup and
     * dismisses it, instead of building a second one.
     */
    public ShareHelper sharePopupController;
    /**
     * Holds the route callback and the volume-progress work. Q creates the callback, O registers
     * it with MediaRouter, and P unregisters it and cancels progressRunnable.
     */
    public MediaRouteHelper routeHelper;
    /**
     * Created in Q with this fragment. Q reads the fragment back out of it to observe
     * artworkState, and onClick calls it for imageButton9 and imageButton10.
     */
    public com.bumptech.glide.f_2 glideHelper;
    /**
     * Created in Q with code 14 and this fragment. Q reads the fragment back out of it to observe
     * pagerState.
     */
    public androidx.viewpager2.adapter.b_2 pagerAdapter;
    /**
     * Obtained in Q only when p() is non-null. Its ratingState drives the up and down vote toggles
     * in onClick, and submitRating calls setRating on it.
     */
    public RadioViewModel viewModel;
    /**
     * Built from stationRepository by EpisodesSourceFactory.create. It is passed to ShareHelper
     * and to the info-popup helper, whose FM and online station lookups onClick calls by ID.
     */
    public EpisodesSourceFactory songRepository;
    /**
     * The RequestManager from getInstance. stationRepository, bundleCache, both station stores and
     * a first-time playback session are all built over it, so Q must set it before creating any of
     * them.
     */
    public RequestManager dataSource;
    /**
     * Holds the instance returned by AnalyticsEventLogger.getInstance in Q, despite the field
     * name.
     */
    public AnalyticsEventLogger audioRouter;
    /**
     * Wraps the controller future. O stores a fresh future and connects, and P releases it. Every
     * caller of getController here handles a null result by doing nothing.
     */
    public MediaControllerHolder mediaHolder;
    /**
     * Created by LanguageListAdapter.create over dataSource. submitRating resolves FM and online
     * station IDs through it before rating.
     */
    public LanguageListAdapter stationRepository;
    /**
     * Refers to the static PlaybackSession.instance, so every PlayerFragment shares one session,
     * and Q observes its playState.
     */
    public PlaybackSession playbackSession;
    /**
     * The Database from getInstance on the application context. RequestManager.getInstance
     * receives it in Q.
     */
    public Database settings;
    /**
     * The NetworkLogger from getInstance on the application context. It is passed alongside
     * settings into RequestManager.getInstance.
     */
    public NetworkLogger networkMonitor;
    /**
     * stringCache wraps contextHolder, resourceCache is a fallback localizer over stringCache, and
     * bundleCache is built with dataSource. Only resourceCache goes to ShareHelper, and only
     * bundleCache goes to a newly created playback session.
     */
    public Localizer stringCache;
    public Localizer resourceCache;
    public Localizer bundleCache;
    /**
     * Built from r() with the value 1. Q passes it to Localizer.create and
     * RequestManager.getInstance.
     */
    public ContextHolder contextHolder;
    /**
     * Despite the name, this is the store from createFmStore. The info popup uses its first
     * station accepted by FmRadioStationFilter(0) when no current item exists.
     */
    public RadioStationStore favoriteStore;
    /**
     * Despite the name, this is the store from createOnlineStore. ShareHelper receives it after
     * the FM store.
     */
    public RadioStationStore recentStore;

    @Override
    public final void F(Bundle savedInstanceState) {
        super.F(savedInstanceState);
        c0(R.style.AppTheme_PlayerDialog);
    }

    /**
     * Inflates fragment_player and checks every required view in a fixed order. Before each
     * lookup, i is set to the ID about to be looked up, so a failure can name exactly that ID in
     * the exception. Some views are only checked for presence and not kept: the message widget
     * container, image_view_16, progress_bar_2, player_space_view and several layouts. Only when
     * all lookups succeed is binding built and the root returned.
     */
    @Override
    public final View G(LayoutInflater inflater, ViewGroup container) {
        // Passing false for attachToRoot makes inflate return the layout's own root, which the
        // ConstraintLayout cast further down relies on. With true, inflate would return the
        // container instead.
        View root = inflater.inflate(R.layout.fragment_player, container, false);
        // i always holds the ID currently being looked up. Its starting value therefore matches
        // the first lookup.
        int i = R.id.player_view;
        View findViewById = ViewFinder.find(root, R.id.player_view);
        if (findViewById != null) {
            i = R.id.image_button_1;
            ImageButtonBase findViewById2 = (ImageButtonBase) ViewFinder.find(root, R.id.image_button_1);
            if (findViewById2 != null) {
                i = R.id.image_button_2;
                ImageButtonBase findViewById3 = (ImageButtonBase) ViewFinder.find(root, R.id.image_button_2);
                if (findViewById3 != null) {
                    i = R.id.image_button_3;
                    ImageButtonBase findViewById4 = (ImageButtonBase) ViewFinder.find(root, R.id.image_button_3);
                    if (findViewById4 != null) {
                        i = R.id.image_button_4;
                        ImageButtonBase findViewById5 = (ImageButtonBase) ViewFinder.find(root, R.id.image_button_4);
                        if (findViewById5 != null) {
                            i = R.id.image_button_5;
                            ImageButtonBase findViewById6 = (ImageButtonBase) ViewFinder.find(root, R.id.image_button_5);
                            if (findViewById6 != null) {
                                i = R.id.image_button_6;
                                ImageButtonBase findViewById7 = (ImageButtonBase) ViewFinder.find(root, R.id.image_button_6);
                                if (findViewById7 != null) {
                                    i = R.id.image_button_7;
                                    ImageButtonBase findViewById8 = (ImageButtonBase) ViewFinder.find(root, R.id.image_button_7);
                                    if (findViewById8 != null) {
                                        i = R.id.image_button_8;
                                        ImageButtonBase findViewById9 = (ImageButtonBase) ViewFinder.find(root, R.id.image_button_8);
                                        if (findViewById9 != null) {
                                            i = R.id.image_button_9;
                                            ImageButtonBase findViewById10 = (ImageButtonBase) ViewFinder.find(root, R.id.image_button_9);
                                            if (findViewById10 != null) {
                                                i = R.id.image_button_10;
                                                ImageButtonBase findViewById11 = (ImageButtonBase) ViewFinder.find(root, R.id.image_button_10);
                                                if (findViewById11 != null) {
                                                    i = R.id.share_button;
                                                    ImageButtonBase findViewById12 = (ImageButtonBase) ViewFinder.find(root, R.id.share_button);
                                                    if (findViewById12 != null) {
                                                        i = R.id.image_button_12;
                                                        ImageButtonBase findViewById13 = (ImageButtonBase) ViewFinder.find(root, R.id.image_button_12);
                                                        if (findViewById13 != null) {
                                                            i = R.id.image_button_13;
                                                            ImageButtonBase findViewById14 = (ImageButtonBase) ViewFinder.find(root, R.id.image_button_13);
                                                            if (findViewById14 != null) {
                                                                i = R.id.fragment_container_view;
                                                                FragmentContainerView findViewById15 = (FragmentContainerView) ViewFinder.find(root, R.id.fragment_container_view);
                                                                if (findViewById15 != null) {
                                                                    i = R.id.message_widget_fragment;
                                                                    // This container is only checked for presence. Q
                                                                    // later fetches the fragment inside it through q()
                                                                    // rather than through binding.
                                                                    if (((FragmentContainerView) ViewFinder.find(root, R.id.message_widget_fragment)) != null) {
                                                                        i = R.id.image_view_1;
                                                                        ImageView findViewById16 = (ImageView) ViewFinder.find(root, R.id.image_view_1);
                                                                        if (findViewById16 != null) {
                                                                            i = R.id.image_view_10;
                                                                            ImageView findViewById17 = (ImageView) ViewFinder.find(root, R.id.image_view_10);
                                                                            if (findViewById17 != null) {
                                                                                i = R.id.image_view_11;
                                                                                ImageView findViewById18 = (ImageView) ViewFinder.find(root, R.id.image_view_11);
                                                                                if (findViewById18 != null) {
                                                                                    i = R.id.image_view_12;
                                                                                    ImageView findViewById19 = (ImageView) ViewFinder.find(root, R.id.image_view_12);
                                                                                    if (findViewById19 != null) {
                                                                                        i = R.id.icon_image;
                                                                                        ImageView findViewById20 = (ImageView) ViewFinder.find(root, R.id.icon_image);
                                                                                        if (findViewById20 != null) {
                                                                                            i = R.id.image_view_14;
                                                                                            ImageView findViewById21 = (ImageView) ViewFinder.find(root, R.id.image_view_14);
                                                                                            if (findViewById21 != null) {
                                                                                                i = R.id.image_view_15;
                                                                                                ImageView findViewById22 = (ImageView) ViewFinder.find(root, R.id.image_view_15);
                                                                                                if (findViewById22 != null) {
                                                                                                    i = R.id.image_view_16;
                                                                                                    if (((ImageView) ViewFinder.find(root, R.id.image_view_16)) != null) {
                                                                                                        i = R.id.line_view_2;
                                                                                                        View findViewById23 = ViewFinder.find(root, R.id.line_view_2);
                                                                                                        if (findViewById23 != null) {
                                                                                                            i = R.id.color_overlay;
                                                                                                            View findViewById24 = ViewFinder.find(root, R.id.color_overlay);
                                                                                                            if (findViewById24 != null) {
                                                                                                                i = R.id.scroll_view;
                                                                                                                NestedScrollView findViewById25 = (NestedScrollView) ViewFinder.find(root, R.id.scroll_view);
                                                                                                                if (findViewById25 != null) {
                                                                                                                    i = R.id.progress_bar_2;
                                                                                                                    if (((ProgressBar) ViewFinder.find(root, R.id.progress_bar_2)) != null) {
                                                                                                                        i = R.id.vote_progress;
                                                                                                                        ProgressBar findViewById26 = (ProgressBar) ViewFinder.find(root, R.id.vote_progress);
                                                                                                                        if (findViewById26 != null) {
                                                                                                                            i = R.id.seek_bar;
                                                                                                                            SeekBar findViewById27 = (SeekBar) ViewFinder.find(root, R.id.seek_bar);
                                                                                                                            if (findViewById27 != null) {
                                                                                                                                i = R.id.seek_bar_2;
                                                                                                                                SeekBar findViewById28 = (SeekBar) ViewFinder.find(root, R.id.seek_bar_2);
                                                                                                                                if (findViewById28 != null) {
                                                                                                                                    i = R.id.text_view_1;
                                                                                                                                    TextView findViewById29 = (TextView) ViewFinder.find(root, R.id.text_view_1);
                                                                                                                                    if (findViewById29 != null) {
                                                                                                                                        i = R.id.text_view_2;
                                                                                                                                        TextView findViewById30 = (TextView) ViewFinder.find(root, R.id.text_view_2);
                                                                                                                                        if (findViewById30 != null) {
                                                                                                                                            i = R.id.date_text;
                                                                                                                                            TextView findViewById31 = (TextView) ViewFinder.find(root, R.id.date_text);
                                                                                                                                            if (findViewById31 != null) {
                                                                                                                                                i = R.id.text_view_4;
                                                                                                                                                TextView findViewById32 = (TextView) ViewFinder.find(root, R.id.text_view_4);
                                                                                                                                                if (findViewById32 != null) {
                                                                                                                                                    i = R.id.text_view_5;
                                                                                                                                                    TextView findViewById33 = (TextView) ViewFinder.find(root, R.id.text_view_5);
                                                                                                                                                    if (findViewById33 != null) {
                                                                                                                                                        i = R.id.text_view_6;
                                                                                                                                                        TextView findViewById34 = (TextView) ViewFinder.find(root, R.id.text_view_6);
                                                                                                                                                        if (findViewById34 != null) {
                                                                                                                                                            i = R.id.text_view_7;
                                                                                                                                                            TextView findViewById35 = (TextView) ViewFinder.find(root, R.id.text_view_7);
                                                                                                                                                            if (findViewById35 != null) {
                                                                                                                                                                i = R.id.text_view_8;
                                                                                                                                                                TextView findViewById36 = (TextView) ViewFinder.find(root, R.id.text_view_8);
                                                                                                                                                                if (findViewById36 != null) {
                                                                                                                                                                    i = R.id.player_space_view;
                                                                                                                                                                    if (ViewFinder.find(root, R.id.player_space_view) != null) {
                                                                                                                                                                        i = R.id.content_container;
                                                                                                                                                                        if (((ConstraintLayout) ViewFinder.find(root, R.id.content_container)) != null) {
                                                                                                                                                                            i = R.id.player_layout_1;
                                                                                                                                                                            if (((ConstraintLayout) ViewFinder.find(root, R.id.player_layout_1)) != null) {
                                                                                                                                                                                i = R.id.player_layout_2;
                                                                                                                                                                                if (((ConstraintLayout) ViewFinder.find(root, R.id.player_layout_2)) != null) {
                                                                                                                                                                                    i = R.id.constraint_layout;
                                                                                                                                                                                    ConstraintLayout findViewById37 = (ConstraintLayout) ViewFinder.find(root, R.id.constraint_layout);
                                                                                                                                                                                    if (findViewById37 != null) {
                                                                                                                                                                                        i = R.id.container_layout;
                                                                                                                                                                                        if (((ConstraintLayout) ViewFinder.find(root, R.id.container_layout)) != null) {
                                                                                                                                                                                            i = R.id.linear_container;
                                                                                                                                                                                            LinearLayout findViewById38 = (LinearLayout) ViewFinder.find(root, R.id.linear_container);
                                                                                                                                                                                            if (findViewById38 != null) {
                                                                                                                                                                                                // The inflated root itself must be a
                                                                                                                                                                                                // ConstraintLayout, or the cast throws
                                                                                                                                                                                                // ClassCastException. It becomes both the binding
                                                                                                                                                                                                // root and the view this method returns.
                                                                                                                                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) root;
                                                                                                                                                                                                i = R.id.constraint_layout_4;
                                                                                                                                                                                                ConstraintLayout findViewById39 = (ConstraintLayout) ViewFinder.find(root, R.id.constraint_layout_4);
                                                                                                                                                                                                if (findViewById39 != null) {
                                                                                                                                                                                                    i = R.id.player_layout_3;
                                                                                                                                                                                                    if (((ConstraintLayout) ViewFinder.find(root, R.id.player_layout_3)) != null) {
                                                                                                                                                                                                        i = R.id.player_layout_4;
                                                                                                                                                                                                        if (((ConstraintLayout) ViewFinder.find(root, R.id.player_layout_4)) != null) {
                                                                                                                                                                                                            i = R.id.constraint_layout_5;
                                                                                                                                                                                                            ConstraintLayout findViewById40 = (ConstraintLayout) ViewFinder.find(root, R.id.constraint_layout_5);
                                                                                                                                                                                                            if (findViewById40 != null) {
                                                                                                                                                                                                                i = R.id.constraint_layout_6;
                                                                                                                                                                                                                ConstraintLayout findViewById41 = (ConstraintLayout) ViewFinder.find(root, R.id.constraint_layout_6);
                                                                                                                                                                                                                if (findViewById41 != null) {
                                                                                                                                                                                                                    i = R.id.logo_layout;
                                                                                                                                                                                                                    ConstraintLayout findViewById42 = (ConstraintLayout) ViewFinder.find(root, R.id.logo_layout);
                                                                                                                                                                                                                    if (findViewById42 != null) {
                                                                                                                                                                                                                        i = R.id.scroll_content;
                                                                                                                                                                                                                        if (((ConstraintLayout) ViewFinder.find(root, R.id.scroll_content)) != null) {
                                                                                                                                                                                                                            i = R.id.player_layout_5;
                                                                                                                                                                                                                            if (((ConstraintLayout) ViewFinder.find(root, R.id.player_layout_5)) != null) {
                                                                                                                                                                                                                                i = R.id.constraint_layout_8;
                                                                                                                                                                                                                                ConstraintLayout findViewById43 = (ConstraintLayout) ViewFinder.find(root, R.id.constraint_layout_8);
                                                                                                                                                                                                                                if (findViewById43 != null) {
                                                                                                                                                                                                                                    i = R.id.player_layout_6;
                                                                                                                                                                                                                                    if (((ConstraintLayout) ViewFinder.find(root, R.id.player_layout_6)) != null) {
                                                                                                                                                                                                                                        i = R.id.player_layout_7;
                                                                                                                                                                                                                                        if (((ConstraintLayout) ViewFinder.find(root, R.id.player_layout_7)) != null) {
                                                                                                                                                                                                                                            i = R.id.constraint_layout_9;
                                                                                                                                                                                                                                            ConstraintLayout findViewById44 = (ConstraintLayout) ViewFinder.find(root, R.id.constraint_layout_9);
                                                                                                                                                                                                                                            if (findViewById44 != null) {
                                                                                                                                                                                                                                                i = R.id.constraint_layout_10;
                                                                                                                                                                                                                                                ConstraintLayout findViewById45 = (ConstraintLayout) ViewFinder.find(root, R.id.constraint_layout_10);
                                                                                                                                                                                                                                                if (findViewById45 != null) {
                                                                                                                                                                                                                                                    // The MainLayoutViews constructor takes the root
                                                                                                                                                                                                                                                    // followed by the 45 kept views in lookup order.
                                                                                                                                                                                                                                                    // Adding, removing or reordering a kept view means
                                                                                                                                                                                                                                                    // changing this argument list and MainLayoutViews
                                                                                                                                                                                                                                                    // together.
                                                                                                                                                                                                                                                    this.binding = new MainLayoutViews(constraintLayout, findViewById, findViewById2, findViewById3, findViewById4, findViewById5, findViewById6, findViewById7, findViewById8, findViewById9, findViewById10, findViewById11, findViewById12, findViewById13, findViewById14, findViewById15, findViewById16, findViewById17, findViewById18, findViewById19, findViewById20, findViewById21, findViewById22, findViewById23, findViewById24, findViewById25, findViewById26, findViewById27, findViewById28, findViewById29, findViewById30, findViewById31, findViewById32, findViewById33, findViewById34, findViewById35, findViewById36, findViewById37, findViewById38, findViewById39, findViewById40, findViewById41, findViewById42, findViewById43, findViewById44, findViewById45);
                                                                                                                                                                                                                                                    return constraintLayout;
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
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and i still holds that view's ID. For
        // example, if image_button_3 is absent, i equals R.id.image_button_3 and the message ends
        // with its full resource name from getResourceName, which ends in id/image_button_3.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    /**
     * Calls the superclass, drops binding, then closes both popups. Any later handler that reads
     * binding would throw NullPointerException, so the views must not be touched after this call.
     */
    @Override
    public final void I() {
        super.I();
        this.binding = null;
        // Both popups are anchored to buttons from the layout being released, so they are closed
        // together with it.
        this.sharePopupController.dismissPopup();
        this.popupManager.dismiss();
    }

    /**
     * Sets the dialog window's animations to -1, sets X, and closes both popups, without calling
     * the superclass.
     */
    @Override
    public final void L() {
        Dialog dialog = this.B0;
        String logTag = Logger2.TAG;
        // The combined check skips the animation change when there is no dialog or the dialog has
        // no window. The popups below are closed in every case.
        if (!(dialog == null || dialog.getWindow() == null)) {
            dialog.getWindow().setWindowAnimations(-1);
        }
        this.X = true;
        this.sharePopupController.dismissPopup();
        this.popupManager.dismiss();
    }

    /**
     * Sets X and posts a DialogAction carrying PlayerDialogAnimation and the code 3 to imageView1.
     * binding must still be set when this runs.
     */
    @Override
    public final void M() {
        this.X = true;
        Dialog dialog = this.B0;
        View imageView1 = this.binding.imageView1;
        // View.post runs the action later on the main thread, after this method returns. The
        // action keeps the dialog captured here, even if B0 changes before it runs.
        imageView1.post(new DialogAction(R.style.PlayerDialogAnimation, 3, dialog));
    }

    /**
     * Builds a new MediaController bound to MusicService, keeps its future in mediaHolder, and
     * then registers the route callback. Each call creates new objects, which P releases, so every
     * O needs a matching P.
     */
    @Override
    public final void O() {
        super.O();
        MediaControllerHolder mediaControllerHolder = this.mediaHolder;
        // getClass throws NullPointerException here if Q never created mediaHolder, before any
        // controller work starts.
        mediaControllerHolder.getClass();
        // Logs under MediaControllerHolder.TAG rather than this fragment's TAG, so controller
        // setup appears among the holder's own log lines.
        Logger2.log("initializeMediaController", MediaControllerHolder.TAG);
        r_2 fragment = mediaControllerHolder.owner;
        // The controller is built only when the holder owner's r() is non-null. Otherwise the
        // stored future is left as it was, and only the route registration below is attempted.
        if (fragment.r() != null) {
            MediaControllerBuilder mediaControllerBuilder = new MediaControllerBuilder(fragment.r().getApplicationContext(), new ComponentName(fragment.r().getApplicationContext(), MusicService.class));
            Context applicationContext = fragment.r().getApplicationContext();
            applicationContext.getClass();
            SettingsProvider settingsProvider = new SettingsProvider(27);
            // The future, the controller and the posted runnable all share the looper from
            // AppUtils.getLooper, so controller work is posted onto that looper rather than run on
            // the calling thread.
            Looper bindingApplicationLooper = AppUtils.getLooper();
            ControllerFuture controllerFuture = new ControllerFuture(bindingApplicationLooper);
            // A bitmap loader is supplied only when the builder's options report artwork support.
            // Otherwise the controller is built with null in that place.
            Q1_2 bitmapLoader = mediaControllerBuilder.options.supportsArtwork() ? new Q1_2(new ArtworkLoader(applicationContext)) : null;
            MediaController mediaController = new MediaController(applicationContext, mediaControllerBuilder, Bundle.EMPTY, settingsProvider, bindingApplicationLooper, controllerFuture, bitmapLoader);
            // PlayerCommandRunnable with code 0 is posted through a Handler on the binding looper
            // rather than run inline. Whatever it does with the future and controller therefore
            // happens on that looper's thread, possibly after O returns.
            AppUtils.postOn(new Handler(bindingApplicationLooper), new PlayerCommandRunnable(controllerFuture, mediaController, 0));
            // The future must be stored before connect and addListener. The listener is attached
            // through mediaControllerHolder.future and would otherwise land on the previous
            // future, or on null.
            mediaControllerHolder.future = controllerFuture;
            mediaControllerHolder.connect();
            // The listener runs through p_2.INSTANCE when the future completes, which may happen
            // after O has returned.
            mediaControllerHolder.future.addListener(new DeferredAction(8, mediaControllerHolder), p_2.INSTANCE);
        }
        // routeCallback is created in Q. The unfiltered-events flag asks MediaRouter to report
        // events for routes of every type, not only ROUTE_TYPE_USER.
        if (r() != null) {
            ((MediaRouter) r().getSystemService(Context.MEDIA_ROUTER_SERVICE)).addCallback(MediaRouter.ROUTE_TYPE_USER, this.routeHelper.routeCallback, MediaRouter.CALLBACK_FLAG_UNFILTERED_EVENTS);
        }
    }

    /**
     * Undoes O in this order: release the controller future, unregister the route callback, then
     * cancel pending progress work. It uses the mediaHolder and routeHelper that Q created.
     */
    @Override
    public final void P() {
        super.P();
        MediaControllerHolder mediaControllerHolder = this.mediaHolder;
        mediaControllerHolder.getClass();
        Logger2.log("releaseMediaController", MediaControllerHolder.TAG);
        // release receives the holder's current future. The future field itself is not cleared
        // here, and the next O replaces it.
        MediaController.release(mediaControllerHolder.future);
        // Only a non-null callback is unregistered. The MediaRouter is fetched again through r(),
        // just as O did when registering.
        if (this.routeHelper.routeCallback != null) {
            if (r() == null) {
                return;
            }
            ((MediaRouter) r().getSystemService(Context.MEDIA_ROUTER_SERVICE)).removeCallback(this.routeHelper.routeCallback);
        }
        MediaRouteHelper mediaRouteHelper = this.routeHelper;
        Handler handler = mediaRouteHelper.handler;
        if (handler != null) {
            // removeCallbacks with this exact runnable cancels only that pending progress task.
            // Setting the field to null afterwards means a later call has no stale runnable to
            // remove.
            handler.removeCallbacks(mediaRouteHelper.progressRunnable);
        }
        mediaRouteHelper.progressRunnable = null;
    }

    /**
     * Does all setup, and only when r() is non-null: data singletons and stores first, then popup
     * helpers, the view model and its observers, then click listeners, volume control and view
     * styling. dataSource must exist before the stores, localizers and session built on it, and
     * songRepository before ShareHelper and the info helper. If r() is null nothing is assigned,
     * and later calls that use these fields throw.
     */
    @Override
    public final void Q() {
        Logger2.log("onViewCreated", TAG);
        if (r() != null) {
            // The fragment is found through q() by container ID. G already confirmed that this
            // container is present in the layout.
            this.messageWidget = (MessageWidgetFragment) q().A(R.id.message_widget_fragment);
            this.contextHolder = new ContextHolder(r(), 1);
            this.stringCache = Localizer.create(this.contextHolder);
            // resourceCache takes stringCache as its fallback, so stringCache has to be created
            // first.
            this.resourceCache = Localizer.createFallback(r().getApplicationContext(), this.stringCache);
            this.settings = Database.getInstance(r().getApplicationContext());
            this.networkMonitor = NetworkLogger.getInstance(r().getApplicationContext());
            // RequestManager.getInstance receives contextHolder, settings and networkMonitor, so
            // those three fields must be assigned before this call.
            this.dataSource = RequestManager.getInstance(r().getApplicationContext(), this.contextHolder, this.settings, this.networkMonitor);
            this.stationRepository = LanguageListAdapter.create(r().getApplicationContext(), this.dataSource);
            this.bundleCache = Localizer.createWithRequests(r().getApplicationContext(), this.dataSource, this.contextHolder);
            r().getApplicationContext();
            this.songRepository = EpisodesSourceFactory.create(this.stationRepository);
            r().getApplicationContext();
            RequestManager sessionRequests = this.dataSource;
            Localizer sessionStrings = this.bundleCache;
            // Shared playback session, created on first use
            if (PlaybackSession.instance == null) {
                // Because instance is static, a later fragment reuses the first session, and the
                // sessionRequests and sessionStrings it passes are ignored. The session keeps the
                // RequestManager and localizer of whichever fragment created it.
                PlaybackSession.instance = new PlaybackSession(sessionRequests, sessionStrings);
            }
            this.playbackSession = PlaybackSession.instance;
            // The FM store goes into favoriteStore and the online store into recentStore.
            // ShareHelper and the info helper then receive them in those roles.
            this.favoriteStore = RadioStationStore.createFmStore(r().getApplicationContext(), this.dataSource);
            this.recentStore = RadioStationStore.createOnlineStore(r().getApplicationContext(), this.dataSource);
            Context applicationContext = r().getApplicationContext();
            Localizer localizer = this.resourceCache;
            RadioStationStore radioStationStore = this.favoriteStore;
            RadioStationStore radioStationStore2 = this.recentStore;
            EpisodesSourceFactory episodesSourceFactory = this.songRepository;
            // ShareHelper receives resourceCache, then the FM and online stores in that order,
            // then songRepository.
            this.sharePopupController = new ShareHelper(applicationContext, localizer, radioStationStore, radioStationStore2, episodesSourceFactory);
            Context applicationContext2 = r().getApplicationContext();
            EpisodesSourceFactory episodesSourceFactory2 = this.songRepository;
            RadioStationStore radioStationStore3 = this.favoriteStore;
            // The info helper is filled field by field with the application context,
            // songRepository and the FM store. onClick later casts episodes and radioStations back
            // to EpisodesSourceFactory and RadioStationStore, and uses context as a Context, so
            // these fields must keep those types.
            LanguageListAdapter languageListAdapter = new LanguageListAdapter();
            languageListAdapter.context = applicationContext2;
            languageListAdapter.episodes = episodesSourceFactory2;
            languageListAdapter.radioStations = radioStationStore3;
            this.popupManager = languageListAdapter;
            this.audioRouter = AnalyticsEventLogger.getInstance(r().getApplicationContext());
            // The helpers below all take this fragment. glideHelper and pagerAdapter must exist
            // before the view-model block reads them back.
            this.mediaHolder = new MediaControllerHolder(this);
            this.clickDispatcher = new ForwardingHandler(13, this);
            this.routeHelper = new MediaRouteHelper(this);
            this.glideHelper = new com.bumptech.glide.f_2(this);
            this.pagerAdapter = new androidx.viewpager2.adapter.b_2(14, this);
            // The view model and every observer on it are created only when p() is non-null. The
            // vote buttons and submitRating need viewModel, so they depend on this branch having
            // run.
            if (p() != null) {
                Context application = p().getApplication();
                // A ViewModelProvider built with 0 serves as the factory. It is filled with the
                // application, the application's context, and a RequestManager built over a new
                // ContextHolder for that context.
                ViewModelProvider factory = new ViewModelProvider(0);
                factory.v = application;
                Context applicationContext4 = application.getApplicationContext();
                factory.w = applicationContext4;
                ContextHolder factoryContextHolder = new ContextHolder(applicationContext4, 1);
                factory.x = RequestManager.getInstance(applicationContext4, factoryContextHolder, Database.getInstance(applicationContext4), NetworkLogger.getInstance(applicationContext4));
                Localizer.create(factoryContextHolder);
                // A second provider, built from this fragment and the prepared factory, supplies
                // the RadioViewModel.
                this.viewModel = new ViewModelProvider(this, factory).I(RadioViewModel.class);
                // Each ObserverAdapter gets this fragment plus a distinct code: 1 for stationState
                // here, 2 for ratingState, and 0 for the playState observer at the end of Q. All
                // are registered against w().
                this.viewModel.stationState.e(w(), new ObserverAdapter(this, 1));
                this.viewModel.ratingState.e(w(), new ObserverAdapter(this, 2));
                com.bumptech.glide.f_2 glide = this.glideHelper;
                // The host is read back out of the helper and cast to PlayerFragment, so the
                // helper must have been built with this fragment, as it was a few steps above. Its
                // artwork observer is a ValueObserver with code 24.
                PlayerFragment artworkHost = (PlayerFragment) glide.v;
                artworkHost.viewModel.artworkState.e(artworkHost.w(), new ValueObserver(24, glide));
                androidx.viewpager2.adapter.b_2 pager = this.pagerAdapter;
                // Same pattern as the artwork helper: the host is read back from the pager helper,
                // and pagerState gets a ValueObserver with code 25.
                PlayerFragment pagerHost = (PlayerFragment) pager.w;
                pagerHost.viewModel.pagerState.e(pagerHost.w(), new ValueObserver(25, pager));
            }
            // All thirteen buttons share this one listener. onClick tells them apart by comparing
            // v by reference against binding fields, so every button registered here needs a
            // matching comparison there.
            this.binding.imageButton5.setOnClickListener(this);
            this.binding.imageButton11.setOnClickListener(this);
            this.binding.imageButton3.setOnClickListener(this);
            this.binding.imageButton4.setOnClickListener(this);
            this.binding.imageButton1.setOnClickListener(this);
            this.binding.imageButton8.setOnClickListener(this);
            this.binding.imageButton13.setOnClickListener(this);
            this.binding.imageButton7.setOnClickListener(this);
            this.binding.imageButton6.setOnClickListener(this);
            this.binding.imageButton12.setOnClickListener(this);
            this.binding.imageButton2.setOnClickListener(this);
            this.binding.imageButton9.setOnClickListener(this);
            this.binding.imageButton10.setOnClickListener(this);
            MediaRouteHelper mediaRouteHelper = this.routeHelper;
            mediaRouteHelper.getClass();
            // The route callback is created here but is only registered in O and unregistered in
            // P.
            mediaRouteHelper.routeCallback = new RouteCallback(mediaRouteHelper);
            PlayerFragment bottomSheetFragment = mediaRouteHelper.fragment;
            if (bottomSheetFragment.r() != null) {
                AudioManager audioManager = (AudioManager) bottomSheetFragment.r().getSystemService(Context.AUDIO_SERVICE);
                // The bar's range becomes 0 to the music stream's maximum volume index, so one bar
                // step equals one volume step. For example, with a maximum of 15 and a current
                // volume of 9, the bar shows 9 of 15. Setting the max first keeps setProgress from
                // being clamped by the earlier range.
                bottomSheetFragment.binding.seekBar2.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
                // The listener is attached before the initial setProgress, so it may also be
                // notified of that programmatic change, not only of user drags.
                bottomSheetFragment.binding.seekBar2.setOnSeekBarChangeListener(new VolumeSeekListener(audioManager));
                bottomSheetFragment.binding.seekBar2.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            }
            if (!(this.B0 == null || this.B0.getWindow() == null)) {
                android.support.v4.media.session.b_2.u(this.B0.getWindow(), false);
            }
            // Clipping to the outline makes the children follow the view's outline shape, such as
            // rounded background corners, instead of the rectangular bounds. The same is done for
            // constraintLayout4 and constraintLayout5.
            this.binding.constraintLayout.setClipToOutline(true);
            // View.post runs DeferredAction 7 on the main thread after Q returns. If the view is
            // not attached yet, the action waits until it is.
            this.binding.linearLayoutCompat.post(new DeferredAction(7, this));
            this.binding.constraintLayout4.setClipToOutline(true);
            this.binding.constraintLayout5.setClipToOutline(true);
            // INVISIBLE, unlike GONE, keeps the scroll area's space in the layout while hidden.
            // The playState observer with code 0 on the shared session is registered right after
            // this.
            this.binding.nestedScrollView.setVisibility(View.INVISIBLE);
            ((x_2) this.playbackSession.playState).e(w(), new ObserverAdapter(this, 0));
        }
    }

    /**
     * Maps the playing item to an ID the view model accepts and passes the rating on. Stations are
     * looked up by the extras ID and rated by the found model's getId, while songs are rated by
     * the extras ID directly. Anything missing, including r(), the controller, the current item,
     * extras, type, ID or a station lookup result, makes the call do nothing.
     */
    public final void submitRating(String rating) {
        MediaController controller = this.mediaHolder.getController();
        if (!(r() == null || controller == null || controller.getCurrentMediaItem() == null)) {
            // The item's identity is read only from the extras bundle, under EXTRA_MODEL_TYPE and
            // EXTRA_MODEL_ID. A null bundle ends the call.
            BaseBundle extras = controller.getCurrentMediaItem().metadata.extras;
            if (extras != null) {
                String modelType = extras.getString("EXTRA_MODEL_TYPE");
                String modelID = extras.getString("EXTRA_MODEL_ID");
                if (!(modelType == null || modelID == null)) {
                    // These are separate ifs, but a type string can equal at most one of the three
                    // literals, so at most one branch runs. Any other type string falls through
                    // all three and no rating is sent.
                    if (modelType.equals("MODEL_TYPE_FM_RADIO_STATION")) {
                        SongModel model = this.stationRepository.findFmStation(modelID);
                        if (model != null) {
                            // The rating is keyed by the found model's getId rather than by
                            // modelID, so the lookup result decides which ID the view model
                            // receives.
                            this.viewModel.setRating(model.getId(), rating);
                        }
                    }
                    if (modelType.equals("MODEL_TYPE_ONLINE_RADIO_STATION")) {
                        SongModel model2 = this.stationRepository.findOnlineStation(modelID);
                        if (model2 != null) {
                            this.viewModel.setRating(model2.getId(), rating);
                        }
                    }
                    // Songs skip the lookup entirely, so an unknown song ID is still passed
                    // through to setRating.
                    if (modelType.equals("MODEL_TYPE_SONG")) {
                        this.viewModel.setRating(modelID, rating);
                    }
                }
            }
        }
    }

    /**
     * Serves Host by returning the field assigned in Q, which is null before Q runs.
     */
    @Override
    public final MessageWidgetFragment getMessageWidget() {
        return this.messageWidget;
    }

    /**
     * Compares v by reference with each button through independent ifs. The share and info
     * branches return early from the whole method when there is no r(), controller or current
     * item. The branches cover a0, sharing, station info, up and down votes, transport commands,
     * and two buttons handled through glideHelper.
     */
    @Override
    public final void onClick(View v) {
        if (v == this.binding.imageButton5) {
            a0(false, false);
        }
        if (v == this.binding.imageButton11) {
            Logger2.logClick(v);
            MediaController controller = this.mediaHolder.getController();
            // Without r(), a controller or a current item there is nothing to share, so the method
            // returns before checking any other button.
            if (r() == null || controller == null || controller.getCurrentMediaItem() == null) {
                return;
            }
            ShareHelper shareHelper = this.sharePopupController;
            ImageButtonBase anchorView = this.binding.imageButton11;
            LayoutInflater layoutInflater = s();
            ItemModel itemModel = controller.getCurrentMediaItem();
            // A second tap on the share button closes the open popup instead of stacking a new
            // one, so the button acts as a toggle.
            if (shareHelper.popupWindow != null) {
                shareHelper.dismissPopup();
            } else {
                SharePopupBinding sharePopupBinding = SharePopupBinding.inflate(layoutInflater);
                Context applicationContext = shareHelper.context;
                // The third share button is shown only when Logger2 reports the named package as
                // installed. GONE, unlike INVISIBLE, also removes the button's space from the
                // popup.
                boolean whatsAppInstalled = Logger2.isPackageInstalled(applicationContext, "com.whatsapp");
                ButtonBase whatsAppButton = (ButtonBase) sharePopupBinding.whatsAppButton;
                if (whatsAppInstalled) {
                    whatsAppButton.setVisibility(View.VISIBLE);
                } else {
                    whatsAppButton.setVisibility(View.GONE);
                }
                // Each label comes from translate on the helper's localizer with a fixed key:
                // share, copy_link, facebook and whatsapp.
                String share = shareHelper.strings.translate("share");
                ((TextView) sharePopupBinding.shareLabel).setText(share);
                String copyLink = shareHelper.strings.translate("copy_link");
                ((ButtonBase) sharePopupBinding.copyLinkButton).setText(copyLink);
                String facebook = shareHelper.strings.translate("facebook");
                ((ButtonBase) sharePopupBinding.facebookButton).setText(facebook);
                String whatsApp = shareHelper.strings.translate("whatsapp");
                whatsAppButton.setText(whatsApp);
                // ItemClickListener codes 0, 1 and 2 bind the copy-link, second and third buttons.
                // All three receive the item captured when the popup opens rather than looking it
                // up on each tap.
                ItemClickListener itemClickListener = new ItemClickListener(shareHelper, itemModel, 0);
                ((ButtonBase) sharePopupBinding.copyLinkButton).setOnClickListener(itemClickListener);
                ItemClickListener itemClickListener2 = new ItemClickListener(shareHelper, itemModel, 1);
                ((ButtonBase) sharePopupBinding.facebookButton).setOnClickListener(itemClickListener2);
                ItemClickListener itemClickListener3 = new ItemClickListener(shareHelper, itemModel, 2);
                whatsAppButton.setOnClickListener(itemClickListener3);
                // One ControllerClickListener with code 1 serves both the dismiss area around the
                // card and the cancel button.
                ControllerClickListener controllerClickListener = new ControllerClickListener(shareHelper, 1);
                ((ConstraintLayout) sharePopupBinding.dismissArea).setOnClickListener(controllerClickListener);
                ((ImageButtonBase) sharePopupBinding.cancelButton).setOnClickListener(controllerClickListener);
                // -2 for both dimensions is WRAP_CONTENT, so the window takes the popup content's
                // measured size. Storing the window in popupWindow is what the toggle check reads
                // on the next tap.
                shareHelper.popupWindow = new PopupWindow((ConstraintLayout) sharePopupBinding.root, -2, -2);
                // The x offset is -138 dp converted to pixels by dpToPx, and the y offset is 0.
                // 8388611 is Gravity.START, so the offset is applied relative to the anchor's
                // start edge.
                shareHelper.popupWindow.showAsDropDown(anchorView, Logger2.dpToPx(applicationContext, -138), 0, 8388611);
            }
            // Whether the share popup was just opened or closed, the info popup is dismissed, so
            // the two are never left open together.
            this.popupManager.dismiss();
        }
        if (v == this.binding.imageButton3) {
            Logger2.logClick(v);
            MediaController controller2 = this.mediaHolder.getController();
            if (r() == null || controller2 == null || controller2.getCurrentMediaItem() == null) {
                return;
            }
            // Toggles the station-info popup. When none is held, it inflates popup_station_info,
            // checks its views the same way G does, fills the name and description, shows the
            // popup and leaves the labeled block. When one is held, control falls through to
            // dismiss instead.
            LanguageListAdapter languageListAdapter = this.popupManager;
            ImageButtonBase anchorView2 = this.binding.imageButton3;
            LayoutInflater layoutInflater2 = s();
            ItemModel itemModel2 = controller2.getCurrentMediaItem();
            popup: {
                // A null popupWindow means no info popup is held, so a new one is inflated and
                // shown.
                if ((PopupWindow) languageListAdapter.popupWindow == null) {
                    View inflate = layoutInflater2.inflate(R.layout.popup_station_info, null, false);
                    int i = R.id.info_popup_view;
                    if (ViewFinder.find(inflate, R.id.info_popup_view) != null) {
                        i = R.id.close_button;
                        View closeButton = (ImageButtonBase) ViewFinder.find(inflate, R.id.close_button);
                        if (closeButton != null) {
                            i = R.id.info_popup_image_1;
                            if (((ImageView) ViewFinder.find(inflate, R.id.info_popup_image_1)) != null) {
                                i = R.id.info_popup_image_2;
                                if (((ImageView) ViewFinder.find(inflate, R.id.info_popup_image_2)) != null) {
                                    i = R.id.description_text;
                                    TextView descriptionView = (TextView) ViewFinder.find(inflate, R.id.description_text);
                                    if (descriptionView != null) {
                                        i = R.id.title_text;
                                        TextView nameView = (TextView) ViewFinder.find(inflate, R.id.title_text);
                                        if (nameView != null) {
                                            i = R.id.info_popup_layout;
                                            if (((ConstraintLayout) ViewFinder.find(inflate, R.id.info_popup_layout)) != null) {
                                                i = R.id.dismiss_area;
                                                View dismissArea = (ConstraintLayout) ViewFinder.find(inflate, R.id.dismiss_area);
                                                if (dismissArea != null) {
                                                    ConstraintLayout root = (ConstraintLayout) inflate;
                                                    // Null extras, or a null type or ID, leave both text
                                                    // views with their layout text. The popup is still
                                                    // wired up and shown.
                                                    BaseBundle extras = itemModel2.metadata.extras;
                                                    if (extras != null) {
                                                        String modelType = extras.getString("EXTRA_MODEL_TYPE");
                                                        String modelID = extras.getString("EXTRA_MODEL_ID");
                                                        if (modelType != null && modelID != null) {
                                                            // name and description start from the FM lookup. An
                                                            // online-station or song type can then overwrite
                                                            // them, and a type matching none of the three leaves
                                                            // both null.
                                                            boolean isFmStation = modelType.equals("MODEL_TYPE_FM_RADIO_STATION");
                                                            EpisodesSourceFactory episodes = (EpisodesSourceFactory) languageListAdapter.episodes;
                                                            FmRadioStationModel fmStation;
                                                            String name;
                                                            String description;
                                                            // For an FM type whose lookup fails, both start as
                                                            // null and stay null, because the later checks only
                                                            // match other type strings.
                                                            if (isFmStation && (fmStation = episodes.findFmRadioStation(modelID)) != null) {
                                                                name = fmStation.getName();
                                                                description = fmStation.getDescription();
                                                            } else {
                                                                description = null;
                                                                name = null;
                                                            }
                                                            if (modelType.equals("MODEL_TYPE_ONLINE_RADIO_STATION")) {
                                                                OnlineRadioStationModel onlineStation = episodes.findOnlineRadioStation(modelID);
                                                                if (onlineStation != null) {
                                                                    name = onlineStation.getName();
                                                                    description = onlineStation.getDescription();
                                                                }
                                                            }
                                                            // For a song, the text comes from
                                                            // episodes.currentItem rather than the playing item.
                                                            // That item's own type and ID select an FM or online
                                                            // station. For example, if currentItem is an FM
                                                            // station with ID 5, that station's name and
                                                            // description are shown.
                                                            if (modelType.equals("MODEL_TYPE_SONG")) {
                                                                ItemModel currentItem = (ItemModel) episodes.currentItem;
                                                                if (currentItem != null) {
                                                                    BaseBundle currentExtras = currentItem.metadata.extras;
                                                                    if (currentExtras != null) {
                                                                        String currentType = currentExtras.getString("EXTRA_MODEL_TYPE");
                                                                        String currentID = currentExtras.getString("EXTRA_MODEL_ID");
                                                                        if (currentType != null && currentID != null) {
                                                                            if (currentType.equals("MODEL_TYPE_FM_RADIO_STATION")) {
                                                                                FmRadioStationModel fmStation2 = episodes.findFmRadioStation(currentID);
                                                                                if (fmStation2 != null) {
                                                                                    name = fmStation2.getName();
                                                                                    description = fmStation2.getDescription();
                                                                                }
                                                                            }
                                                                            if (currentType.equals("MODEL_TYPE_ONLINE_RADIO_STATION")) {
                                                                                OnlineRadioStationModel onlineStation2 = episodes.findOnlineRadioStation(currentID);
                                                                                if (onlineStation2 != null) {
                                                                                    name = onlineStation2.getName();
                                                                                    description = onlineStation2.getDescription();
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                } else {
                                                                    // When currentItem is null, the first station in the
                                                                    // FM store that FmRadioStationFilter(0) accepts
                                                                    // supplies the text. An empty store, or no accepted
                                                                    // station, leaves both values null.
                                                                    FmRadioStationModel findModel = ((RadioStationStore) languageListAdapter.radioStations).stations.stream().filter(new FmRadioStationFilter(0)).findFirst().orElse(null);
                                                                    if (findModel != null) {
                                                                        name = findModel.getName();
                                                                        description = findModel.getDescription();
                                                                    }
                                                                }
                                                            }
                                                            // TextView.setText with null shows empty text, so an
                                                            // unresolved station displays blank name and
                                                            // description fields.
                                                            nameView.setText(name);
                                                            descriptionView.setText(description);
                                                        }
                                                    }
                                                    // One ViewClickDispatcher with code 1 handles both
                                                    // the dismiss area and the close button, matching
                                                    // how the share popup wires its cancel controls.
                                                    ViewClickDispatcher viewClickDispatcher = new ViewClickDispatcher(1, languageListAdapter);
                                                    dismissArea.setOnClickListener(viewClickDispatcher);
                                                    closeButton.setOnClickListener(viewClickDispatcher);
                                                    PopupWindow popupWindow = new PopupWindow(root, -2, -2);
                                                    languageListAdapter.popupWindow = popupWindow;
                                                    // Uses the same -138 dp offset and start gravity as
                                                    // the share popup, so both popups drop from their
                                                    // anchors in the same way. dpToPx uses the helper's
                                                    // context cast to Context, which Q assigned.
                                                    popupWindow.showAsDropDown(anchorView2, Logger2.dpToPx((Context) languageListAdapter.context, -138), 0, 8388611);
                                                    // Leaving the labeled block here skips the dismiss
                                                    // below, which therefore runs only when a popup was
                                                    // already held.
                                                    break popup;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // As in G, i names the first view that is absent, and the popup is not shown.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                }
                // Reached only when popupWindow was non-null, so a second tap on the info button
                // closes the popup.
                languageListAdapter.dismiss();
            }
            // The share popup is closed after the info branch, so only one popup stays on screen.
            this.sharePopupController.dismissPopup();
        }
        // The upvote button toggles. If ratingState holds "upvote", it sends "neutral"; otherwise,
        // including when the state is null, it sends "upvote". submitRating may still do nothing
        // if the item cannot be resolved.
        ImageButtonBase imageButton4 = this.binding.imageButton4;
        String neutral = "neutral";
        if (v == imageButton4) {
            Logger2.logClick(v);
            submitRating(this.viewModel.ratingState.d() != null && ((String) this.viewModel.ratingState.d()).equals("upvote") ? "neutral" : "upvote");
        }
        if (v == this.binding.imageButton1) {
            Logger2.logClick(v);
            // The downvote button mirrors upvote through the neutral variable, which stays
            // "neutral" only when the state is "downvote". For example, a state of "upvote" sends
            // "downvote", "downvote" sends "neutral", and null sends "downvote".
            if (this.viewModel.ratingState.d() == null || !((String) this.viewModel.ratingState.d()).equals("downvote")) {
                neutral = "downvote";
            }
            submitRating(neutral);
        }
        if (v == this.binding.imageButton8) {
            // Each transport button reaches the controller through the dispatcher's target cast to
            // PlayerFragment. When getController returns null, the tap does nothing.
            MediaController controller3 = ((PlayerFragment) this.clickDispatcher.target).mediaHolder.getController();
            if (controller3 != null) {
                // Rewind is a custom session command sent with an empty bundle. Next, pause, play
                // and previous use the controller's own methods instead.
                controller3.sendCustomCommand(MediaLibraryCallback.REWIND_COMMAND, Bundle.EMPTY);
            }
        }
        if (v == this.binding.imageButton13) {
            MediaController controller4 = ((PlayerFragment) this.clickDispatcher.target).mediaHolder.getController();
            if (controller4 != null) {
                controller4.skipToNext();
            }
        }
        // Pause and play are separate buttons, each a plain controller call with no check of the
        // current playback state here.
        if (v == this.binding.imageButton7) {
            MediaController controller5 = ((PlayerFragment) this.clickDispatcher.target).mediaHolder.getController();
            if (controller5 != null) {
                controller5.pause();
            }
        }
        if (v == this.binding.imageButton6) {
            MediaController controller6 = ((PlayerFragment) this.clickDispatcher.target).mediaHolder.getController();
            if (controller6 != null) {
                controller6.play();
            }
        }
        if (v == this.binding.imageButton12) {
            MediaController controller7 = ((PlayerFragment) this.clickDispatcher.target).mediaHolder.getController();
            if (controller7 != null) {
                controller7.skipToPrevious();
            }
        }
        if (v == this.binding.imageButton2) {
            MediaController controller8 = ((PlayerFragment) this.clickDispatcher.target).mediaHolder.getController();
            if (controller8 != null) {
                // Fast forward is also a custom command with an empty bundle, the counterpart of
                // the rewind button.
                controller8.sendCustomCommand(MediaLibraryCallback.FAST_FORWARD_COMMAND, Bundle.EMPTY);
            }
        }
        if (v == this.binding.imageButton9) {
            // imageButton9 and imageButton10 are handled identically. glideHelper.J is called
            // immediately, then DeferredAction 9 is posted to the main looper through a new
            // Handler about 100 ms later. That delay is a minimum, since the main thread may be
            // busy when it expires.
            this.glideHelper.J();
            com.bumptech.glide.f_2 glide = this.glideHelper;
            // getClass throws NullPointerException if glideHelper is null, before any delayed work
            // is posted.
            glide.getClass();
            new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(9, glide), 100);
        }
        if (v == this.binding.imageButton10) {
            this.glideHelper.J();
            com.bumptech.glide.f_2 glide2 = this.glideHelper;
            glide2.getClass();
            new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(9, glide2), 100);
        }
    }
}
