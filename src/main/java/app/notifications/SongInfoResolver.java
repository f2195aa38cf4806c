/*
 * Returns exactly what LanguageListAdapter.getAudioUrl gives for the song, adding no checks of its
 * own.
 */
package app.notifications;

import com.quatanix.ehr.data.models.SongModel;

/**
 * Says whether a song can be played on its own: its audio URL, or null when it has none (its row
 * button then stays disabled).
 */
public final class SongInfoResolver {
    public static String resolve(SongModel song) {
        return LanguageListAdapter.getAudioUrl(song);
    }
}
