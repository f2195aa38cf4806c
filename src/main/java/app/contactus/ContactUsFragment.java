package app.contactus;

import callbacks.Host;

import logging.Logger2;
import utils.TouchDismissListener;

import app.data.ContextHolder;

import views.ViewFinder;

import app.dispatch.Localizer;
import app.ehr.core.AuthSession;
import app.ehr.core.NetworkLogger;
import app.ehr.core.RequestManager;
import app.ipc.CallbackResponder;
import app.media.ui.MediaBrowserTree;
import app.network.ContactUsErrorListener;
import app.network.ContactUsFetcher;
import app.network.ContactUsRequest;
import app.network.ContactUsSuccessListener;
import app.network.EntryTagLogger;
import app.podcast.ui.ResponseTask;
import app.startup.EpisodeParser;

import g.h;

import ehr.links.LinksFragment;

import android.content.Context;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.r_2;
import androidx.lifecycle.ViewModelProvider;

import com.quatanix.ehr.R;
import com.quatanix.ehr.data.models.ContactInformationModel;
import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;
import com.quatanix.ehr.ui.components.ButtonBase;
import com.quatanix.ehr.ui.components.EditTextBase;
import com.quatanix.ehr.ui.fragments.message_widget.MessageWidgetFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ContactUsFragment extends r_2 implements View.OnClickListener {

    /**
     * Tag for the log lines written in the lifecycle methods below.
     */
    public static final String TAG = "EHR | " + ContactUsFragment.class.getSimpleName();

    /**
     * Set in Q only when p() is non-null; validateForm and onClick need it to be set.
     */
    public ContactUsViewModel viewModel;

    /**
     * Built in G once every required view is found and set to null in I. In Q its fields are used
     * by role: context is the back button, localizer the send button, songRepository,
     * episodesSource and playerModel the email, name and message inputs, contextHolder the scroll
     * view and providers the progress bar.
     */
    public MediaBrowserTree binding;
    /**
     * Built first in Q because it is passed in to create the localizer.
     */
    public Localizer preferences;
    /**
     * Supplies the translated texts for labels, hints and buttons, and for the success message
     * shown by ContactUsObserver.
     */
    public Localizer localizer;

    /**
     * Taken from the host in Q; the observers add messages to it and remove messages from it.
     */
    public MessageWidgetFragment messageWidget;

    /**
     * Filled in E by casting the context, so the attaching context must implement Host or the cast
     * throws ClassCastException.
     */
    public Host callbacks;

    /**
     * Shared singleton whose helper is read as a ContactInformationModel to fill in the address,
     * email and phone texts.
     */
    public AuthSession contactInfo;

    @Override
    public final void E(Context context) {
        super.E(context);
        callbacks = (Host) context;
    }

    @Override
    public final View G(
            LayoutInflater inflater,
            ViewGroup container) {
        // Inflated with attachToRoot false, so the view is returned to the caller and not added to
        // the container here.
        View view = inflater.inflate(R.layout.fragment_contact_us, container, false);
        // Holds the ID of the view being looked up, so after a break it names the first view that
        // was missing.
        int missingId;
        // Every required child view is looked up in turn; the first missing one is reported below
        lookup:
        {
            missingId = R.id.back_button;
            ButtonBase backButton = (ButtonBase) ViewFinder.findView(view, missingId);
            if (backButton == null) break lookup;
            missingId = R.id.send_button;
            ButtonBase sendButton = (ButtonBase) ViewFinder.findView(view, missingId);
            if (sendButton == null) break lookup;
            missingId = R.id.email_input;
            EditTextBase emailInput = (EditTextBase) ViewFinder.findView(view, missingId);
            if (emailInput == null) break lookup;
            missingId = R.id.message_input;
            EditTextBase messageInput = (EditTextBase) ViewFinder.findView(view, missingId);
            if (messageInput == null) break lookup;
            missingId = R.id.contact_name_input;
            EditTextBase nameInput = (EditTextBase) ViewFinder.findView(view, missingId);
            if (nameInput == null) break lookup;
            missingId = R.id.socials_fragment;
            // Some views are only checked for presence and are not passed into the binding.
            if ((FragmentContainerView) ViewFinder.findView(view, missingId) == null) break lookup;
            missingId = R.id.contact_icon_1;
            if ((ImageView) ViewFinder.findView(view, missingId) == null) break lookup;
            missingId = R.id.contact_icon_2;
            if ((ImageView) ViewFinder.findView(view, missingId) == null) break lookup;
            missingId = R.id.contact_icon_3;
            if ((ImageView) ViewFinder.findView(view, missingId) == null) break lookup;
            missingId = R.id.contact_icon_4;
            if ((ImageView) ViewFinder.findView(view, missingId) == null) break lookup;
            missingId = R.id.contact_icon_5;
            if ((ImageView) ViewFinder.findView(view, missingId) == null) break lookup;
            missingId = R.id.contact_icon_6;
            if ((ImageView) ViewFinder.findView(view, missingId) == null) break lookup;
            missingId = R.id.scroll_view;
            NestedScrollView scrollView = (NestedScrollView) ViewFinder.findView(view, missingId);
            if (scrollView == null) break lookup;
            missingId = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findView(view, missingId);
            if (progressBar == null) break lookup;
            missingId = R.id.contact_us_label;
            TextView contactUsLabel = (TextView) ViewFinder.findView(view, missingId);
            if (contactUsLabel == null) break lookup;
            missingId = R.id.contacts_title;
            TextView contactsTitle = (TextView) ViewFinder.findView(view, missingId);
            if (contactsTitle == null) break lookup;
            missingId = R.id.phone_text;
            TextView phoneText = (TextView) ViewFinder.findView(view, missingId);
            if (phoneText == null) break lookup;
            missingId = R.id.email_label;
            TextView emailLabel = (TextView) ViewFinder.findView(view, missingId);
            if (emailLabel == null) break lookup;
            missingId = R.id.address_text;
            TextView addressText = (TextView) ViewFinder.findView(view, missingId);
            if (addressText == null) break lookup;
            missingId = R.id.help_label;
            TextView helpLabel = (TextView) ViewFinder.findView(view, missingId);
            if (helpLabel == null) break lookup;
            missingId = R.id.contact_name_label;
            TextView nameLabel = (TextView) ViewFinder.findView(view, missingId);
            if (nameLabel == null) break lookup;
            missingId = R.id.email_text;
            TextView emailText = (TextView) ViewFinder.findView(view, missingId);
            if (emailText == null) break lookup;
            missingId = R.id.contact_layout_1;
            if ((ConstraintLayout) ViewFinder.findView(view, missingId) == null) break lookup;
            missingId = R.id.contact_layout_2;
            if ((ConstraintLayout) ViewFinder.findView(view, missingId) == null) break lookup;
            missingId = R.id.form_layout;
            if ((ConstraintLayout) ViewFinder.findView(view, missingId) == null) break lookup;
            missingId = R.id.contact_layout_3;
            if ((ConstraintLayout) ViewFinder.findView(view, missingId) == null) break lookup;
            missingId = R.id.contact_layout_4;
            if ((ConstraintLayout) ViewFinder.findView(view, missingId) == null) break lookup;
            missingId = R.id.contact_layout_5;
            if ((ConstraintLayout) ViewFinder.findView(view, missingId) == null) break lookup;
            missingId = R.id.contact_layout_6;
            if ((ConstraintLayout) ViewFinder.findView(view, missingId) == null) break lookup;
            missingId = R.id.contact_layout_7;
            if ((ConstraintLayout) ViewFinder.findView(view, missingId) == null) break lookup;
            missingId = R.id.scroll_content;
            if ((ConstraintLayout) ViewFinder.findView(view, missingId) == null) break lookup;

            // Assumes the root of the inflated layout is a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new MediaBrowserTree(root, backButton, sendButton, emailInput,
                    messageInput, nameInput, scrollView, progressBar, contactUsLabel, contactsTitle,
                    phoneText, emailLabel, addressText, helpLabel, nameLabel,
                    emailText);
            return root;
        }
        // Reached only through a break; getResourceName gives the full resource name of the
        // missing ID for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void H() {
        X = true;
        Logger2.log("onDestroy", TAG);
    }

    @Override
    public final void I() {
        X = true;
        // Clearing the binding means that validateForm and onClick must not run after this point.
        binding = null;
        Logger2.log("onDestroyView", TAG);
    }

    @Override
    public final void Q() {
        Logger2.log("onViewCreated", TAG);

        // When r() returns null, setup stops here, and no view model, localizer, listeners or
        // texts are set up.
        if (r() == null) return;

        messageWidget = callbacks.getMessageWidget();

        // The preferences are created before the localizer, because createLocalizer takes them as
        // an argument.
        preferences = Localizer.createPreferences(new ContextHolder(r().getApplicationContext(), 1));
        localizer = Localizer.createLocalizer(r().getApplicationContext(), preferences);
        r().getApplicationContext();
        contactInfo = AuthSession.getInstance();

        // Without p(), viewModel stays null and no observers are registered.
        if (p() != null) {
            // Type 0 makes the factory's i method build a ContactUsViewModel.
            ContactUsViewModelFactory factory = new ContactUsViewModelFactory(p().getApplication(), 0);
            viewModel = new ViewModelProvider(
                    this,
                    factory
            ).I(ContactUsViewModel.class);

            // Each observer type matches its holder: 0 for message events, 1 for message IDs to
            // remove, 2 for view state, 3 for form validity and 4 for the success event. All of
            // them are registered against w().
            viewModel.messageEvent.e(w(), new ContactUsObserver(this, 0));
            viewModel.messageList.e(w(), new ContactUsObserver(this, 1));
            viewModel.viewState.e(w(), new ContactUsObserver(this, 2));
            viewModel.formValid.e(w(), new ContactUsObserver(this, 3));
            viewModel.successEvent.e(w(), new ContactUsObserver(this, 4));
        }

        ((ButtonBase) binding.context).setOnClickListener(this);

        ((ButtonBase) binding.localizer).setOnClickListener(this);

        // The touch listener on the scroll view is given p() together with the scroll view itself.
        h active = p();
        NestedScrollView scrollView = (NestedScrollView) binding.contextHolder;
        scrollView.setOnTouchListener(new TouchDismissListener(active, scrollView));

        ((EditTextBase) binding.songRepository).addTextChangedListener(new ContactTextWatcher(this, 0));

        ((EditTextBase) binding.episodesSource).addTextChangedListener(new ContactTextWatcher(this, 1));

        ((EditTextBase) binding.playerModel).addTextChangedListener(new ContactTextWatcher(this, 2));

        ((ButtonBase) binding.context).setText(localizer.translate("back"));
        ((TextView) binding.stationStore).setText(localizer.translate("contacts"));
        ((TextView) binding.onlineRadioLibrary).setText(
                ((ContactInformationModel) contactInfo.helper).getAddress());
        ((TextView) binding.currentBroadcastId).setText(
                ((ContactInformationModel) contactInfo.helper).getEmail());
        ((TextView) binding.podcastRepository).setText(
                ((ContactInformationModel) contactInfo.helper).getPhone());

        ((TextView) binding.broadcastRepository).setText(localizer.translate("contact_us"));
        ((TextView) binding.fmRadioLibrary).setText(localizer.translate("email"));
        ((EditTextBase) binding.songRepository).setHint(localizer.translate("email"));
        ((TextView) binding.topsLoader).setText(localizer.translate("name"));
        ((EditTextBase) binding.episodesSource).setHint(localizer.translate("name"));
        ((TextView) binding.podcastsLoader).setText(localizer.translate("how_can_we_help_you"));
        ((EditTextBase) binding.playerModel).setHint(localizer.translate("your_message"));

        ((ButtonBase) binding.localizer).setText(localizer.translate("send_feedback"));
    }

    public final boolean validateForm() {
        // If getText returns null, requireNonNull throws a NullPointerException here.
        final String email = Objects.requireNonNull(
                ((EditTextBase) binding.songRepository).getText()
        ).toString();

        final String name = Objects.requireNonNull(
                ((EditTextBase) binding.episodesSource).getText()
        ).toString();

        final String message = Objects.requireNonNull(
                ((EditTextBase) binding.playerModel).getText()
        ).toString();

        ContactUsViewModel viewModel = this.viewModel;

        final boolean emailValid = email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();

        final boolean nameValid = name != null && !name.isEmpty();

        final boolean messageValid = message != null && !message.isEmpty();

        final boolean formIsValid = emailValid && nameValid && messageValid;

        viewModel.formValid.h(formIsValid);
        return formIsValid;
    }

    @Override
    public final void onClick(View view) {

        // The back button shows LinksFragment at position 0 through the dashboard's pager adapter;
        // T() must be a DashboardActivity or the cast throws.
        if (view == binding.context) {
            final DashboardActivity dashboardActivity = (DashboardActivity) T();
            dashboardActivity.pagerAdapter.showFragment(0, LinksFragment.class, null, false);
        }

        // Validation runs again at click time and does not rely on the enabled state of the send
        // button.
        if (view == binding.localizer) {
            final boolean isFormValid = validateForm();

            if (isFormValid) {
                // Without p(), nothing is sent and the form stays as it is.
                if (p() != null) {
                    EpisodeParser.hideKeyboard(p(), (NestedScrollView) binding.contextHolder);

                    final String email = Objects.requireNonNull(
                            ((EditTextBase) binding.songRepository).getText()
                    ).toString();

                    final String name = Objects.requireNonNull(
                            ((EditTextBase) binding.episodesSource).getText()
                    ).toString();

                    final String message = Objects.requireNonNull(
                            ((EditTextBase) binding.playerModel).getText()
                    ).toString();

                    ContactUsViewModel viewModel = this.viewModel;
                    // The loading state makes observer type 2 hide the send button and show the
                    // progress bar.
                    viewModel.viewState.h("VIEW_STATE_LOADING");

                    // The request-error widget ID plus RequestManager.errorKeys() are given to
                    // messageList, so observer type 1 removes these messages from the widget
                    // before the new request runs.
                    final List<String> messageIds = new ArrayList<>();
                    messageIds.add("CONTACTS_VIEW_MODEL_REQUEST_ERROR_MESSAGE_WIDGET_ID");
                    messageIds.addAll(RequestManager.errorKeys());
                    viewModel.messageList.h(messageIds);

                    // Handles the response for this request and is given the view model.
                    ResponseTask responseTask = new ResponseTask(5, viewModel);

                    final String safeName = name == null ? "" : name;

                    // The view model's repository provides the context and the request manager
                    // that the fetcher needs.
                    Localizer repository = viewModel.repository;
                    Context context = (Context) repository.context;
                    RequestManager requestManager = (RequestManager) repository.requestManager;
                    ContactUsFetcher fetcher = new ContactUsFetcher(context, requestManager);

                    // The same map object is stored on the fetcher and passed to the request, so
                    // both see the same three entries: email, name and message.
                    HashMap<String, String> params = new HashMap<>();
                    params.put("email", email);
                    params.put("name", safeName);
                    params.put("message", message);
                    fetcher.params = params;

                    // The request gets a success listener and an error listener, each built around
                    // the fetcher, and is stored on the fetcher as well as in the local variable.
                    ContactUsRequest request = fetcher.request = new ContactUsRequest(
                            fetcher,
                            new ContactUsSuccessListener(fetcher),
                            new ContactUsErrorListener(fetcher),
                            params
                    );
                    // The retry policy and the tag are set before the request is queued.
                    request.setRetryPolicy(RequestManager.retryPolicy());
                    fetcher.request.setTag("ContactUsRemoteDataSource");
                    // The response handler is attached before the request is queued, so the result
                    // has a handler to go to.
                    fetcher.response = new CallbackResponder(responseTask, context);

                    String fetcherTag = ContactUsFetcher.TAG;
                    Logger2.log("Executing query: " + fetcher.request.getUrl(), fetcherTag);
                    Logger2.log("with data:", fetcherTag);
                    // Writes each parameter entry to the log after the URL line.
                    fetcher.params.entrySet().forEach(new EntryTagLogger(0));

                    NetworkLogger.getInstance(context);
                    NetworkLogger.logRequest(fetcher.request, fetcher.params);

                    // Queued last, once the parameters, listeners, retry policy, tag and response
                    // handler are all in place.
                    requestManager.addRequest(fetcher.request);
                }
            }
        }
    }
}
