/*
 * Immutable pair that RadioViewModel.m matches by song id before it shows the vote.
 */
package player;

/**
 * A song rating as the player knows it: the song's id and its vote ("upvote", "downvote" or
 * "neutral"). Made from the server's reply to a rating read or save.
 */
public final class VoteRequest {
    public final String songId;
    public final String vote;

    public VoteRequest(String songId, String vote) {
        this.songId = songId;
        this.vote = vote;
    }
}
