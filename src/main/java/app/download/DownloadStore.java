/*
 * Contract to download a podcast episode and find its local file.
 */
package app.download;

import app.dispatch.Localizer;

import com.quatanix.ehr.data.models.PodcastEpisodeModel;

import java.io.File;

public interface DownloadStore {
    void download(PodcastEpisodeModel episode, Localizer strings);
    File getLocalFile(PodcastEpisodeModel episode);
}
