/*
 * Receives stream events for the track registered by StreamEventRegistrar and acts on them only
 * when that track is the owning AudioPlayer's current one. Data requests and tear-downs are both
 * forwarded as onDataRequest to the playback callback of the player behind forwardingHandler.
 * Presentation end only sets a flag on the owner.
 */
package app.audio;

import android.media.AudioTrack;
import android.media.AudioTrack.StreamEventCallback;

import app.playback.PlaybackCallback;
import audio.PlayerImpl;

/** Listens to stream_event callbacks from the audio track and forwards these to the player */
public final class StreamEventListener extends StreamEventCallback {
    public final StreamEventRegistrar registrar;

    public StreamEventListener(StreamEventRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public void onDataRequest(AudioTrack track, int size) {
        // Events from any other track, such as one replaced since registration, are ignored.
        if (!track.equals(registrar.owner.track)) {
            return;
        }
        // Nothing is forwarded unless a forwarding handler is set and playback callbacks are
        // enabled; the handler's target is cast to PlayerImpl.
        if (registrar.owner.forwardingHandler != null
            && registrar.owner.playbackCallbackEnabled) {
            PlaybackCallback cb =
                ((PlayerImpl)
                    registrar.owner.forwardingHandler.target)
                    .playbackCallback;
            if (cb != null) {
                cb.onDataRequest();
            }
        }
    }

    @Override
    public void onPresentationEnded(AudioTrack track) {
        if (!track.equals(registrar.owner.track)) {
            return;
        }
        registrar.owner.presentationEnded = true;
    }

    @Override
    public void onTearDown(AudioTrack track) {
        if (!track.equals(registrar.owner.track)) {
            return;
        }
        if (registrar.owner.forwardingHandler != null
            && registrar.owner.playbackCallbackEnabled) {
            PlaybackCallback cb =
                ((PlayerImpl)
                    (registrar.owner.forwardingHandler.target))
                    .playbackCallback;
            if (cb != null) {
                cb.onDataRequest();
            }
        }
    }
}
