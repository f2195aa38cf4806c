/*
 * Click listener that closes the owner's popup whatever kind it was created with; all three
 * branches make the same single call.
 */
package app.ehr.core;

import android.view.View;

public final class ControllerClickListener implements View.OnClickListener {
    public final int kind;
    public final ShareHelper owner;
    public ControllerClickListener(ShareHelper owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                owner.dismissPopup();
                return;
            case 1:
                owner.dismissPopup();
                return;
            default:
                owner.dismissPopup();
                return;
        }
    }
}
