/*
 * Packages one UI follow-up as a Runnable so the work can be queued and run later. The kind chosen
 * at construction picks the branch in run. That branch casts target to the single type it expects,
 * so a kind paired with the wrong target throws ClassCastException when the action runs. Several
 * branches first re-check that a binding, controller or r()/p() result is present, because the
 * objects can change between queueing and running.
 */
package app.player;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.f_2;
import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;

import app.media.ui.MainLayoutViews;
import app.podcast.PodcastDetailFragment;
import app.webview.ActionRunnable;
import app.webview.JsBridge;
import ehr.links.LinksFragment;
import player.ui.PlayerEventListener;
import player.ui.RadioFragment;

import java.util.concurrent.TimeUnit;

import widget.ActionMenuPresenter;
import widget.StatefulView;

import player.MediaControllerHolder;
import player.MediaRouteHelper;
import player.PlayerFragment;

import session.MediaController;

import audio.AudioTrackInitException;

import anim.PulseAnimator;

import util.AppUtils;

import logging.Logger2;

/**
 * Runs one of several deferred UI actions, selected by its kind.
 */
public final class DeferredAction implements Runnable {
    /**
     * Selects the branch in run. Any value without its own case, including negatives, goes to the
     * StaggeredGridLayoutManager branch.
     */
    public final int kind;
    /**
     * Object acted on; its required runtime type depends on kind.
     */
    public final Object target;

