/*
 * Click listener with two roles. Built with a SocialsFragment, it opens a social link; built with
 * a ShareHelper, it shares an item's URL. The socials field decides the role at click time, so the
 * share constructor leaves it null.
 */
package app.ehr.core;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import media.ItemModel;

import com.quatanix.ehr.data.models.SocialLinkModel;
import com.quatanix.ehr.ui.fragments.socials.SocialsFragment;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final ShareHelper owner;
    public final ItemModel item;
    // The socials row's role: a tap opens the social link's URL.
    public final SocialsFragment socials;
    public final SocialLinkModel socialLink;
    public ItemClickListener(ShareHelper owner, ItemModel item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.socials = null;
        this.socialLink = null;
    }
    public ItemClickListener(SocialsFragment socials, SocialLinkModel socialLink, int kind) {
        this.kind = kind;
        this.owner = null;
        this.item = null;
        this.socials = socials;
        this.socialLink = socialLink;
    }
    @Override
    public final void onClick(View view) {
        // The Intent is handed to the fragment rather than started here.
        if (socials != null) {
            socials.Z(new Intent(Intent.ACTION_VIEW, Uri.parse(socialLink.getUrl())));
            return;
        }
        // Every share branch first asks the owner for the item's share URL. Only copying keeps the
        // popup open; Facebook and the default WhatsApp branch dismiss it afterwards.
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
