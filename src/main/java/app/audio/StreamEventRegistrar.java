/*
 * Connects a StreamEventListener to an AudioTrack for one AudioPlayer. register must run before
 * events can arrive, and unregister detaches the listener and drops work still queued on the
 * handler.
 */
package app.audio;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import app.concurrent.HandlerExecutor;

import java.util.Objects;
import java.util.concurrent.Executor;

/** Registers to stream callbacks with the audio track. */
public final class StreamEventRegistrar {
    public final AudioPlayer owner;
    public final Handler handler;
    public final StreamEventListener streamEventCallback;

    public StreamEventRegistrar(AudioPlayer owner) {
        this.owner = owner;
        // Bound to the constructing thread's looper, so stream events run on that thread through
        // the HandlerExecutor.
        this.handler = new Handler(Looper.myLooper());
        this.streamEventCallback = new StreamEventListener(this);
    }

    public void register(AudioTrack track) {
        Executor executor = new HandlerExecutor(Objects.requireNonNull(handler), 1);
        track.registerStreamEventCallback(executor, streamEventCallback);
    }

    public void unregister(AudioTrack track) {
        track.unregisterStreamEventCallback(streamEventCallback);
        // Clears every pending message and callback on this handler, so events queued before
        // unregistering never run.
        handler.removeCallbacksAndMessages(null);
    }
}
