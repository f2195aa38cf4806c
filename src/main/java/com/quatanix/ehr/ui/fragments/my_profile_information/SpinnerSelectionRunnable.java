/*
 * Applies a spinner pick to the fragment's view model. Kind 0 looks up the position in genderItems
 * and sets genderChoice; any other kind looks it up in countryItems and sets countryChoice. The
 * position comes from the inherited value field, and the entry's ITEM_ID is stored as the choice.
 */
package com.quatanix.ehr.ui.fragments.my_profile_information;

import util.DeferredRunnable;

import java.util.HashMap;

public final class SpinnerSelectionRunnable extends DeferredRunnable {
    public final int kind;
    public final MyProfileInformationFragment fragment;

    public SpinnerSelectionRunnable(MyProfileInformationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // value is unboxed into an index, so it must be an Integer inside genderItems'
                // bounds.
                int intValue = (Integer)value;
                MyProfileInformationFragment f = this.fragment;
                String s = (String) ((HashMap) f.genderItems.get(intValue)).get("ITEM_ID");
                // An entry without an ITEM_ID leaves the current choice unchanged instead of
                // clearing it.
                if (s != null) {
                    // The placeholder entry clears the choice
                    if (s.equals("choose_gender")) {
                        f.viewModel.genderChoice.h(null);
                        return;
                    }
                    f.viewModel.genderChoice.h(s);
                    return;
                }
                return;
            }
            default: {
                int intValue = (Integer)value;
                MyProfileInformationFragment f = this.fragment;
                // The same index rules apply to countryItems, and a missing ITEM_ID again changes
                // nothing.
                String s = (String) ((HashMap) f.countryItems.get(intValue)).get("ITEM_ID");
                if (s != null) {
                    // The placeholder entry clears the choice
                    if (s.equals("choose_country")) {
                        f.viewModel.countryChoice.h(null);
                        return;
                    }
                    f.viewModel.countryChoice.h(s);
                }
            }
        }
    }
}
