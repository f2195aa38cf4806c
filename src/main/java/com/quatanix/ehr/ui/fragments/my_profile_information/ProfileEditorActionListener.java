/*
 * Handles the keyboard action key for two profile input fields, with the field chosen by kind.
 * Kind 0 moves focus to the fragment's nextInputField on Next. Any other kind hides the keyboard
 * through EpisodeParser.hideKeyboard for lastInputField on Done. Returning true consumes the
 * action; any other action id returns false and passes through.
 */
package com.quatanix.ehr.ui.fragments.my_profile_information;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.startup.EpisodeParser;

public final class ProfileEditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final MyProfileInformationFragment fragment;

    public ProfileEditorActionListener(MyProfileInformationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0: {
                boolean handled;
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    MyProfileInformationFragment f = this.fragment;
                    // Focus moves only when f.p() is non-null, but the Next action still counts as
                    // handled either way.
                    if (f.p() != null) {
                        f.binding.nextInputField.requestFocus();
                    }
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            }
            // Every kind except 0 takes this branch, not only 1.
            default: {
                boolean handled;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    MyProfileInformationFragment f = this.fragment;
                    if (f.p() != null) {
                        EpisodeParser.hideKeyboard(f.p(), f.binding.lastInputField);
                    }
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            }
        }
    }
}
