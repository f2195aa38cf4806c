package com.quatanix.ehr.ui.fragments.my_profile_information;

import binding.MyProfileInformationBinding;
import comparators.PhoneCodeComparator;
import app.ehr.core.Database;
import app.ehr.core.RequestManager;
import app.config.ViewModelFactory;
import callbacks.Host;
import app.startup.EpisodeParser;
import app.dispatch.Localizer;
import profile.ProfileFragment;
import app.notifications.LanguageListAdapter;
import app.data.ContextHolder;
import app.podcast.ui.ResponseTask;
import logging.Logger2;
import utils.TouchDismissListener;
import views.ViewFinder;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.r_2;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.internal.Primitives;
import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.reflect.TypeToken;
import com.quatanix.ehr.R;
import com.quatanix.ehr.data.models.CountryModel;
import com.quatanix.ehr.data.models.UserOnApiModel;
import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;
import com.quatanix.ehr.ui.components.ButtonBase;
import com.quatanix.ehr.ui.components.EditTextBase;
import com.quatanix.ehr.ui.fragments.message_widget.MessageWidgetFragment;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

/**
 * Profile form fragment that is its own click listener for all eight clickable views. Items given
 * to every picker are maps with the keys ITEM_ID and ITEM_TITLE.
 */
public class MyProfileInformationFragment extends r_2 implements View.OnClickListener {
    /**
     * Log tag passed to every Logger2.log call in this class.
     */
    public static final String TAG = "EHR | ".concat(MyProfileInformationFragment.class.getSimpleName());
    /**
     * Created in G once every required child view is found, and set to null again in I.
     */
    public MyProfileInformationBinding binding;
    /**
     * Taken from the attaching context and used only to fetch the message widget in Q.
     */
    public Host host;
    /**
     * Wraps translationsStore and supplies every label, hint and picker title shown here.
     */
    public Localizer translator;
    /**
     * Source of the user whose name, email, phone, gender, birthday and country pre-fill the form.
     */
    public Database userSession;
    public Localizer translationsStore;
    public MessageWidgetFragment messageWidget;
    public LanguageListAdapter prefixPicker;
    public ProfileViewModel viewModel;
    /**
     * Phone prefixes in picker order: an empty entry, three pinned codes, then the sorted table.
     */
    public LinkedList phoneCodes;
    public LanguageListAdapter countryPicker;
    /**
     * Final and reused, so Q clears it before refilling to avoid carrying items over from an
     * earlier view.
     */
    public final ArrayList countryItems = new ArrayList();
    public LanguageListAdapter genderPicker;
    public final ArrayList genderItems = new ArrayList();
    public LanguageListAdapter dayPicker;
    /**
     * The empty string followed by "1" to "31", 32 entries in all.
     */
    public ArrayList dayItems;
    public LanguageListAdapter monthPicker;
    /**
     * The empty string followed by "1" to "12", 13 entries in all.
     */
    public ArrayList monthItems;
    public LanguageListAdapter yearPicker;
    /**
     * The empty string followed by every year from 1940 up to and including the current year.
     */
    public ArrayList yearItems;
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        host = (Host) context;
    }
    @Override
    public final View G(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.my_profile_information, container, false);
        int id = R.id.back_button;
        // Leaving this block means a required child view was not found
        missing:
        {
            ButtonBase backButton = (ButtonBase) ViewFinder.findChildViewById(view, id);
            if (backButton == null) break missing;
            // id is updated before each lookup, so after a break it still holds the ID of the view
            // that was not found.
            id = R.id.save_button;
            ButtonBase saveButton = (ButtonBase) ViewFinder.findChildViewById(view, id);
            if (saveButton == null) break missing;
            id = R.id.day_choice;
            EditTextBase dayChoice = (EditTextBase) ViewFinder.findChildViewById(view, id);
            if (dayChoice == null) break missing;
            id = R.id.month_choice;
            EditTextBase monthChoice = (EditTextBase) ViewFinder.findChildViewById(view, id);
            if (monthChoice == null) break missing;
            id = R.id.year_choice;
            EditTextBase yearChoice = (EditTextBase) ViewFinder.findChildViewById(view, id);
            if (yearChoice == null) break missing;
            id = R.id.country_choice;
            EditTextBase countryChoice = (EditTextBase) ViewFinder.findChildViewById(view, id);
            if (countryChoice == null) break missing;
            id = R.id.email_input;
            EditTextBase emailInput = (EditTextBase) ViewFinder.findChildViewById(view, id);
            if (emailInput == null) break missing;
            id = R.id.name_input;
            EditTextBase nameInput = (EditTextBase) ViewFinder.findChildViewById(view, id);
            if (nameInput == null) break missing;
            id = R.id.prefix_choice;
            EditTextBase prefixChoice = (EditTextBase) ViewFinder.findChildViewById(view, id);
            if (prefixChoice == null) break missing;
            id = R.id.phone_input;
            EditTextBase phoneInput = (EditTextBase) ViewFinder.findChildViewById(view, id);
            if (phoneInput == null) break missing;
            id = R.id.gender_choice;
            EditTextBase genderChoice = (EditTextBase) ViewFinder.findChildViewById(view, id);
            if (genderChoice == null) break missing;
            id = R.id.scroll_view;
            NestedScrollView scrollView = (NestedScrollView) ViewFinder.findChildViewById(view, id);
            if (scrollView == null) break missing;
            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, id);
            if (progressBar == null) break missing;
            id = R.id.birthday_label;
            TextView birthdayLabel = (TextView) ViewFinder.findChildViewById(view, id);
            if (birthdayLabel == null) break missing;
            id = R.id.country_label;
            TextView countryLabel = (TextView) ViewFinder.findChildViewById(view, id);
            if (countryLabel == null) break missing;
            id = R.id.description_text;
            TextView descriptionText = (TextView) ViewFinder.findChildViewById(view, id);
            if (descriptionText == null) break missing;
            id = R.id.email_label;
            TextView emailLabel = (TextView) ViewFinder.findChildViewById(view, id);
            if (emailLabel == null) break missing;
            id = R.id.name_label;
            TextView nameLabel = (TextView) ViewFinder.findChildViewById(view, id);
            if (nameLabel == null) break missing;
            id = R.id.gender_label;
            TextView genderLabel = (TextView) ViewFinder.findChildViewById(view, id);
            if (genderLabel == null) break missing;
            id = R.id.phone_label;
            TextView phoneLabel = (TextView) ViewFinder.findChildViewById(view, id);
            if (phoneLabel == null) break missing;
            id = R.id.title_text;
            TextView titleText = (TextView) ViewFinder.findChildViewById(view, id);
            if (titleText == null) break missing;
            id = R.id.day_row;
            View dayRow = ViewFinder.findChildViewById(view, id);
            if (dayRow == null) break missing;
            id = R.id.month_row;
            View monthRow = ViewFinder.findChildViewById(view, id);
            if (monthRow == null) break missing;
            id = R.id.year_row;
            View yearRow = ViewFinder.findChildViewById(view, id);
            if (yearRow == null) break missing;
            id = R.id.country_row;
            View countryRow = ViewFinder.findChildViewById(view, id);
            if (countryRow == null) break missing;
            id = R.id.gender_row;
            View genderRow = ViewFinder.findChildViewById(view, id);
            if (genderRow == null) break missing;
            id = R.id.prefix_row;
            View prefixRow = ViewFinder.findChildViewById(view, id);
            if (prefixRow == null) break missing;
            id = R.id.container_layout;
            // These containers are only checked for presence; none of them is passed to the
            // binding.
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, id) == null) break missing;
            id = R.id.profile_layout_1;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) break missing;
            id = R.id.profile_layout_2;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, id) == null) break missing;
            id = R.id.profile_layout_3;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, id) == null) break missing;
            id = R.id.profile_layout_4;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, id) == null) break missing;
            id = R.id.profile_layout_5;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, id) == null) break missing;
            id = R.id.profile_layout_6;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, id) == null) break missing;
            id = R.id.form_layout;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, id) == null) break missing;
            id = R.id.profile_layout_7;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, id) == null) break missing;
            id = R.id.profile_layout_8;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, id) == null) break missing;
            id = R.id.profile_layout_9;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, id) == null) break missing;
            id = R.id.profile_layout_10;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, id) == null) break missing;
            id = R.id.scroll_content;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, id) == null) break missing;
            id = R.id.profile_layout_11;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) break missing;
            // The inflated root itself is used as the binding root, so the layout's top element
            // must be a ConstraintLayout or this cast throws.
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new MyProfileInformationBinding(root, backButton, saveButton, dayChoice, monthChoice,
                    yearChoice, countryChoice, emailInput, nameInput, prefixChoice, phoneInput, genderChoice,
                    scrollView, progressBar, birthdayLabel, countryLabel, descriptionText, emailLabel, nameLabel,
                    genderLabel, phoneLabel, titleText, dayRow, monthRow, yearRow, countryRow, genderRow,
                    prefixRow);
            return root;
        }
        // getResourceName turns the failing ID into its resource name, so a missing save_button is
        // reported under that name and not as a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    @Override
    public final void I() {
        X = true;
        binding = null;
        Logger2.log("onDestroyView", TAG);
    }
    @Override
    public final void Q() {
        Logger2.log("onViewCreated", TAG);
        if (r() == null) {
            return;
        }
        messageWidget = host.getMessageWidget();
        // The translator is built on the store created here, so the store has to exist before the
        // wrap call.
        translationsStore = Localizer.create(new ContextHolder(r()
                .getApplicationContext(), 1));
        translator = Localizer.wrap(r()
                .getApplicationContext(), translationsStore);
        userSession = Database.getInstance(r()
                .getApplicationContext());
        // The view model and its ten observers are set up only when p() is non-null; each observer
        // is a ProfileObserver, told apart only by the index 0 to 9 passed with this fragment.
        if (p() != null) {
            ViewModelFactory factory = new ViewModelFactory(p()
                    .getApplication(), 1);
            viewModel = (ProfileViewModel) new ViewModelProvider(this, factory).get(ProfileViewModel.class);
            viewModel.pendingItems.e(w(), new ProfileObserver(this, 0));
            viewModel.selectedItems.e(w(), new ProfileObserver(this, 1));
            viewModel.viewState.e(w(), new ProfileObserver(this, 2));
            viewModel.isEnabled.e(w(), new ProfileObserver(this, 3));
            viewModel.phonePrefix.e(w(), new ProfileObserver(this, 4));
            viewModel.genderChoice.e(w(), new ProfileObserver(this, 5));
            viewModel.birthDay.e(w(), new ProfileObserver(this, 6));
            viewModel.birthMonth.e(w(), new ProfileObserver(this, 7));
            viewModel.birthYear.e(w(), new ProfileObserver(this, 8));
            viewModel.countryChoice.e(w(), new ProfileObserver(this, 9));
        }
        // All eight views share this fragment as listener; onClick tells them apart by comparing
        // the clicked view with the binding fields.
        binding.backButton.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
        binding.prefixRow.setOnClickListener(this);
        binding.genderRow.setOnClickListener(this);
        binding.dayRow.setOnClickListener(this);
        binding.monthRow.setOnClickListener(this);
        binding.yearRow.setOnClickListener(this);
        binding.countryRow.setOnClickListener(this);
        if (r() != null) {
            // This is the only picker created with a second argument, Logger2.dpToPx(r(), 100);
            // the other four pickers pass null.
            prefixPicker = new LanguageListAdapter(r(), Logger2.dpToPx(r(), 100));
            String[] strArr = new String[]{
                    "+376", "+971", "+93", "+1268", "+1264", "+355", "+374", "+244",
                    "+672", "+54", "+1684", "+43", "+61", "+297", "+358", "+994",
                    "+387", "+1246", "+880", "+32", "+226", "+359", "+973", "+257",
                    "+229", "+590", "+1441", "+673", "+591", "+5997", "+55", "+1242",
                    "+975", "+47", "+267", "+375", "+501", "+1", "+61", "+243",
                    "+236", "+242", "+41", "+225", "+682", "+56", "+237", "+86",
                    "+57", "+506", "+53", "+238", "+5999", "+61", "+357", "+420",
                    "+49", "+253", "+45", "+1767", "+1809", "+1829", "+1849", "+213",
                    "+593", "+20", "+212", "+291", "+34", "+251", "+358", "+679",
                    "+500", "+691", "+298", "+33", "+241", "+44", "+1473", "+995",
                    "+594", "+44", "+233", "+350", "+299", "+220", "+224", "+590",
                    "+240", "+30", "+500", "+502", "+1671", "+245", "+592", "+852",
                    "+61", "+504", "+385", "+509", "+36", "+62", "+353", "+972",
                    "+44", "+91", "+246", "+964", "+98", "+354", "+39", "+44",
                    "+1876", "+962", "+81", "+254", "+996", "+855", "+686", "+269",
                    "+1869", "+850", "+82", "+965", "+1345", "+7", "+856", "+961",
                    "+1758", "+423", "+94", "+231", "+266", "+352", "+218", "+212",
                    "+377", "+373", "+382", "+590", "+261", "+692", "+389", "+223", "+95",
                    "+976", "+853", "+1670", "+596", "+222", "+1664",
                    "+356", "+230", "+960", "+265", "+52", "+60", "+258", "+264",
                    "+687", "+227", "+672", "+234", "+505", "+31", "+47", "+977",
                    "+674", "+683", "+64", "+968", "+507", "+51", "+689", "+675",
                    "+63", "+92", "+48", "+508", "+64", "+1787", "+1939", "+970",
                    "+351", "+680", "+595", "+974", "+262", "+40", "+381", "+7",
                    "+250", "+966", "+677", "+248", "+249", "+46", "+65", "+290",
                    "+386", "+4779", "+421", "+232", "+378", "+221", "+252", "+597",
                    "+211", "+239", "+503", "+1721", "+963", "+268", "+1649", "+235", "+262",
                    "+228", "+66", "+992", "+690", "+670", "+993", "+216", "+676",
                    "+90", "+1868", "+688", "+886", "+255", "+380", "+256", "+598",
                    "+998", "+379", "+1784", "+58", "+1284", "+1340", "+84", "+678",
                    "+681", "+685", "+377", "+381", "+383", "+386", "+967", "+262",
                    "+27", "+260", "+263"
            };
            // The array is copied into a LinkedList because the list from Arrays.asList has a
            // fixed size, and the add(0, ...) calls below would throw
            // UnsupportedOperationException on it.
            phoneCodes = new LinkedList(Arrays.asList(strArr));
            Collections.sort(phoneCodes, new PhoneCodeComparator(1));
            // These codes are pinned to the top, below an empty entry
            phoneCodes.add(0, "+372");
            phoneCodes.add(0, "+371");
            // Each add(0, ...) pushes the earlier entries down, so after these four calls the list
            // starts "", "+370", "+371", "+372" and the sorted table follows.
            phoneCodes.add(0, "+370");
            LinkedList linkedList = phoneCodes;
            linkedList.add(0, "");
            ArrayList arrayList = new ArrayList();
            // Each code becomes one picker item whose ID and title are the same string, so the
            // empty entry also has an empty title.
            Iterator iterator = phoneCodes
                    .iterator();
            while (iterator.hasNext()) {
                String phoneCode = (String) iterator.next();
                HashMap hashMap = new HashMap();
                hashMap.put("ITEM_ID", phoneCode);
                hashMap.put("ITEM_TITLE", phoneCode);
                arrayList.add(hashMap);
            }
            // The same item list is handed to the selection runnable, so positions reported by the
            // picker index into it; the day, month and year pickers use indexes 1, 2 and 3 with
            // this class.
            SelectedItemRunnable runnable = new SelectedItemRunnable(this, arrayList, 0);
            prefixPicker.onItemSelected = runnable;
            prefixPicker.setItems(arrayList);
        }
        if (r() != null) {
            // The gender IDs stay fixed, untranslated keys, while the titles are translated, so
            // the stored value does not depend on the display language.
            genderPicker = new LanguageListAdapter(r(), null);
            HashMap hashMap = new HashMap();
            hashMap.put("ITEM_ID", "choose_gender");
            hashMap.put("ITEM_TITLE", translator.translate("choose_gender"));
            // The fragment may outlive its view, so items of an earlier view are dropped first.
            genderItems.clear();
            genderItems.add(hashMap);
            HashMap hashMap2 = new HashMap();
            hashMap2.put("ITEM_ID", "male");
            hashMap2.put("ITEM_TITLE", translator.translate("male"));
            genderItems.add(hashMap2);
            HashMap hashMap3 = new HashMap();
            hashMap3.put("ITEM_ID", "female");
            hashMap3.put("ITEM_TITLE", translator.translate("female"));
            genderItems.add(hashMap3);
            SpinnerSelectionRunnable runnable = new SpinnerSelectionRunnable(this, 0);
            genderPicker.onItemSelected = runnable;
            genderPicker.setItems(genderItems);
        }
        if (r() != null) {
            countryPicker = new LanguageListAdapter(r(), null);
            // The country data is read from a raw JSON resource in two passes: first into a
            // JsonElement tree, then from that tree into a typed list.
            InputStreamReader reader = new InputStreamReader(v().openRawResource(R.raw.countries));
            Gson treeGson = new Gson();
            Object objFromJson = treeGson.fromJson(reader, TypeToken.get(JsonElement.class));
            try {
                // The reader is closed as soon as the tree is parsed; a failure to close is only
                // logged and does not stop the picker setup.
                reader.close();
            } catch (IOException e) {
                Logger2.logException(e, false);
            }
            // JsonElement is not a primitive type, so Primitives.wrap returns it unchanged and
            // this is a plain checked cast of the parsed tree.
            JsonElement rootObject = Primitives.wrap(JsonElement.class).cast(objFromJson);
            TypeToken token = new CountryListToken();
            Gson countryGson = new Gson();
            // CountryListToken carries the generic list type, which a plain Class object cannot
            // express.
            TypeToken countryListType = TypeToken.get(token.getType());
            Object obj;
            if (rootObject == null) {
                obj = null;
            } else {
                // Reads the parsed tree again as a typed country list
                JsonTreeReader reader2 = new JsonTreeReader(rootObject);
                obj = countryGson.fromJson(reader2, countryListType);
            }
            List<CountryModel> countries = (List<CountryModel>) obj;
            // The countries are sorted before the placeholder is added, so "choose_country" stays
            // first whatever the comparator does.
            Collections.sort(countries, new CountryNameComparator());
            HashMap hashMap = new HashMap();
            hashMap.put("ITEM_ID", "choose_country");
            hashMap.put("ITEM_TITLE", translator.translate("choose_country"));
            countryItems.clear();
            countryItems.add(hashMap);
            Iterator iterator = countries
                    .iterator();
            while (iterator.hasNext()) {
                CountryModel country = (CountryModel) iterator.next();
                HashMap hashMap2 = new HashMap();
                // Each country's ID is its cca2 value and its title is its common name.
                hashMap2.put("ITEM_ID", country.getCca2());
                hashMap2.put("ITEM_TITLE", country.getName()
                        .getCommon());
                countryItems.add(hashMap2);
            }
            // Gender uses index 0 with SpinnerSelectionRunnable and country uses index 1.
            SpinnerSelectionRunnable runnable = new SpinnerSelectionRunnable(this, 1);
            countryPicker.onItemSelected = runnable;
            countryPicker.setItems(countryItems);
        }
        if (r() != null) {
            dayPicker = new LanguageListAdapter(r(), null);
            dayItems = new ArrayList();
            dayItems.add("");
            // The same 31 days are offered whatever month is chosen.
            int day = 1;
            while (day < 32) {
                dayItems.add(String.valueOf(day));
                day++;
            }
            ArrayList arrayList = new ArrayList();
            Iterator iterator = dayItems.iterator();
            while (iterator.hasNext()) {
                String day2 = (String) iterator.next();
                HashMap hashMap = new HashMap();
                hashMap.put("ITEM_ID", day2);
                hashMap.put("ITEM_TITLE", day2);
                arrayList.add(hashMap);
            }
            SelectedItemRunnable runnable = new SelectedItemRunnable(this, arrayList, 1);
            dayPicker.onItemSelected = runnable;
            dayPicker.setItems(arrayList);
        }
        if (r() != null) {
            monthPicker = new LanguageListAdapter(r(), null);
            monthItems = new ArrayList();
            monthItems.add("");
            int month = 1;
            while (month < 13) {
                monthItems.add(String.valueOf(month));
                month++;
            }
            ArrayList arrayList = new ArrayList();
            Iterator iterator = monthItems.iterator();
            while (iterator.hasNext()) {
                String month2 = (String) iterator.next();
                HashMap hashMap = new HashMap();
                hashMap.put("ITEM_ID", month2);
                hashMap.put("ITEM_TITLE", month2);
                arrayList.add(hashMap);
            }
            SelectedItemRunnable runnable = new SelectedItemRunnable(this, arrayList, 2);
            monthPicker.onItemSelected = runnable;
            monthPicker.setItems(arrayList);
        }
        if (r() != null) {
            yearPicker = new LanguageListAdapter(r(), null);
            yearItems = new ArrayList();
            yearItems.add("");
            // Field 1 is Calendar.YEAR, so with current year Y the list holds Y − 1938 entries
            // counting the leading empty one.
            int year2 = Calendar.getInstance()
                    .get(1);
            int year = 1940;
            while (year < year2 + 1) {
                yearItems.add(String.valueOf(year));
                year++;
            }
            ArrayList arrayList = new ArrayList();
            Iterator iterator = yearItems.iterator();
            while (iterator.hasNext()) {
                String year3 = (String) iterator.next();
                HashMap hashMap = new HashMap();
                hashMap.put("ITEM_ID", year3);
                hashMap.put("ITEM_TITLE", year3);
                arrayList.add(hashMap);
            }
            SelectedItemRunnable runnable = new SelectedItemRunnable(this, arrayList, 3);
            yearPicker.onItemSelected = runnable;
            yearPicker.setItems(arrayList);
        }
        NestedScrollView _ANDROIDX_NestedScrollView = binding.scrollView;
        // The scroll view's touch listener is built from p() and the scroll view itself.
        TouchDismissListener listener = new TouchDismissListener(p(), _ANDROIDX_NestedScrollView);
        _ANDROIDX_NestedScrollView.setOnTouchListener(listener);
        // Name and phone fields each get a text watcher and an editor-action listener; the integer
        // passed with them is swapped between the two (1/0 for name, 0/1 for phone).
        binding.nameInput.addTextChangedListener(new ProfileTextWatcher(this, 1));
        binding.nameInput.setOnEditorActionListener(new ProfileEditorActionListener(this, 0));
        binding.phoneInput.addTextChangedListener(new ProfileTextWatcher(this, 0));
        binding.phoneInput.setOnEditorActionListener(new ProfileEditorActionListener(this, 1));
        binding.backButton.setText(translator.translate("back"));
        binding.titleText.setText(translator.translate("profile"));
        // Flag 0 is Html.FROM_HTML_MODE_LEGACY; the parsed text is passed through
        // Logger2.toPlainText before it is shown.
        Spanned spanned = Html.fromHtml(translator.translate("profile_description"), 0);
        binding.descriptionText.setText(Logger2.toPlainText(spanned));
        // Only the name label gets an asterisk, which matches validateForm, where the name is the
        // only field that must always be filled.
        binding.nameLabel.setText(translator.translate("name_surname") + "*");
        binding.nameInput.setHint(translator.translate("name_surname"));
        binding.emailLabel.setText(translator.translate("email_address"));
        binding.emailInput.setHint(translator.translate("email_address"));
        binding.phoneLabel.setText(translator.translate("phone_number"));
        binding.phoneInput.setHint(translator.translate("phone_number"));
        binding.genderLabel.setText(translator.translate("gender"));
        binding.birthdayLabel.setText(translator.translate("birthday"));
        binding.countryLabel.setText(translator.translate("country"));
        binding.saveButton.setText(translator.translate("save_profile"));
        // userSession.user is cast to UserOnApiModel on each access; a user of another type would
        // throw ClassCastException here.
        binding.nameInput.setText(((UserOnApiModel) userSession.user)
                .getFullName());
        binding.emailInput.setText(((UserOnApiModel) userSession.user)
                .getEmail());
        // A null prefix becomes "", so validateForm's requireNonNull on the prefix does not throw
        // for users without a prefix.
        String prefix = ((UserOnApiModel) userSession.user)
                .getPhoneNumberPrefix();
        if (prefix == null) {
            prefix = "";
        }
        viewModel.phonePrefix.h(prefix);
        binding.phoneInput.setText(((UserOnApiModel) userSession.user)
                .getPhoneNumber());
        // Gender goes to the view model as stored and may be null; the save path turns a null
        // gender into "".
        viewModel.genderChoice.h(((UserOnApiModel) userSession.user)
                .getGender());
        String birthday = ((UserOnApiModel) userSession.user)
                .getBirthday();
        // The three date parts are set only when a birthday exists.
        if (birthday != null) {
            // Each part is taken from the same stored birthday string by
            // ViewFinder.getDateComponent.
            String day = ViewFinder.getDateComponent("DATE_COMPONENT_DAY", birthday);
            viewModel.birthDay.h(day);
            String month = ViewFinder.getDateComponent("DATE_COMPONENT_MONTH", birthday);
            viewModel.birthMonth.h(month);
            String year = ViewFinder.getDateComponent("DATE_COMPONENT_YEAR", birthday);
            viewModel.birthYear.h(year);
        }
        String country = ((UserOnApiModel) userSession.user)
                .getCountry();
        if (country != null) {
            // Only the case changes; a null country is passed on as null.
            country = country.toUpperCase();
        }
        viewModel.countryChoice.h(country);
        // Runs once after pre-filling, so isEnabled reflects the stored profile before the user
        // edits anything.
        validateForm();
    }
    /**
     * Checks three rules: the name is non-empty, the prefix and phone agree, and the birthday is
     * all set or all empty. It hands the combined result to isEnabled and returns it. It throws
     * NullPointerException if either text field has no Editable or if phonePrefix, birthDay,
     * birthMonth or birthYear yields null from d().
     */
    public final boolean validateForm() {
        Editable nameText = binding.nameInput.getText();
        Objects.requireNonNull(nameText);
        String nameText_2 = nameText.toString();
        Editable phoneText = binding.phoneInput.getText();
        Objects.requireNonNull(phoneText);
        String phoneText_2 = phoneText.toString();
        ProfileViewModel model = viewModel;
        boolean _result = true;
        // toString never returns null, so this reduces to a non-empty check; a name made only of
        // spaces passes.
        boolean nameValid = nameText_2 != null && !nameText_2.isEmpty();
        String phoneChoice = (String) model.phonePrefix.d();
        Objects.requireNonNull(phoneChoice);
        // A phone number is needed only when a prefix is chosen, and vice versa
        boolean phoneValid = (phoneChoice.isEmpty() && phoneText_2.isEmpty()) || (!phoneChoice.isEmpty() && phoneText_2.length() >= 8);
        String dateDay = (String) model.birthDay.d();
        Objects.requireNonNull(dateDay);
        String dateMonth = (String) model.birthMonth.d();
        Objects.requireNonNull(dateMonth);
        String dateYear = (String) model.birthYear.d();
        Objects.requireNonNull(dateYear);
        // The birthday is either complete or left out entirely
        boolean dateValid = (!dateDay.isEmpty() && !dateMonth.isEmpty() && !dateYear.isEmpty()) || (dateDay.isEmpty() && dateMonth.isEmpty() && dateYear.isEmpty());
        if (!nameValid || !phoneValid || !dateValid) {
            _result = false;
        }
        Boolean val = Boolean.valueOf(_result);
        // The same value is handed to isEnabled and returned, so onClick and the isEnabled field
        // never disagree.
        model.isEnabled.h(val);
        return _result;
    }
    @Override
    public final void onClick(View view) {
        if (view == binding.backButton) {
            ((DashboardActivity) T()).pagerAdapter.showFragment(5, ProfileFragment.class, null, false);
        }
        if (view == binding.saveButton) {
            Logger2.hideKeyboard(view);
            // The form is validated again at save time, so nothing is sent when any rule fails or
            // when p() is null.
            boolean isValid = validateForm();

         if (isValid && p() != null) {
             EpisodeParser.hideKeyboardAndScroll(p(), binding.scrollView);
             String name;
             String phone;
             Editable nameEditable = binding.nameInput.getText();
             Objects.requireNonNull(nameEditable);
             name = nameEditable.toString();
             Editable phoneEditable = binding.phoneInput.getText();
             Objects.requireNonNull(phoneEditable);
             phone = phoneEditable.toString();
             ProfileViewModel model = viewModel;
             // The view state is set to loading before the request starts, and before
             // selectedItems and the callback are prepared.
             model.viewState.h("VIEW_STATE_LOADING");
             ArrayList arrayList2 = new ArrayList();
             // The two message-widget IDs plus every key from RequestManager.errorKeys are handed
             // to selectedItems together in one list.
             arrayList2.add("MY_PROFILE_INFORMATION_VIEW_MODEL_REQUEST_ERROR_MESSAGE_WIDGET_ID");
             arrayList2.add("MY_PROFILE_INFORMATION_VIEW_MODEL_REQUEST_SUCCESS_MESSAGE_WIDGET_ID");
             arrayList2.addAll(RequestManager.errorKeys());
             model.selectedItems.h(arrayList2);
             // ResponseTask is built with 4 and the view model and is passed to updateProfile as
             // its callback.
             ResponseTask callback = new ResponseTask(4, model);
             String gender = (String) model.genderChoice.d();
             if (gender == null) {
                 gender = "";
             }
             String day = (String) model.birthDay.d();
             Objects.requireNonNull(day);
             String month = (String) model.birthMonth.d();
             Objects.requireNonNull(month);
             String year = (String) model.birthYear.d();
             String birthday = "";
             boolean dateComplete = true;
             Objects.requireNonNull(year);
             // If any part is empty, birthday stays "", so a partial birthday is never sent;
             // validateForm has already rejected that case.
             if (day.isEmpty() || month.isEmpty() || year.isEmpty()) {
                 dateComplete = false;
             }
             if (dateComplete) {
                 // Picker values come from String.valueOf without padding, so day 5, month 3 and
                 // year Y give "Y-3-5".
                 birthday = year + "-" + month + "-" + day;
             }
             String country = (String) model.countryChoice.d();
             if (country == null) {
                 country = "";
             }

             String prefix = (String) model.phonePrefix.d();
             // The phone prefix is sent as held, while null gender and country have been turned
             // into "".
             model.repository.updateProfile(callback, null, name, prefix, phone, gender, birthday, country);
         }
        }

        if (view == binding.prefixRow) {
            // Each picker row returns early when p() is null; the return leaves onClick, but no
            // later branch could match this view anyway.
            if (p() == null) {
                return;
            }
            EpisodeParser.hideKeyboardAndScroll(p(), binding.scrollView);
            // The dropdown is anchored to the row that was tapped, after the keyboard is hidden
            // through hideKeyboardAndScroll.
            prefixPicker.showDropdown(binding.prefixRow);
        }

        if (view == binding.genderRow) {
            if (p() == null) {
                return;
            }
            EpisodeParser.hideKeyboardAndScroll(p(), binding.scrollView);
            genderPicker.showDropdown(binding.genderRow);
        }

        if (view == binding.dayRow) {
            if (p() == null) {
                return;
            }
            EpisodeParser.hideKeyboardAndScroll(p(), binding.scrollView);
            dayPicker.showDropdown(binding.dayRow);
        }

        if (view == binding.monthRow) {
            if (p() == null) {
                return;
            }

            EpisodeParser.hideKeyboardAndScroll(p(), binding.scrollView);
            monthPicker.showDropdown(binding.monthRow);
        }

        if (view == binding.yearRow) {
            if (p() == null) {
                return;
            }
            EpisodeParser.hideKeyboardAndScroll(p(), binding.scrollView);
            yearPicker.showDropdown(binding.yearRow);
        }

        if (view == binding.countryRow) {
            if (p() == null) {
                return;
            }
            EpisodeParser.hideKeyboardAndScroll(p(), binding.scrollView);
            countryPicker.showDropdown(binding.countryRow);
        }
    }
}
