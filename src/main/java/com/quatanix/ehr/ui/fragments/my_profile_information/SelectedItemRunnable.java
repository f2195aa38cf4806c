/*
 * Stores the ITEM_ID of a picked list entry into one view-model field, chosen by kind: 0 sets the
 * phone prefix, 1 the birth day, 2 the birth month, and any other kind the birth year. The picked
 * position comes from the inherited value field and is unboxed into a list index.
 */
package com.quatanix.ehr.ui.fragments.my_profile_information;

import util.DeferredRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class SelectedItemRunnable extends DeferredRunnable {
    public final int kind;
    public final MyProfileInformationFragment fragment;
    public final List items;

    public SelectedItemRunnable(MyProfileInformationFragment fragment, ArrayList items, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // value must be an Integer inside the list bounds, or ClassCastException,
                // NullPointerException or IndexOutOfBoundsException follows. For example, value 3
                // reads items.get(3).get("ITEM_ID").
                int intValue = (Integer)value;
                String s = (String) ((HashMap) this.items.get(intValue)).get("ITEM_ID");
                this.fragment.viewModel.phonePrefix.h(s);
                // Only the phone prefix re-validates the form; picking a birth-date part does not.
                this.fragment.validateForm();
                return;
            }
            case 1: {
                int intValue = (Integer)value;
                String s = (String) ((HashMap) this.items.get(intValue)).get("ITEM_ID");
                this.fragment.viewModel.birthDay.h(s);
                return;
            }
            case 2: {
                int intValue = (Integer)value;
                String s = (String) ((HashMap) this.items.get(intValue)).get("ITEM_ID");
                this.fragment.viewModel.birthMonth.h(s);
                return;
            }
            default: {
                int intValue = (Integer)value;
                String s = (String) ((HashMap) this.items.get(intValue)).get("ITEM_ID");
                this.fragment.viewModel.birthYear.h(s);
            }
        }
    }
}
