/*
 * Re-runs the contact form's validation on every edit of one of its three inputs. The fragment
 * creates one watcher per input, with the type code 0, 1 or 2, and onTextChanged calls the
 * fragment's validateForm for any type, so each keystroke refreshes the form-valid state. The type
 * also picks one of the per-field before and after hooks that beforeTextChanged and
 * afterTextChanged route to.
 */
package app.contactus;

import android.text.Editable;
import android.text.TextWatcher;

public final class ContactTextWatcher implements TextWatcher {
    /**
     * The fragment passes 0 for the email input, 1 for the name input and 2 for the message input.
     */
    public final int type;
    /**
     * This fragment must have its binding and view model set, because validateForm reads both on
     * each change.
     */
    public final ContactUsFragment fragment;

    public ContactTextWatcher(ContactUsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    private void onBeforeEdit(
            int start,
            int count,
            int after,
            CharSequence s
    ) { }

    private void onAfterEdit(Editable s) { }

    @Override
    public final void beforeTextChanged(
            CharSequence s,
            int start,
            int count,
            int after) {
        // A type outside 0 to 2 matches no case, so no hook is called.
        switch (type) {
            case 0:
                onBeforeEdit(start, count, after, s);
                break;
            case 1:
                onBeforeEditAlt(start, count, after, s);
                break;
            case 2:
                onBeforeEditLast(start, count, after, s);
                break;
        }
    }

    @Override
    public final void onTextChanged(
            CharSequence s,
            int start,
            int before,
            int count) {
        ContactUsFragment fragment = this.fragment;
        // Every branch makes the same call, so validation runs after each change whatever the type
        // is.
        switch (type) {
            case 0: {
                fragment.validateForm();
                break;
            }
            case 1: {
                fragment.validateForm();
                break;
            }
            default: {
                fragment.validateForm();
                break;
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Uses the same mapping from type to hook as beforeTextChanged, so each field gets its own
        // matching pair of hooks.
        switch (type) {
            case 0:
                onAfterEdit(s);
                break;
            case 1:
                onAfterEditAlt(s);
                break;
            case 2:
                onAfterEditLast(s);
                break;
        }
    }

    private void onBeforeEditAlt(int start, int count, int after, CharSequence s) {
    }

    private void onAfterEditAlt(Editable s) {
    }

    private void onBeforeEditLast(int start, int count, int after, CharSequence s) {
    }

    private void onAfterEditLast(Editable s) {
    }
}
