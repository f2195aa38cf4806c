/*
 * Exposes a chip to accessibility services as up to two virtual views: id 0 for the chip body and
 * id 1 for its close icon. l lists the ids that exist, and o then fills the AccessibilityNodeInfo
 * for each id, so both methods must agree on which ids exist.
 */
package app.chip;

import N.j_2;

import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import java.util.ArrayList;
import com.quatanix.ehr.R;

public final class ChipAccessibilityHelper extends V.b_2 {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override // V.b_2
    public final void l(ArrayList arrayList) {
        // Id 0 is always added, so l never returns an empty list to its caller.
        arrayList.add(0);
        Chip chip = this.chip;
        if (chip.c()) {
            ChipDrawable chipDrawable = chip.z;
            // The close icon becomes a separate node only when c() holds, the drawable exists with
            // f0 set, and C is non-null; otherwise the list stays [0].
            boolean closeIconTappable = (chipDrawable != null && chipDrawable.f0) && chip.C != null;
            if (closeIconTappable) {
                arrayList.add(1);
            }
        }
    }

    @Override // V.b_2
    public final void o(int i, j_2 node) {
        AccessibilityNodeInfo accessibilityNodeInfo = node.a;
        // Any id other than 1 gets an empty description and the Chip.R bounds.
        if (i != 1) {
            accessibilityNodeInfo.setContentDescription("");
            accessibilityNodeInfo.setBoundsInParent(Chip.R);
            return;
        }
        Chip chip = this.chip;
        CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
        if (closeIconContentDescription != null) {
            accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
        } else {
            CharSequence text = chip.getText();
            if (TextUtils.isEmpty(text)) {
                text = "";
            }
            accessibilityNodeInfo.setContentDescription(chip.getContext().getString(R.string.mtrl_chip_close_icon_content_description, text).trim());
        }
        accessibilityNodeInfo.setBoundsInParent(Chip.a(chip));
        node.b(N.c_2.e);
        accessibilityNodeInfo.setEnabled(chip.isEnabled());
    }
}