    public DeferredAction(int kind, Object target) {

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // pendingUpdate is already null by the time drawableStateChanged runs on the view.
            case 1:
                ((StatefulView) this.target).pendingUpdate = null;
                ((StatefulView) this.target).drawableStateChanged();
                break;

            case 2:
                SearchView.SearchAutoComplete searchText = (SearchView.SearchAutoComplete) this.target;
                // The keyboard is requested only while A is true. A is cleared right after, so
                // running the same action again does nothing.
                if (searchText.A) {
                    InputMethodManager imm = (InputMethodManager) searchText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(searchText, 0);
                    searchText.A = false;
                }
                break;

            case 3:
                final Toolbar toolbar = ((Toolbar) this.target);
                final ActionMenuView menuView = toolbar.v;

                // The toolbar's menu view or its presenter may be absent; the menu is shown only
                // when both exist.
                if (menuView != null) {
                    final ActionMenuPresenter presenter = menuView.O;
                    if (presenter != null) {
                        presenter.showMenu();
                    }
                }
                break;

            case 4:
                RadioFragment fragment = ((RadioFragment) this.target);
                final MediaController controller = fragment.getController();

                // The fragment is refreshed from the controller before the listener is attached,
                // so it is current before change events arrive. With no controller, nothing is
                // attached.
                if (controller != null) {
                    fragment.onControllerStateChanged();

                    controller.addListener(new PlayerEventListener(fragment));
                }

                break;

            case 5:
                ActionRunnable action = ((ActionRunnable) this.target);
                // Does nothing when host.p() returns null; otherwise that result must be a
                // DashboardActivity. The podcast id comes from action.argument.
                if (action.bridge.host.p() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("EXTRA_PODCAST_ID", action.argument);
                    ((DashboardActivity)action.bridge.host.p()).pagerAdapter.showFragment(3, PodcastDetailFragment.class, bundle, true);
                }

                break;

            case 6:
                JsBridge bridge = ((JsBridge) this.target);
                // Same null guard as kind 5, but LinksFragment is opened with no arguments, at
                // position 0 and with false as the last flag.
                if (bridge.host.p() != null) {
                    ((DashboardActivity)bridge.host.p()).pagerAdapter.showFragment(0, LinksFragment.class, null, false);
                }

                break;

            case 7:
                PlayerFragment fragment3 = ((PlayerFragment) this.target);
                // Skipped when r() returns null. Otherwise the constraint layout's height is set
                // to its current width, and the linear layout gets a minimum height.
                if (fragment3.r() != null) {
                    fragment3.binding.constraintLayout.getLayoutParams().height = fragment3.binding.constraintLayout.getWidth();
                    // Example: a 2000px scroll view and a 40dp value that dpToPx turns into 120px
                    // give a minimum height of 1880.
                    int calc = fragment3.binding.nestedScrollView.getHeight() - Logger2.dpToPx(fragment3.r(), 40);

                    fragment3.binding.linearLayoutCompat.setMinimumHeight(calc);
                }

                break;

            case 8: {
                MediaControllerHolder holder = ((MediaControllerHolder) this.target);
                Logger2.log("setupMediaController", MediaControllerHolder.TAG);
                MediaController holderController = holder.getController();
                // Metadata and playback state are bound before the listener is added.
                // refreshControls still runs when there is no controller.
                if (holderController != null) {
                    holder.bindMetadata();
                    holder.bindPlaybackState();
                    holderController.addListener(new player.PlayerListener(holder));
                }
                MediaControllerHolder.refreshControls(holder);

                break;
            }

            case 9:
                // hack.v must hold a PlayerFragment. A null binding skips the scroll entirely.
                f_2 hack = ((f_2) this.target);
                PlayerFragment fragment1 = ((PlayerFragment) hack.v);

                MainLayoutViews views = fragment1.binding;

                if (views != null) {
                    int top = views.fragmentContainerView.getTop();

                    NestedScrollView scrollView = views.nestedScrollView;

                    // Both deltas are measured from the current scroll position. With scrollX 0,
                    // scrollY 200 and the container top at 800, the pair is (0, 600).
                    int diffX = 0 - scrollView.getScrollX();
                    int diffY = top - scrollView.getScrollY();

                    scrollView.u(diffX, diffY, 300, false);
                }

                break;

            case 10:
                MediaRouteHelper media = (MediaRouteHelper)this.target;

                // Works as a one-second ticker while progressRunnable is set. When updatesPaused
                // is true the UI work is skipped, but the next tick is still posted.
                if (media.progressRunnable != null) {
                    if (!media.updatesPaused) {
                        PlayerFragment fragment2 = media.fragment;

                        MediaController controller1 = fragment2.mediaHolder.getController();
                        // With no controller or no current item, run returns before postDelayed,
                        // so this run posts no further tick.
                        if (controller1 == null || controller1.getCurrentItem() == null) {
                            return;
                        }
                        long elapse2 = controller1.getCurrentPosition();

                        String total2 = AppUtils.formatTime(elapse2);
                        fragment2.binding.textView4.setText(total2);

                        // The seek bar moves in whole seconds, truncated: a position of 65,900 ms
                        // gives progress 65. The label shows the formatted millisecond value.
                        long secs = TimeUnit.MILLISECONDS.toSeconds(elapse2);
                        fragment2.binding.seekBar.setProgress((int) secs);
                    }

                    media.handler.postDelayed(media.progressRunnable, 1000);
                }

                break;

            case 12:
                PulseAnimator pulse = ((PulseAnimator) this.target);

                // Only states 1 and 2 act. State 1 first cancels the running animator, then falls
                // through to the fade-out; any other state leaves the animation alone.
                switch (pulse.animationState) {
                    case 1:
                        pulse.animator.cancel();
                        // falls through
                    case 2:
                        // State 3 is set before the restart. The animation then runs from the
                        // current animated value down to 0 over 500 ms, so getAnimatedValue must
                        // return a Float.
                        pulse.animationState = 3;

                        ValueAnimator anim = pulse.animator;
                        anim.setFloatValues(((Float) anim.getAnimatedValue()).floatValue(), 0.0f);

                        anim.setDuration(500);
                        anim.start();

                        break;
                }

                break;

            // Uses this package's PlayerListener, unlike kind 8, which uses player.PlayerListener.
            // The screen is refreshed before the listener is attached.
            case 0:
                PlaybackFragment playback = ((PlaybackFragment) this.target);
                MediaController playbackController = playback.getController();
                if (playbackController != null) {
                    playback.refreshNowPlaying();
                    playbackController.addListener(new PlayerListener(playback));
                }
                break;
            // Removes the binder of the Messenger held in client.v from the host's connections.
            case 11:
                ((AudioTrackInitException) this.target).host.connections.remove(((Messenger) ((AudioTrackInitException) this.target).client.v).getBinder());
                break;

            // Fallback for every kind without its own case.
            default:
                ((StaggeredGridLayoutManager) this.target).F0();
                break;
        }
    }
}
