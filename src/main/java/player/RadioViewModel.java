/*
 * Keeps the player's rating state and talks to the vote endpoint. loadRating reads the rating of a
 * new song and setRating saves one; both go through send, whose callback hands the answer to
 * finish. The view model observes voteRequest and voteResult from its constructor until onCleared.
 * m shows a delivered rating only while its song id is still songId, so answers for a song already
 * replaced are dropped.
 */
package player;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.x_2;

import com.android.volley.Request;

import java.util.HashMap;
import java.util.Map;

import app.ehr.core.RequestManager;
import app.ehr.core.ResponseBase;
import app.ehr.core.ResponseTask;
import app.media.PrerollResponseTask;
import app.notifications.EpisodesSourceFactory;

/**
 * The player's state: the rating of the song now playing and whether the rating buttons show,
 * the current artwork URL and the station whose recently played songs are embedded. Ratings are
 * read and saved at GET/POST /api/songs/{id}/vote (form `vote`), which needs a signed-in user.
 */
public final class RadioViewModel extends ViewModel implements Observer {
    public static final String TAG = "EHR | " + RadioViewModel.class.getSimpleName();
    /**
     * send appends the song id and "/vote", so song 42's rating is read and saved at songs/42/vote
     * under this base.
     */
    public static final String SONGS_URL = "https://api.radio.example/api/songs/";
    public final Context context;
    public final RequestManager requestManager;
    /** "upvote", "downvote" or "neutral" for the song in `songId`. */
    public final x_2 ratingState = new x_2();
    /** VOTE_VISIBILITY_STATE_HIDDEN, _LOADING or _VISIBLE. */
    public final x_2 stationState = new x_2("VOTE_VISIBILITY_STATE_HIDDEN");
    public final x_2 artworkState = new x_2();
    /** The arguments of the embedded RadioStationFragment, or null when the item is no station. */
    public final x_2 pagerState = new x_2();
    /**
     * The rating shown before a save was sent; a save that fails puts it back (PrerollResponseTask
     * mode 1).
     */
    public final x_2 currentStationId = new x_2();
    /** A saved rating, from PrerollResponseTask mode 1. */
    public final x_2 voteRequest = new x_2();
    /** A rating read from the server, from ResponseTask's default kind. */
    public final x_2 voteResult = new x_2();
    public String songId;

    public RadioViewModel(Application application, Context context, RequestManager requestManager) {
        this.context = context;
        this.requestManager = requestManager;
        voteRequest.f(this);
        voteResult.f(this);
    }

    /**
     * Reads the rating of the song now playing. Without a song, or without a signed-in user, the
     * rating buttons are hidden.
     */
    public final void loadRating(String songId) {
        // The same song twice sends no second request. A null id never matches, so it always goes
        // on to the reset below.
        if (songId != null && songId.equals(this.songId)) {
            return;
        }
        this.songId = songId;
        // No Authorization entry among the built headers means there is no signed-in user.
        if (songId == null || !RequestManager.buildHeaders(context).containsKey("Authorization")) {
            // Clearing songId means a later call for the same song, made once the user has signed
            // in, is not skipped by the check above.
            this.songId = null;
            stationState.h("VOTE_VISIBILITY_STATE_HIDDEN");
            return;
        }
        // The last song's rating is not shown for this one while it loads.
        ratingState.h(null);
        stationState.h("VOTE_VISIBILITY_STATE_LOADING");
        send(Request.Method.GET, songId, null, new ResponseTask(this, 3, songId));
    }

    public final void setRating(String songId, String rating) {
        // Unlike loadRating, this sets songId without checks, so a save for another song makes
        // that song current and its answer is shown.
        this.songId = songId;
        currentStationId.h(ratingState.d());
        stationState.h("VOTE_VISIBILITY_STATE_LOADING");
        send(Request.Method.POST, songId, rating, new PrerollResponseTask(this, rating, songId));
    }

    // Through the podcast store's sender, as every request of a signed-in user (headers, retry,
    // token refresh on 401); finish runs with the answer.
    public final void send(int method, String songId, String vote, ResponseBase task) {
        Map<String, String> params = new HashMap<>();
        // For a read the vote is null, but the map still carries the key.
        params.put("vote", vote);
        // The wrapper copies the sender's answer into the given task and then calls finish, so the
        // task sees response, error and errorMessage as if it had been called itself.
        ResponseBase finishing = new ResponseBase() {
            @Override
            public void run() {
                task.response = response;
                task.error = error;
                task.errorMessage = errorMessage;
                finish(task);
            }
        };
        EpisodesSourceFactory.create(context, requestManager).send(method, SONGS_URL + songId + "/vote", params, "SongVoteRemoteDataSource", finishing);
    }

    /**
     * A read that fails leaves nothing to show, so the buttons hide again.
     */
    public final void finish(ResponseBase task) {
        // The task runs first so that a successful answer can post its rating. Only then is a
        // state still at LOADING settled.
        task.run();
        if (task.response == null && "VOTE_VISIBILITY_STATE_LOADING".equals(stationState.d())) {
            // After a failed save, the restored earlier rating makes this VISIBLE. After a failed
            // read, the rating was cleared in loadRating, so the buttons hide.
            stationState.h(ratingState.d() != null ? "VOTE_VISIBILITY_STATE_VISIBLE" : "VOTE_VISIBILITY_STATE_HIDDEN");
        }
    }

    /**
     * A rating read or saved: shown if it is still the current song's.
     */
    @Override
    public final void m(Object value) {
        VoteRequest vote = (VoteRequest) value;
        if (vote == null || vote.songId == null || !vote.songId.equals(songId)) {
            return;
        }
        // A vote of null shows as neutral.
        ratingState.h(vote.vote != null ? vote.vote : "neutral");
        stationState.h("VOTE_VISIBILITY_STATE_VISIBLE");
    }

    @Override
    protected final void onCleared() {
        // Removing both observers stops the live data from holding on to this view model once it
        // is cleared.
        voteRequest.g(this);
        voteResult.g(this);
    }
}
