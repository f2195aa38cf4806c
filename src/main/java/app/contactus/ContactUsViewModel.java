/*
 * Keeps the contact screen's observable state and the repository that the fragment uses to send
 * the form.
 */
package app.contactus;

import android.app.Application;

import androidx.lifecycle.x_2;

import app.dispatch.Localizer;

public final class ContactUsViewModel extends androidx.lifecycle.AndroidViewModel {

    public final x_2 messageEvent;

    public final x_2
            messageList,
            viewState;

    public final x_2 formValid;

    public final x_2 successEvent;

    public final Localizer repository;

    public ContactUsViewModel(Application application, Localizer repository) {
        super(application);
        this.messageEvent = new x_2();
        this.messageList = new x_2();
        // The screen starts in the normal state, with the send button shown and the progress bar
        // hidden.
        this.viewState = new x_2("VIEW_STATE_NORMAL");
        // The form starts as invalid, so the send button stays disabled until the first validation
        // passes.
        this.formValid = new x_2(false);
        this.successEvent = new x_2();
        this.repository = repository;
    }
}
