package com.quatanix.ehr.ui.fragments.my_profile_information;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.startup.EpisodeParser;

/**
 * Kind 0 moves focus on the "next" action. Any other kind hides the keyboard on the "done" action.
 */
public final class ProfileEditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final MyProfileInformationFragment fragment;

    public ProfileEditorActionListener(MyProfileInformationFragment f, int i) {
        this.kind = i;
        this.fragment = f;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0: {
                boolean bl2;
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    MyProfileInformationFragment f = this.fragment;
                    if (f.p() != null) {
                        f.binding.nextInputField.requestFocus();
                    }
                    // The action counts as handled even when p() returned null and nothing was
                    // done. Returning false for other actions leaves them to the default handling.
                    bl2 = true;
                } else {
                    bl2 = false;
                }
                return bl2;
            }
            default: {
                boolean bl3;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    MyProfileInformationFragment f = this.fragment;
                    if (f.p() != null) {
                        EpisodeParser.hideKeyboard(f.p(), f.binding.lastInputField);
                    }
                    bl3 = true;
                } else {
                    bl3 = false;
                }
                return bl3;
            }
        }
    }
}
