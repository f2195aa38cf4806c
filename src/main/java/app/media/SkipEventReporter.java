/*
 * Wraps a player so that E0 and H log a next action, and J0 and W log a previous action. Each one
 * sends the action to AnalyticsEventLogger with the service's mediaSession and queueState before
 * forwarding to the superclass. All other calls reach the superclass unchanged.
 */
package app.media;

import app.ehr.core.AnalyticsEventLogger;

import com.quatanix.ehr.services.music_service.MusicService;

import j0.s_2;

import q0.G;

public final class SkipEventReporter extends s_2 {
    public final MusicService musicService;

    public SkipEventReporter(MusicService musicService, G player) {
        super(player);
        this.musicService = musicService;
    }

    /**
     * The action is logged before the call is forwarded, in this and the three overrides below.
     */
    @Override
    public final void E0() {
        AnalyticsEventLogger.getInstance(musicService.getApplicationContext())
                .logPlayerAction("next", musicService.mediaSession,
                        musicService.queueState);
        super.E0();
    }

    @Override
    public final void H() {
        AnalyticsEventLogger.getInstance(musicService.getApplicationContext())
                .logPlayerAction("next", musicService.mediaSession,
                        musicService.queueState);
        super.H();
    }

    @Override
    public final void J0() {
        AnalyticsEventLogger.getInstance(musicService.getApplicationContext())
                .logPlayerAction("previous", musicService.mediaSession,
                        musicService.queueState);
        super.J0();
    }

    @Override
    public final void W() {
        AnalyticsEventLogger.getInstance(musicService.getApplicationContext())
                .logPlayerAction("previous", musicService.mediaSession,
                        musicService.queueState);
        super.W();
    }
}
