/*
 * One click listener serving many views: kind, fixed at construction, picks what a click does, and
 * target is cast to the type that kind expects, so a mismatched pair fails with ClassCastException
 * on the first click. Kind 0 asks the update service to complete a downloaded update, while kinds
 * 2 to 7 read the clicked list position from a view holder and play, open or select the item
 * behind it. Kinds 1 and 8 to 11 dismiss or toggle dialogs, pickers, action modes and toolbar
 * action views. Any other kind edits the override map of a TrackSelectionView.
 */
package app.ehr.core;

import app.actionmode.ActionModeHandle;

import app.collections.ListFactory;

import app.contracts.FmStationListener;
import app.contracts.OnlineStationListener;
import app.contracts.PodcastClickListener;

import app.dialogs.AlertButtonsController;

import app.errors.UpdateException;

import futures.ErrorResult;

import logging.Logger2;

import media.ItemModel;
import app.media.MediaTrackGroup;
import app.media.TrackGroupInfo;
import app.media.TrackOverride;

import adapters.ActionViewHolder;
import adapters.ImageActionHolder;
import adapters.MediaListAdapter;
import adapters.PodcastCategoryViewHolder;
import adapters.PodcastFooterHolder;
import adapters.RadioStationViewHolder;
import adapters.StationAdapter;
import adapters.StationViewHolder;

import app.menu.ToolbarMenuItem;

import app.notifications.LanguageListAdapter;

import player.PlayerFragment;

import podcasts.PodcastsViewModel;

import app.radio.RadioStationFragment;

import app.radio.OnlineRadioViewModel;

import app.service.PlayCoreLogger;
import app.service.ServiceConnectionManager;

import session.MediaController;

import app.tasks.TaskSource;

import app.taskutils.TaskHelper;

import app.trackselection.TrackViewTag;

import app.update.AppUpdateManager;
import app.update.UpdateService;
import app.update.UpdateTaskRunnable;

import app.widgets.ExpandedActionViewPresenter;

import player.ui.RadioFragment;

import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.media3.ui.TrackSelectionView;

import com.quatanix.ehr.data.models.FmRadioStationModel;
import com.quatanix.ehr.data.models.OnlineRadioCategoryModel;
import com.quatanix.ehr.data.models.OnlineRadioStationModel;
import com.quatanix.ehr.data.models.PodcastCategoryModel;
import com.quatanix.ehr.data.models.PodcastModel;
import com.quatanix.ehr.data.models.SongModel;

import io.sentry.android.core.t_2;

import java.util.ArrayList;
import java.util.HashMap;

public final class ViewClickDispatcher implements View.OnClickListener
{
    /**
     * Selects the branch in onClick; values 0 to 11 have their own cases and every other value
     * falls to the track-selection default.
     */
    public final int kind;

    /**
     * Its type depends on kind, for example InAppUpdateManager for 0, StationViewHolder for 2 and
     * AlertButtonsController for 9.
     */
    public final Object target;

