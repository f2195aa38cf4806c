/*
 * Sets the route's volume as the volume bar's progress unchanged, so the two share one scale;
 * nothing happens once the player's view is gone.
 */
package player;

import android.media.MediaRouter;

/**
 * Follows the media route's volume, so the player's volume bar moves when the volume keys or
 * another app change it.
 */
public final class RouteCallback extends MediaRouter.SimpleCallback {
    public final MediaRouteHelper helper;

    public RouteCallback(MediaRouteHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onRouteVolumeChanged(MediaRouter router, MediaRouter.RouteInfo info) {
        PlayerFragment fragment = helper.fragment;
        if (fragment.binding != null) {
            // A progress set in code reaches VolumeSeekListener with fromUser false, so the volume
            // is not written back.
            fragment.binding.seekBar2.setProgress(info.getVolume());
        }
    }
}
