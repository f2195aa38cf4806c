/*
 * Click listener that sends a fixed string to one of the owner's share actions. The kinds form two
 * identical triples: 0 and 3 share to Facebook, 1 and 4 share to WhatsApp, and 2 and any other
 * kind copy the link. Sharing closes the popup afterwards, while copying leaves it open.
 */
package app.ehr.core;

import android.view.View;

public final class StringClickListener implements View.OnClickListener {
    public final int kind;
    public final ShareHelper owner;
    public final String value;
    public StringClickListener(ShareHelper owner, String value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ShareHelper.shareToFacebook(owner, value);
                owner.dismissPopup();
                return;
            case 1:
                ShareHelper.shareToWhatsApp(owner, value);
                owner.dismissPopup();
                return;
            case 2:
                ShareHelper.copyLink(owner, value);
                return;
            case 3:
                ShareHelper.shareToFacebook(owner, value);
                owner.dismissPopup();
                return;
            case 4:
                ShareHelper.shareToWhatsApp(owner, value);
                owner.dismissPopup();
                return;
            default:
                ShareHelper.copyLink(owner, value);
                return;
        }
    }
}
