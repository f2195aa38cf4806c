package app.download;

import app.dispatch.Localizer;

import episodes.Episode;

import java.io.File;

/**
 * Starts an episode download and finds the episode's local file.
 */
public interface DownloadStore {
    void download(Episode episode, Localizer strings);
    File getLocalFile(Episode episode);
}
