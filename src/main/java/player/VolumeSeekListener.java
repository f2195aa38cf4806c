/*
 * Writes the volume bar's position to the music stream; the two touch-tracking callbacks do
 * nothing.
 */
package player;

import android.media.AudioManager;
import android.widget.SeekBar;

/**
 * The player's volume bar: dragging it sets the music stream's volume.
 */
public final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioManager audioManager;

    public VolumeSeekListener(AudioManager audioManager) {
        this.audioManager = audioManager;
    }

    /**
     * The progress is passed as the volume index, so the bar must use the stream's range. Flags 0
     * shows no system volume panel.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the user's drags set the volume; the player setting the bar from the stream's own
        // volume must not write it back.
        if (fromUser) {
            // Stream 3 is AudioManager.STREAM_MUSIC.
            audioManager.setStreamVolume(3, progress, 0);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
