/*
 * Callback type that receives an AudioTrackInitException through its single onEvent method.
 */
package app.callbacks;

import audio.AudioTrackInitException;

public interface Callback {
    void onEvent(AudioTrackInitException logEventParams);
}
