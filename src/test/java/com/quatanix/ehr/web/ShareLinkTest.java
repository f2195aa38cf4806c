/*
 * Builds player items from the tops page's cached FM and online stations and checks
 * ShareHelper.getShareUrl for each kind. It then alters one item's extras to get null back.
 */
package com.quatanix.ehr.web;

import static com.quatanix.ehr.web.WebRun.dashboard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import app.ehr.core.ShareHelper;
import app.webview.WebViewFragment;

import media.ItemModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The share link of each kind of item the player plays, none for an unknown one. */
@RunWith(RobolectricTestRunner.class)
public class ShareLinkTest {
    @Test
    public void shareLinkPerItemKindAndNoneForAnUnknownItem() {
        WebViewFragment page = WebPagesTest.tops(dashboard(new Intent(Intent.ACTION_MAIN)));
        ShareHelper share = page.shareHelper;

        List fm = page.songRepository.buildFmStationItems(null, page.primaryCache.fmStations);
        // Item 1 of the FM list must link to station id 2.
        assertEquals("https://www.radio.example/share/fm-radio-station?id=2", ShareHelper.getShareUrl(share, (ItemModel) fm.get(1)));
        // Online stations are looked up in the first category.
        List online = page.songRepository.buildOnlineStationItems(null, ((com.quatanix.ehr.data.models.OnlineRadioCategoryModel) page.secondaryCache.onlineCategories.get(0)).getStations());
        // Item 2 of the first category's list must link to online station 103.
        assertEquals("https://www.radio.example/share/online-radio-station?id=103", ShareHelper.getShareUrl(share, (ItemModel) online.get(2)));

        ItemModel item = (ItemModel) fm.get(0);
        // An id that is not in the cache gives no link.
        item.d.I.putString("EXTRA_MODEL_ID", "999");
        assertNull(ShareHelper.getShareUrl(share, item));
        // The id is put back first, so the next null comes from the missing type alone.
        item.d.I.putString("EXTRA_MODEL_ID", "1");
        item.d.I.remove("EXTRA_MODEL_TYPE");
        assertNull(ShareHelper.getShareUrl(share, item));
    }
}