    public ViewClickDispatcher(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v)
    {
        switch (kind)
        {
            case 0:
            {
                // complete the downloaded update
                InAppUpdateManager mgr = (InAppUpdateManager) target;
                AppUpdateManager updateManager = mgr.appUpdateManager;
                String packageName = updateManager.context.getPackageName();
                UpdateService updateService = updateManager.logger;
                ServiceConnectionManager connection = updateService.connection;
                // With no service connection a failed task with code -9 is created and, when
                // PlayCore logging allows, reported; otherwise a completeUpdate request is posted
                // to the connection's handler. Neither task is kept, so this click receives no
                // outcome.
                if (connection == null)
                {
                    Object[] args = {-9};
                    PlayCoreLogger logger = UpdateService.LOGGER;
                    if (Log.isLoggable("PlayCore", Log.ERROR))
                    {
                        t_2.c("PlayCore", PlayCoreLogger.format(logger.tag, "onError(%d)", args));
                    }
                    TaskHelper.forException(new UpdateException(-9));
                }
                else
                {
                    Object[] args = {packageName};
                    UpdateService.LOGGER.info("completeUpdate(%s)", args);
                    TaskSource source = new TaskSource();
                    UpdateTaskRunnable request = new UpdateTaskRunnable(updateService, source, source, packageName, 1);
                    UpdateTaskRunnable runnable = new UpdateTaskRunnable(connection, source, source, request, 2);
                    connection.getHandler().post(runnable);
                }

                return;
            }

            case 1:
            {
                ((LanguageListAdapter) target).dismiss();
                return;
            }

            case 2:
            {
                // The click is logged before the position check, so ignored clicks are still
                // recorded.
                Logger2.logClick(v);
                StationViewHolder viewHolder = (StationViewHolder) target;
                int position = viewHolder.c();
                // When c() returns -1 the click is ignored, so no list lookup is made with that
                // index; kinds 3 to 7 repeat the same check.
                if (position == -1)
                {
                    return;
                }

                playFmRadioStation(position);

                return;
            }

            case 3:
            {
                Logger2.logClick(v);
                ActionViewHolder viewHolder = (ActionViewHolder) target;
                int position = viewHolder.c();
                if (position == -1)
                {
                    return;
                }

                selectOnlineRadioCategory(position);

                return;
            }

            case 4:
            {
                Logger2.logClick(v);
                RadioStationViewHolder viewHolder = (RadioStationViewHolder) target;
                int position = viewHolder.c();
                if (position == -1)
                {
                    return;
                }

                openOnlineRadioStation(position);

                return;
            }

            case 5:
            {
                Logger2.logClick(v);
                PodcastCategoryViewHolder viewHolder = (PodcastCategoryViewHolder) target;
                int position = viewHolder.c();
                if (position == -1)
                {
                    return;
                }

                selectPodcastCategory(position);

                return;
            }

            case 6:
            {
                Logger2.logClick(v);
                PodcastFooterHolder viewHolder = (PodcastFooterHolder) target;
                int position = viewHolder.c();
                if (position == -1)
                {
                    return;
                }

                openPodcast(position);

                return;
            }

            case 7:
            {
                Logger2.logClick(v);
                ImageActionHolder viewHolder = (ImageActionHolder) target;
                int position = viewHolder.c();
                if (position == -1)
                {
                    return;
                }

                playSong(position);

                return;
            }

            case 8:
            {
                com.google.android.material.datepicker.k_2 picker = (com.google.android.material.datepicker.k_2) target;
                int current = picker.u0;

                // Switches b0 between 1 and 2 according to u0; any other value of u0 leaves the
                // picker unchanged.
                if (current == 2)
                {
                    picker.b0(1);
                }
                else if (current == 1)
                {
                    picker.b0(2);
                }

                return;
            }

            case 9:
            {
                AlertButtonsController dialog = (AlertButtonsController) target;
                Message m;

                if (v == dialog.positiveButton && dialog.positiveMessage != null)
                {
                    // Message.obtain copies the stored message, because a message is recycled
                    // after it is handled; sending the copy keeps the stored one usable for later
                    // clicks.
                    m = Message.obtain(dialog.positiveMessage);
                }
                else if (v == dialog.negativeButton && dialog.negativeMessage != null)
                {
                    m = Message.obtain(dialog.negativeMessage);
                }
                else if (v == dialog.neutralButton && dialog.neutralMessage != null)
                {
                    m = Message.obtain(dialog.neutralMessage);
                }
                else
                {
                    m = null;
                }

                // A button without a message, or some other view, sends nothing here, but the
                // dismiss message below is sent in every case.
                if (m != null)
                {
                    m.sendToTarget();
                }

                // dismiss the dialog
                dialog.handler.obtainMessage(1, dialog.dialogInterface).sendToTarget();

                return;
            }

            case 10:
            {
                ((ActionModeHandle) target).finish();
                return;
            }

            case 11:
            {
                Toolbar toolbar = (Toolbar) target;
                ToolbarMenuItem item;
                // When j0 is null or has no current expanded item, the click does nothing.
                ExpandedActionViewPresenter presenter = toolbar.j0;
                if (presenter == null)
                {
                    item = null;
                }
                else
                {
                    item = presenter.currentExpandedItem;
                }

                if (item != null)
                {
                    item.collapseActionView();
                }

                return;
            }

            default:
            {
                TrackSelectionView trackSelectionView = (TrackSelectionView) target;
                // The map B is keyed by MediaTrackGroup with TrackOverride values, and every
                // branch below edits it in place before the view is refreshed.
                HashMap trackSelections = trackSelectionView.B;

                // disable track selection
                if (v == trackSelectionView.x)
                {
                    // Clicks on x and on y both empty the map; only the value written to G
                    // differs, true here and false below.
                    trackSelectionView.G = true;
                    trackSelections.clear();
                }

                // use the default selection
                else if (v == trackSelectionView.y)
                {
                    trackSelectionView.G = false;
                    trackSelections.clear();
                }

                // select tracks
                else
                {
                    trackSelectionView.G = false;

                    // get the clicked track
                    Object tag = v.getTag();
                    // Throws NullPointerException when the clicked view carries no tag, before the
                    // cast to TrackViewTag can run.
                    tag.getClass();
                    TrackViewTag selection = (TrackViewTag) tag;
                    TrackGroupInfo trackGroup = selection.trackGroup;
                    MediaTrackGroup mediaTrackGroup = trackGroup.mediaTrackGroup;
                    TrackOverride override = (TrackOverride) trackSelections.get(mediaTrackGroup);

                    // get current track
                    int trackIndex = selection.trackIndex;

                    // no override yet for this group
                    if (override == null)
                    {
                        // without multiple overrides, drop the existing ones first
                        if (!trackSelectionView.D && trackSelections.size() > 0)
                        {
                            // When D is false, overrides held by other groups are dropped before
                            // this group gets one; when D is true they stay.
                            trackSelections.clear();

                        }

                        // select only the clicked track
                        trackSelections.put(mediaTrackGroup, new TrackOverride(mediaTrackGroup, ListFactory.singleton(trackIndex)));
                    }

                    // the group already has an override
                    else
                    {
                        // copy the currently selected tracks of the group
                        ArrayList<Integer> newTracks = new ArrayList(override.trackIndices);

                        // determine if the current track is selected
                        boolean isCurrentTrackSelected = ((CheckedTextView) v).isChecked();

                        // determine if several tracks of the group may be selected
                        boolean isOverrideEnabled = trackSelectionView.C && trackGroup.adaptiveSupported;

                        // determine if the clicked track may be deselected
                        boolean isSelectionEnabled = isOverrideEnabled || trackSelectionView.D && trackSelectionView.A.size() > 1;

                        // deselect the clicked track
                        if (isCurrentTrackSelected && isSelectionEnabled)
                        {
                            // Removes by value, not by index, hence Integer.valueOf; with tracks
                            // [0, 2] a click on checked track 2 leaves [0], which replaces the
                            // override, and a later click on 0 empties the list and removes the
                            // group's entry.
                            newTracks.remove(Integer.valueOf(trackIndex));

                            // keep the remaining tracks of the group
                            if (!newTracks.isEmpty())
                            {
                                trackSelections.put(mediaTrackGroup, new TrackOverride(mediaTrackGroup, newTracks));
                            }

                            // no tracks left, so clear the override
                            else
                            {
                                trackSelections.remove(mediaTrackGroup);
                            }
                        }

                        // select the clicked track
                        else if (!isCurrentTrackSelected)
                        {
                            // add it to the selected tracks
                            if (isOverrideEnabled)
                            {
                                // Reached only for an unchecked track, since a checked track that
                                // cannot be deselected matches neither branch and leaves the map
                                // as it was; with C and adaptiveSupported both true, [0] plus a
                                // click on 2 gives [0, 2], otherwise the click replaces the
                                // selection with [2].
                                newTracks.add(trackIndex);

                                trackSelections.put(mediaTrackGroup, new TrackOverride(mediaTrackGroup, newTracks));
                            }

                            // replace the selected track
                            else
                            {
                                trackSelections.put(mediaTrackGroup, new TrackOverride(mediaTrackGroup, ListFactory.singleton(trackIndex)));
                            }
                        }
                    }
                }

                // refresh the view
                trackSelectionView.a();

                return;
            }
        }
    }

