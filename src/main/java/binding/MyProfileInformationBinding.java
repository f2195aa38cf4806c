/*
 * An immutable holder of the profile form's views, filled once by the constructor. Each final
 * field takes the constructor argument of the matching role, with the picker inputs renamed from
 * their Choice parameters to View fields. nextInputField and lastInputField have no arguments of
 * their own: both are set to phoneInput.
 */
package binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.quatanix.ehr.ui.components.ButtonBase;
import com.quatanix.ehr.ui.components.EditTextBase;

/**
 * The views of my_profile_information. The pickers show their choice in read-only inputs: the
 * observer writes the prefix to prefixView, the birthday's day, month and year to dayView,
 * monthView and yearView, gender to genderView and country
 * to countryView. The phone input follows the name input ("next") and closes the keyboard
 * ("done").
 */
public final class MyProfileInformationBinding {
    public final ConstraintLayout root;
    public final ButtonBase backButton;
    public final ButtonBase saveButton;
    public final EditTextBase dayView;
    public final EditTextBase monthView;
    public final EditTextBase yearView;
    public final EditTextBase countryView;
    public final EditTextBase emailInput;
    public final EditTextBase nameInput;
    public final EditTextBase prefixView;
    public final EditTextBase phoneInput;
    public final EditTextBase nextInputField;
    public final EditTextBase lastInputField;
    public final EditTextBase genderView;
    /**
     * This is the kind of view EpisodeParser.hideKeyboardAndScroll takes to bring the form back to
     * its top.
     */
    public final NestedScrollView scrollView;
    public final ProgressBar progressBar;
    public final TextView birthdayLabel;
    public final TextView countryLabel;
    public final TextView descriptionText;
    public final TextView emailLabel;
    public final TextView nameLabel;
    public final TextView genderLabel;
    public final TextView phoneLabel;
    public final TextView titleText;
    public final View dayRow;
    public final View monthRow;
    public final View yearRow;
    public final View countryRow;
    public final View genderRow;
    public final View prefixRow;

    /**
     * Arguments go into fields with no null checks, so a null view stays null in its field. The 28
     * parameters must be given in exactly this order; many share a type, so a swapped pair still
     * compiles and binds the wrong view.
     */
    public MyProfileInformationBinding(ConstraintLayout root, ButtonBase backButton, ButtonBase saveButton,
            EditTextBase dayChoice, EditTextBase monthChoice, EditTextBase yearChoice, EditTextBase countryChoice,
            EditTextBase emailInput, EditTextBase nameInput, EditTextBase prefixChoice, EditTextBase phoneInput,
            EditTextBase genderChoice, NestedScrollView scrollView, ProgressBar progressBar, TextView birthdayLabel,
            TextView countryLabel, TextView descriptionText, TextView emailLabel, TextView nameLabel,
            TextView genderLabel, TextView phoneLabel, TextView titleText, View dayRow, View monthRow,
            View yearRow, View countryRow, View genderRow, View prefixRow) {
        this.root = root;
        this.backButton = backButton;
        this.saveButton = saveButton;
        // The choice inputs are stored under View names: dayChoice becomes dayView, and likewise
        // for month, year, country, prefix and gender.
        this.dayView = dayChoice;
        this.monthView = monthChoice;
        this.yearView = yearChoice;
        this.countryView = countryChoice;
        this.emailInput = emailInput;
        this.nameInput = nameInput;
        this.prefixView = prefixChoice;
        this.phoneInput = phoneInput;
        // Both fields are the very phoneInput object, so anything set through nextInputField or
        // lastInputField changes phoneInput.
        this.nextInputField = phoneInput;
        this.lastInputField = phoneInput;
        this.genderView = genderChoice;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.birthdayLabel = birthdayLabel;
        this.countryLabel = countryLabel;
        this.descriptionText = descriptionText;
        this.emailLabel = emailLabel;
        this.nameLabel = nameLabel;
        this.genderLabel = genderLabel;
        this.phoneLabel = phoneLabel;
        this.titleText = titleText;
        // The rows are typed as plain View, so only View methods such as setVisibility or
        // setOnClickListener can be called on them without a cast.
        this.dayRow = dayRow;
        this.monthRow = monthRow;
        this.yearRow = yearRow;
        this.countryRow = countryRow;
        this.genderRow = genderRow;
        this.prefixRow = prefixRow;
    }
}
