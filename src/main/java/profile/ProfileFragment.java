/*
 * Builds the profile page. G inflates the layout and keeps its views. Q translates the title and
 * buttons, fills in the name and email from the stored user, and wires the buttons. onClick swaps
 * slot 5 of the dashboard pager to the chosen page or shows the delete dialog. The translators and
 * the database are looked up again on every Q.
 */
package profile;

import app.account.DeleteAccountFragment;
import app.data.ContextHolder;
import app.dispatch.Localizer;
import app.ehr.core.Database;
import app.favourites.FavouritesFragment;

import logging.Logger2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.r_2;

import com.quatanix.ehr.R;
import com.quatanix.ehr.data.models.UserOnApiModel;
import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;
import com.quatanix.ehr.ui.components.ButtonBase;
import com.quatanix.ehr.ui.fragments.my_profile_information.MyProfileInformationFragment;

/**
 * The signed-in user's page in the "more" slot (5): the stored name and email, and the ways on to
 * editing the profile, the favourites and deleting the account. The side menu's account button
 * opens it; the profile form's back button comes back to it.
 */
public class ProfileFragment extends r_2 implements View.OnClickListener {
    public static final String TAG = "EHR | " + ProfileFragment.class.getSimpleName();

    /**
     * Set in Q, so they are null until the view has been created.
     */
    public Localizer translationsStore;
    public Localizer translator;
    public Database userSession;

    public TextView titleText;
    public TextView nameText;
    public TextView emailText;
    public ButtonBase informationButton;
    public ButtonBase favouritesButton;
    public ButtonBase deleteAccountButton;

    @Override
    public final View G(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        titleText = view.findViewById(R.id.profile_title_text);
        nameText = view.findViewById(R.id.profile_name_text);
        emailText = view.findViewById(R.id.profile_email_text);
        informationButton = view.findViewById(R.id.profile_information_button);
        favouritesButton = view.findViewById(R.id.profile_favourites_button);
        deleteAccountButton = view.findViewById(R.id.profile_delete_account_button);
        return view;
    }

    @Override
    public final void I() {
        X = true;
        Logger2.log("onDestroyView", TAG);
    }

    @Override
    public final void Q() {
        Logger2.log("onViewCreated", TAG);
        // Unattached, the page stays untranslated and empty, and its buttons get no listeners.
        if (r() == null) {
            return;
        }
        // The translator wraps the store, so the store has to be made first.
        translationsStore = Localizer.create(new ContextHolder(r().getApplicationContext(), 1));
        translator = Localizer.wrap(r().getApplicationContext(), translationsStore);
        userSession = Database.getInstance(r().getApplicationContext());

        titleText.setText(translator.translate("profile"));
        // The information button uses the same "profile" key as the title.
        informationButton.setText(translator.translate("profile"));
        favouritesButton.setText(translator.translate("favourite_songs_title"));
        deleteAccountButton.setText(translator.translate("delete_account_title"));
        // The user is loaded at startup after log-in; until then the two lines stay empty.
        UserOnApiModel user = (UserOnApiModel) userSession.user;
        if (user != null) {
            nameText.setText(user.getFullName());
            emailText.setText(user.getEmail());
        }

        informationButton.setOnClickListener(this);
        favouritesButton.setOnClickListener(this);
        deleteAccountButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        Logger2.handleClick(view);
        // These are separate checks rather than else-ifs, but a view matches at most one button,
        // so one action runs. Both pages open in slot 5, the one this page uses, so they replace
        // it there.
        if (view == informationButton) {
            ((DashboardActivity) T()).pagerAdapter.showFragment(5, MyProfileInformationFragment.class, null, false);
        }
        if (view == favouritesButton) {
            ((DashboardActivity) T()).pagerAdapter.showFragment(5, FavouritesFragment.class, null, false);
        }
        // The confirmation is a full-screen dialog over this page; it restarts the app itself once
        // the account is gone.
        if (view == deleteAccountButton) {
            // No tag is given, so the dialog cannot be found later by tag.
            new DeleteAccountFragment().show(q(), null);
        }
    }
}