    /**
     * Hands the whole station list to the controller, moves to the tapped position and, when
     * launchGigaPlayerOnClick is set, opens a PlayerFragment unless one is already attached;
     * nothing happens when there is no controller or r() is null.
     */
    private void playFmRadioStation(int position)
    {
        // get tapped station
        StationAdapter adapter = ((StationViewHolder) target).adapter;
        // The controller receives radio.adapter.stations and t gets the same position, so the
        // position must index that list as well as adapter.stations.
        FmRadioStationModel station = (FmRadioStationModel) adapter.stations.get(position);
        RadioFragment radio = (RadioFragment) (FmStationListener) adapter.host;
        MediaController controller = radio.getController();
        if (controller == null || radio.r() == null)
        {
            return;
        }

        // hand the station list to the controller
        radio.mediaLoader.setMediaItems(controller, radio.adapter.stations);

        // seek to media item
        controller.t(position);
        controller.h();

        // launch the full-screen player if enabled and not already shown
        if (radio.launchGigaPlayerOnClick)
        {
            // Scanning the attached fragments first keeps repeated taps from adding a second
            // PlayerFragment.
            for (androidx.fragment.app.r_2 fragment: radio.q().c.S())
            {
                if (fragment instanceof PlayerFragment)
                {
                    return;
                }
            }

            // launch player
            PlayerFragment playerFragment = new PlayerFragment();
            playerFragment.d0(radio.q(), null);
        }
    }

