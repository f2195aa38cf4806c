package app.ehr.core;

import android.view.View;

import media.ItemModel;

/**
 * The share URL is built from the item on each click. Kind 0 copies it and keeps the popup open; 1
 * and any other kind share it and dismiss the popup.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final ShareHelper owner;
    public final ItemModel item;
    public ItemClickListener(ShareHelper owner, ItemModel item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ShareHelper.copyLink(owner, ShareHelper.getShareUrl(owner, item));
                return;
            case 1:
                ShareHelper.shareToFacebook(owner, ShareHelper.getShareUrl(owner, item));
                owner.dismissPopup();
                return;
            default:
                ShareHelper.shareToWhatsApp(owner, ShareHelper.getShareUrl(owner, item));
                owner.dismissPopup();
                return;
        }
    }
}
