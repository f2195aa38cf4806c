/*
 * Logs the clicked view. Then, when the ad has a url and fragment.r() is not null, it logs a
 * PREROLL banner event and starts a view intent for that url from r(). The single default branch
 * means kind is ignored.
 */
package ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quatanix.ehr.data.models.SponsorPrerollAdModel;

import logging.Logger2;

import player.PlayerFragment;

/**
 * Click on the player's sponsor image (kind 1): the click is logged and the sponsor's page opens in
 * the browser. An ad without a url does nothing.
 */
public final class ClickHandler implements View.OnClickListener {
    public final PlayerFragment fragment;
    public final SponsorPrerollAdModel ad;
    public final int kind;

    public ClickHandler(PlayerFragment fragment, SponsorPrerollAdModel ad, int kind) {
        this.fragment = fragment;
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            default:
                Logger2.logClick(v);
                // Logger2.logClick runs first, so even a click that stops here is logged.
                if (ad.getUrl() == null || fragment.r() == null) {
                    return;
                }
                fragment.audioRouter.logBannerEvent("PREROLL", ad.getUrl(), true);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ad.getUrl()));
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-activity context as
                // well.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                fragment.r().startActivity(intent);
        }
    }
}