    /**
     * Passes the tapped category to selectedCategory.h on the adapter's viewModel, which must be
     * an OnlineRadioViewModel or the cast throws.
     */
    private void selectOnlineRadioCategory(int position)
    {
        // get target category
        ActionViewHolder holder = (ActionViewHolder) target;
        MediaListAdapter adapter = holder.adapter;
        OnlineRadioCategoryModel category = (OnlineRadioCategoryModel) adapter.items.get(position);

        ((OnlineRadioViewModel) adapter.viewModel).selectedCategory.h(category);
    }

    /**
     * Forwards both the position and the station to the adapter's host, which must implement
     * OnlineStationListener.
     */
    private void openOnlineRadioStation(int position)
    {
        // get target station
        RadioStationViewHolder holder = (RadioStationViewHolder) target;
        OnlineRadioStationModel station = (OnlineRadioStationModel) holder.adapter.items.get(position);

        // notify the listener
        OnlineStationListener owner = ((OnlineStationListener) holder.adapter.host);
        owner.onStationClicked(position, station);
    }

    /**
     * Same shape as selectOnlineRadioCategory, but the adapter's viewModel must be a
     * PodcastsViewModel and the category goes to selectedCategoryLiveData.h.
     */
    private void selectPodcastCategory(int position)
    {
        // get target category
        PodcastCategoryViewHolder holder = (PodcastCategoryViewHolder) target;
        MediaListAdapter adapter = holder.adapter;
        PodcastCategoryModel category = (PodcastCategoryModel) adapter.items.get(position);

        ((PodcastsViewModel) adapter.viewModel).selectedCategoryLiveData.h(category);
    }

    /**
     * Reads the podcast from the owner adapter's items and hands it to the host, which must
     * implement PodcastClickListener; the position itself is not passed on.
     */
    private void openPodcast(int position)
    {
        // get target podcast
        PodcastFooterHolder holder = (PodcastFooterHolder) target;
        PodcastModel podcast = (PodcastModel) holder.owner.items.get(position);

        // notify the listener
        PodcastClickListener podcastsFragment = (PodcastClickListener) holder.owner.host;
        podcastsFragment.onPodcastClicked(podcast);
    }

    private void playSong(int position)
    {
        // get target song
        ImageActionHolder holder = (ImageActionHolder) target;
        SongModel model = (SongModel) holder.owner.stations.get(position);
        RadioStationFragment stationFragment = (RadioStationFragment) holder.owner.host;

        // get the controller once it is ready
        MediaController controller;
        // get() is called only once isDone is true and the stored value is not an ErrorResult, so
        // it returns without waiting; a controller still being created makes the tap do nothing.
        if (stationFragment.mediaController.isDone() && !(stationFragment.mediaController.value instanceof ErrorResult))
        {
            try
            {
                controller = stationFragment.mediaController.get();
            }
            catch (Exception e)
            {
                // Any exception from get() is logged and treated as having no controller, which
                // ends the method at the check below.
                Logger2.logError(e, true);
                controller = null;
            }
        }
        else
        {
            controller = null;
        }

        if (controller == null || stationFragment.r() == null)
        {
            return;
        }

        // set new item
        ItemModel item = stationFragment.viewModelFactory.createMediaItem(model, controller.P0(), controller.c0());
        controller.V(controller.c0(), item);
        controller.Y();
        controller.h();
    }
}
