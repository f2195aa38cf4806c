/*
 * Shows the delete-account confirmation as a full-screen dialog and starts the deletion request. G
 * inflates the layout and fails fast if any required view is missing. Q then sets up the
 * localizer, the DeleteAccountViewModel with its four LiveData observers, and the two button
 * listeners. Pressing delete posts the loading state and the message keys to clear onto the view
 * model, then builds and queues a DeleteAccountQuery whose CallbackResponder wraps a ResponseTask
 * built on that view model. FragmentObserver instances, each bound to this fragment with a kind,
 * apply the view model's updates back onto binding, messageWidget and the dialog.
 */
package app.account;

import app.notifications.EpisodesSourceFactory;

import app.ipc.CallbackResponder;

import logging.Logger2;

import app.network.DeleteAccountQuery;
import app.network.DeleteAccountRequest;
import app.network.DeleteAccountSuccessListener;
import app.network.DeleteAccountErrorListener;

import app.ehr.core.NetworkLogger;
import app.ehr.core.RequestManager;

import app.dispatch.Localizer;

import callbacks.Host;

import app.podcast.ui.ResponseTask;

import app.contactus.ContactUsViewModelFactory;

import app.data.ContextHolder;

import views.ViewFinder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.m_2;
import androidx.lifecycle.ViewModelProvider;

import com.quatanix.ehr.R;
import com.quatanix.ehr.ui.components.ButtonBase;
import com.quatanix.ehr.ui.fragments.message_widget.MessageWidgetFragment;

import java.util.ArrayList;

// The dialog fragment for the Delete Account confirmation process.

public class DeleteAccountFragment extends m_2 implements View.OnClickListener{
    /**
     * Log tag used by Q, for example "EHR | DeleteAccountFragment".
     */
    public static final String TAG = "EHR | " + DeleteAccountFragment.class.getSimpleName();
    // Model
    public DeleteAccountViewModel viewModel;
    /**
     * Opened in Q before localizer because Localizer.create takes it as an argument.
     */
    public Localizer database;
    // Child Fragments
    public MessageWidgetFragment messageWidget;
    /**
     * Supplies every visible string through translate(key), so the texts are only correct after Q
     * has run.
     */
    public Localizer localizer;
    // UI
    public EpisodesSourceFactory binding;

    // Listener
    public Host listener;

    /**
     * Requires the hosting context to implement Host: the cast throws ClassCastException
     * otherwise, and Q later relies on listener to get the message widget.
     */
    @Override
    public final void E(Context context) {
        super.E(context);
        listener = (Host)context;
    }

    /**
     * Passes the full-screen dialog style resource to c0 before any view exists.
     */
    @Override
    public final void F(Bundle savedInstanceState) {
        super.F(savedInstanceState);
        c0(R.style.AppTheme_FullScreenDialog);
    }

