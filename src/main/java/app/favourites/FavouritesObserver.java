/*
 * Routes one LiveData value from FavouritesViewModel into FavouritesFragment's views, with kind
 * fixing how the value is read. Kinds 0 and 1 add a MessageModel to the fragment's message widget
 * or remove a list of messages from it. Kinds 2 and 3 map a state string to a visibility layout
 * for the songs or episodes section, and kind 4 and every other kind replace the songs or episode
 * adapter items. The fragment makes one instance per LiveData in Q, with kinds 0 to 5.
 */
package app.favourites;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import adapters.FavouritesAdapter;

import com.quatanix.ehr.data.models.MessageModel;
import com.quatanix.ehr.ui.components.ButtonBase;

import java.util.List;

public final class FavouritesObserver implements Observer
{
	public final FavouritesFragment owner;
	/**
	 * Picks the branch of m; any value other than 0 to 4 takes the episode-list branch.
	 */
	public final int kind;

	public FavouritesObserver(FavouritesFragment owner, int kind)
	{
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public void m(Object o)
	{
		// Stays -1 when a state string matches none of the cases, so the second switch then
		// changes nothing.
		int index = -1;
		FavouritesFragment owner = this.owner;
		switch (this.kind)
		{
			case 0:
			{
				MessageModel messageModel = (MessageModel)o;
				owner.messageWidgetFragment.addMessage(messageModel);
				break;
			}

			case 1:
			{
				List list = (List)o;
				owner.messageWidgetFragment.removeMessages(list);
				break;
			}

			case 2:
			{
				String state = (String)o;
				owner.getClass();
				// A null state throws NullPointerException here, before the string switch.
				state.getClass();
				switch (state)
				{
					case "FAVOURITE_SONGS_STATE_LOADING":
						index = 0;
						break;

					case "FAVOURITE_SONGS_STATE_NO_RESULTS":
						index = 1;
						break;

					case "FAVOURITE_SONGS_STATE_NORMAL":
						index = 2;
						break;

					case "FAVOURITE_SONGS_STATE_NO_NEW_RESULTS":
						index = 3;
						break;

					case "FAVOURITE_SONGS_STATE_REMOVING_SONG_FROM_LIST":
						index = 4;
						break;
				}

				// On this path 0 means loading, 1 no results, 2 normal, 3 no new results and 4
				// removing a song.
				switch (index)
				{
					// No new results hides the description, button and progress bar, and leaves
					// the list as it was.
					case 3:
					{
						((TextView)owner.binding.songsDescription).setVisibility(View.GONE);
						((ButtonBase)owner.binding.songsButton).setVisibility(View.GONE);
						((ProgressBar)owner.binding.songsProgress).setVisibility(View.GONE);
						break;
					}

					// Normal re-enables the button and resets its text, undoing the disabled
					// saving state that case 4 sets.
					case 2:
					{
						((TextView)owner.binding.songsDescription).setVisibility(View.GONE);
						((ButtonBase)owner.binding.songsButton).setVisibility(View.VISIBLE);
						((ProgressBar)owner.binding.songsProgress).setVisibility(View.GONE);
						((ButtonBase)owner.binding.songsButton).setEnabled(true);
						((ButtonBase)owner.binding.songsButton).setText(owner.localizer.get("view_more"));
						break;
					}

					case 1:
					{
						((TextView)owner.binding.songsDescription).setVisibility(View.VISIBLE);
						((ButtonBase)owner.binding.songsButton).setVisibility(View.GONE);
						((ProgressBar)owner.binding.songsProgress).setVisibility(View.GONE);
						break;
					}

					// Loading uses INVISIBLE rather than GONE for the button, so it keeps its
					// space in the layout while the progress bar shows.
					case 0:
					{
						((TextView)owner.binding.songsDescription).setVisibility(View.GONE);
						((ButtonBase)owner.binding.songsButton).setVisibility(View.INVISIBLE);
						((ProgressBar)owner.binding.songsProgress).setVisibility(View.VISIBLE);
						break;
					}

					// Removing a song only disables the button and changes its text; visibilities
					// stay as the last state left them.
					case 4:
					{
						((ButtonBase)owner.binding.songsButton).setEnabled(false);
						((ButtonBase)owner.binding.songsButton).setText(owner.localizer.get("data_saving_in_progress"));
						break;
					}
				}
				break;
			}

			case 3:
			{
				String state = (String)o;
				owner.getClass();
				state.getClass();
				// Episode states are numbered differently from songs: 0 no new results, 1 normal,
				// 2 removing an episode, 3 loading, 4 no results; for example, the loading string
				// gives 3, which shows the progress bar.
				switch (state)
				{
					case "FAVOURITE_PODCAST_EPISODES_STATE_NORMAL":
						index = 1;
						break;

					case "FAVOURITE_PODCAST_EPISODES_STATE_REMOVING_PODCAST_EPISODE_FROM_LIST":
						index = 2;
						break;

					case "FAVOURITE_PODCAST_EPISODES_STATE_LOADING":
						index = 3;
						break;

					case "FAVOURITE_PODCAST_EPISODES_STATE_NO_NEW_RESULTS":
						index = 0;
						break;

					case "FAVOURITE_PODCAST_EPISODES_STATE_NO_RESULTS":
						index = 4;
						break;
				}

				switch (index)
				{
					case 0:
					{
						((TextView)owner.binding.episodesDescription).setVisibility(View.GONE);
						((ButtonBase)owner.binding.episodesButton).setVisibility(View.GONE);
						((ProgressBar)owner.binding.episodesProgress).setVisibility(View.GONE);
						break;
					}

					case 1:
					{
						((TextView)owner.binding.episodesDescription).setVisibility(View.GONE);
						((ButtonBase)owner.binding.episodesButton).setVisibility(View.VISIBLE);
						((ProgressBar)owner.binding.episodesProgress).setVisibility(View.GONE);
						((ButtonBase)owner.binding.episodesButton).setEnabled(true);
						((ButtonBase)owner.binding.episodesButton).setText(owner.localizer.get("view_more"));
						break;
					}

					case 4:
					{
						((TextView)owner.binding.episodesDescription).setVisibility(View.VISIBLE);
						((ButtonBase)owner.binding.episodesButton).setVisibility(View.GONE);
						((ProgressBar)owner.binding.episodesProgress).setVisibility(View.GONE);
						break;
					}

					case 3:
					{
						((TextView)owner.binding.episodesDescription).setVisibility(View.GONE);
						((ButtonBase)owner.binding.episodesButton).setVisibility(View.INVISIBLE);
						((ProgressBar)owner.binding.episodesProgress).setVisibility(View.VISIBLE);
						break;
					}

					case 2:
					{
						((ButtonBase)owner.binding.episodesButton).setEnabled(false);
						((ButtonBase)owner.binding.episodesButton).setText(owner.localizer.get("data_saving_in_progress"));
						break;
					}
				}
				break;
			}

			case 4:
			{
				List list = (List)o;
				FavouritesAdapter favouritesAdapter = owner.favouriteSongsAdapter;
				// The adapter's own list is cleared and refilled in place, then
				// notifyDataSetChanged redraws every row.
				List items = favouritesAdapter.items;
				items.clear();
				items.addAll(list);
				favouritesAdapter.notifyDataSetChanged();
				break;
			}

			// Handles kind 5 and any unexpected kind by replacing the episode adapter's items.
			default:
			{
				List list = (List)o;
				FavouritesAdapter favouritesAdapter = owner.favouritePodcastAdapter;
				List items = favouritesAdapter.items;
				items.clear();
				items.addAll(list);
				favouritesAdapter.notifyDataSetChanged();
				break;
			}
		}
	}
}
