/*
 * Re-runs the fragment's validateForm on every text change in a profile field; the before and
 * after callbacks do nothing.
 */
package com.quatanix.ehr.ui.fragments.my_profile_information;

import android.text.Editable;
import android.text.TextWatcher;

public final class ProfileTextWatcher implements TextWatcher {
    public final int kind;
    public final MyProfileInformationFragment fragment;

    public ProfileTextWatcher(MyProfileInformationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        return;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        return;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Both branches make the same validateForm call, so kind does not change behaviour here,
        // and any kind value works.
        switch (this.kind) {
            case 0: {
                this.fragment.validateForm();
                return;
            }
            default: {
                this.fragment.validateForm();
            }
        }
    }
}