    @Override
    public final View G(LayoutInflater inflater, ViewGroup container) {
        // Inflated detached (attachToRoot false), and the root is later cast to ConstraintLayout
        // for the binding.
        View rootView = inflater.inflate(R.layout.fragment_delete_account, container, false);

        // i is moved to each view's id just before that view is looked up, so when a lookup
        // returns null, i names the view that was missing.
        int i = R.id.fragment_delete_account_cancel_button;
        ButtonBase cancelButton = (ButtonBase) ViewFinder.find(rootView, R.id.fragment_delete_account_cancel_button);
        if (cancelButton != null) {
            i = R.id.fragment_delete_account_delete_button;
            ButtonBase deleteButton = (ButtonBase) ViewFinder.find(rootView, R.id.fragment_delete_account_delete_button);
            if (deleteButton != null) {
                i = R.id.fragment_delete_account_loading;
                ProgressBar loadingIndicator = (ProgressBar) ViewFinder.find(rootView, R.id.fragment_delete_account_loading);
                if (loadingIndicator != null) {
                    i = R.id.fragment_delete_account_non_editable_hint;
                    TextView nonEditableHint = (TextView) ViewFinder.find(rootView, R.id.fragment_delete_account_non_editable_hint);
                    if (nonEditableHint != null) {
                        i = R.id.fragment_delete_account_questions_textview;
                        TextView textViewTitle = (TextView) ViewFinder.find(rootView, R.id.fragment_delete_account_questions_textview);
                        if (textViewTitle != null) {
                            i = R.id.fragment_delete_account_root;
                            LinearLayoutCompat layoutRoot = (LinearLayoutCompat) ViewFinder.find(rootView, R.id.fragment_delete_account_root);
                            if (layoutRoot != null) {
                                i = R.id.fragment_verify_user_message_widget;
                                ConstraintLayout messageWidgetContainer = (ConstraintLayout) ViewFinder.find(rootView, R.id.fragment_verify_user_message_widget);
                                // The message widget container must exist for inflation to
                                // succeed, although only the other views go into the binding.
                                if (messageWidgetContainer != null) {
                                    // Setup
                                    this.binding = new EpisodesSourceFactory((ConstraintLayout) rootView, cancelButton, deleteButton, loadingIndicator, nonEditableHint, textViewTitle, layoutRoot);
                                    // Only reached when all seven lookups succeed.
                                    return rootView;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the delete button is absent, i still holds
        // fragment_delete_account_delete_button, so the message names that resource.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void I() {
        super.I();
        this.binding = null;
    }

    @Override
    public final void Q() {
        Logger2.logMessage("onViewCreated", TAG);
        // Returns before any setup when p() or r() is null, which leaves viewModel, localizer and
        // the button listeners unset.
        if (this.p() == null || this.r() == null) { return; }
        // Depends on E having stored the Host listener first.
        this.messageWidget = this.listener.getMessageWidget();

        // Both objects are built from the application context, so they do not hold this fragment's
        // own context.
        this.database = Localizer.open(new ContextHolder(r().getApplicationContext(), 1));
        this.localizer = Localizer.create(r().getApplicationContext(), database);

        // - VIEWMODEL
        if (this.p() != null) {
            // Observer kinds 0 to 3 map to FragmentObserver's switch: result message, keys to
            // remove, view state, and any other value.
            this.viewModel = new ViewModelProvider(
                    this,
                    new ContactUsViewModelFactory(p().getApplication(), 1)
            ).I(DeleteAccountViewModel.class);

            // Result
            this.viewModel.resultLiveData.e(
                    w(),
                    new FragmentObserver(this, 0)
            );
            // List
            this.viewModel.listLiveData.e(
                    w(),
                    new FragmentObserver(this, 1)
            );
            // ViewState
            this.viewModel.viewStateLiveData.e(
                    w(),
                    new FragmentObserver(this, 2)
            );
            // Error
            this.viewModel.errorLiveData.e(
                    this.w(),
                    new FragmentObserver(this, 3)
            );
        }
        // - LISTENERS
        ((ButtonBase) this.binding.cancelButton).setOnClickListener(this);
        ((ButtonBase) this.binding.deleteButton).setOnClickListener(this);

        if (this.B0 != null && this.B0.getWindow() != null) {
            android.support.v4.media.session.b_2.u(this.B0.getWindow(), false);
        }

        // Must come after localizer and binding are both assigned, because it reads both.
        this.updateTextsWithLocalizer();

    }

    private void updateTextsWithLocalizer() {
        ((TextView) this.binding.textViewTitle).setText(this.localizer.translate("delete_account_title"));
        ((TextView) this.binding.nonEditableHint).setText(this.localizer.translate("delete_account_description"));
        ((ButtonBase) this.binding.cancelButton).setText(this.localizer.translate("cancel"));
        ((ButtonBase) this.binding.deleteButton).setText(this.localizer.translate("delete"));
    }

    //==============================================================================================
    //      events
    //==============================================================================================

    @Override
    public final void onClick(View v) {
        // Cancel Button
        if (v == (ButtonBase) this.binding.cancelButton) {
            // Cancel only calls a0(false, false); no request is built.
            a0(false, false);
        }

        // Delete Action
        if (v == (ButtonBase) this.binding.deleteButton) {
            Logger2.logObject(v);

            DeleteAccountViewModel model = this.viewModel;
            // FragmentObserver kind 2 reacts to this by hiding the content, showing the spinner
            // and making B0 non-cancelable, which blocks a second tap during the request.
            model.viewStateLiveData.h("VIEW_STATE_LOADING");

            // keys
            ArrayList keys = new ArrayList<>();
            // The list holds this screen's error widget id plus RequestManager's error keys; kind
            // 1 passes it to messageWidget.removeMessages, so messages from an earlier attempt are
            // cleared.
            keys.add("DELETE_ACCOUNT_VIEW_MODEL_REQUEST_ERROR_MESSAGE_WIDGET_ID");
            keys.addAll(RequestManager.errorKeys());
            model.listLiveData.h(keys);

            // Prepare the request -> start request
            ResponseTask callback = new ResponseTask(6, model);
            // The network context and RequestManager both come from the view model's repository,
            // not from this fragment.
            Localizer repository = model.repository;
            Context context = (Context) repository.context;
            RequestManager requestManager = (RequestManager) repository.requestManager;
            DeleteAccountQuery query = new DeleteAccountQuery(context, requestManager);
            // The request is assigned to query.request and gets success and error listeners bound
            // to the same query.
            DeleteAccountRequest request = query.request = new DeleteAccountRequest(query, new DeleteAccountSuccessListener(query), new DeleteAccountErrorListener(query));
            // Throws NullPointerException right here if the repository has no RequestManager.
            requestManager.getClass();
            // Retry policy, tag and responder are all set before addRequest, so the queued request
            // is complete when it is sent.
            request.setRetryPolicy(RequestManager.retryPolicy());
            query.request.setTag("UserDeleteRemoteDataSource");
            // The responder is the path by which the outcome returns to the view model through the
            // ResponseTask.
            query.response = new CallbackResponder(callback, context);
            String message = "Executing query: " + query.request.getUrl();
            String queryTag = DeleteAccountQuery.TAG;
            Logger2.logMessage(message, queryTag);
            Logger2.logMessage("with data:", queryTag);
            NetworkLogger networkLogger = NetworkLogger.getInstance(context);
            DeleteAccountRequest pending = query.request;
            networkLogger.getClass();
            // Logged before queuing, with null as the second argument.
            NetworkLogger.logRequest(pending, null);
            // The request runs asynchronously; results come back through the observers, not
            // through this method.
            requestManager.addRequest(query.request);
        }
    }
}
