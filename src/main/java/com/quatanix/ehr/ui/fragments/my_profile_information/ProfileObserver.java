/*
 * Pushes the profile form's LiveData values into MyProfileInformationFragment: messages go to its
 * message widget, the view state and validity drive the save button and progress bar, and texts
 * fill the prefix, gender, birth date and country views. Every branch works on the fragment's
 * binding, so it must be present whenever the observed source can emit. The three date cases also
 * run the fragment's form check after each push.
 */
package com.quatanix.ehr.ui.fragments.my_profile_information;

import app.ehr.core.IdMatchFilter;

import android.view.View;

import androidx.lifecycle.Observer;

import com.quatanix.ehr.data.models.MessageModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One observer class serves several LiveData sources, and kind picks the branch. Each instance
 * must observe a source whose value type matches its case, or the cast in onChanged throws
 * ClassCastException.
 */
public final class ProfileObserver implements Observer {
    /**
     * Fixed at construction, so one instance always runs the same branch.
     */
    public final int kind;
    /**
     * Supplies the binding, widget and item lists that every branch reads or writes.
     */
    public final MyProfileInformationFragment fragment;

    public ProfileObserver(MyProfileInformationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object k) {
        // Kinds 0 to 8 have their own cases. Every other kind, including negative ones, falls
        // through to the country branch under default.
        switch (this.kind) {
            case 0: {
                MessageModel model = (MessageModel)k;
                // Handed straight to the widget; this observer neither filters nor merges
                // messages.
                this.fragment.messageWidget.addMessage(model);
                return;
            }
            case 1: {
                List message = (List)k;
                // The list goes as it is to removeMessages; its element type is not checked here.
                this.fragment.messageWidget.removeMessages(message);
                return;
            }
            case 2: {
                String viewState = (String)k;
                MyProfileInformationFragment f = this.fragment;
                // A view state other than these two leaves the button and progress bar unchanged.
                if (viewState.equals("VIEW_STATE_NORMAL")) {
                    f.binding.saveButton.setVisibility(View.VISIBLE);
                    f.binding.progressBar.setVisibility(View.GONE);
                    return;
                }
                if (viewState.equals("VIEW_STATE_LOADING")) {
                    // INVISIBLE keeps the button's space in the layout, unlike the GONE used for
                    // the progress bar.
                    f.binding.saveButton.setVisibility(View.INVISIBLE);
                    f.binding.progressBar.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
            case 3: {
                // Unboxing a null Boolean throws NullPointerException, so the source must not emit
                // null.
                Boolean valid = (Boolean)k;
                MyProfileInformationFragment f2 = this.fragment;
                // The button is enabled exactly when the value is true.
                if (valid) {
                    f2.binding.saveButton.setEnabled(true);
                } else {
                    f2.binding.saveButton.setEnabled(false);
                }
                return;
            }
            case 4: {
                // Copied as it is; unlike the date fields, no form check follows.
                this.fragment.binding.prefixView.setText((String)k);
                return;
            }
            case 5: {
                String s3 = (String)k;
                final MyProfileInformationFragment f3 = this.fragment;
                ArrayList items = f3.genderItems;
                // null means nothing has been chosen yet. In that case genderItems must hold at
                // least one entry, because its first entry is read unconditionally.
                if (s3 != null) {
                    // Only the first entry the filter accepts is used. If none matches, the gender
                    // view keeps whatever text it already shows.
                    HashMap item = (HashMap) items.stream().filter(new IdMatchFilter(s3, 4)).findFirst().orElse(null);
                    // An empty genderItems with a non-null choice also ends here, with the view
                    // unchanged.
                    if (item != null) {
                        // Each entry is a HashMap, and ITEM_TITLE holds the text shown for it.
                        String title = (String) item.get("ITEM_TITLE");
                        f3.binding.genderView.setText(title);
                    }
                } else {
                    // No gender chosen yet: show the first entry
                    String title = (String) ((HashMap) items.get(0)).get("ITEM_TITLE");
                    f3.binding.genderView.setText(title);
                }
                return;
            }
            case 6: {
                // validateForm runs after each of these texts is pushed from the model, so the
                // check sees the new value and not only typed input.
                this.fragment.binding.dayView.setText((String)k);
                this.fragment.validateForm();
                return;
            }
            case 7: {
                // Same order as the day case: the text first, then the check.
                this.fragment.binding.monthView.setText((String)k);
                this.fragment.validateForm();
                return;
            }
            case 8: {
                this.fragment.binding.yearView.setText((String)k);
                this.fragment.validateForm();
                return;
            }
            // Same lookup as the gender case, but against countryItems and with selector 5. A null
            // choice likewise requires countryItems to be non-empty.
            default: {
                String s2 = (String)k;
                final MyProfileInformationFragment f2 = this.fragment;
                ArrayList items = f2.countryItems;
                if (s2 != null) {
                    HashMap item = (HashMap) items.stream().filter(new IdMatchFilter(s2, 5)).findFirst().orElse(null);
                    // As with gender, an empty countryItems with a non-null choice leaves the view
                    // unchanged.
                    if (item != null) {
                        String title = (String) item.get("ITEM_TITLE");
                        f2.binding.countryView.setText(title);
                    }
                } else {
                    // No country chosen yet: show the first entry
                    String title = (String) ((HashMap) items.get(0)).get("ITEM_TITLE");
                    f2.binding.countryView.setText(title);
                }
            }
        }
    }
}
