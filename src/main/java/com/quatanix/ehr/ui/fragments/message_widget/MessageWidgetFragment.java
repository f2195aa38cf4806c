package com.quatanix.ehr.ui.fragments.message_widget;

import app.dispatch.AnimatorUpdateDispatcher;

import animation.VisibilityListener;

import app.dispatch.ValueObserver;

import views.ViewFinder;

import listeners.MessageListener;

import messagewidget.MessageTask;
import messagewidget.MessageViewModel;

import app.notifications.PlaybackSession;

import utils.InterpolatorWrapper;
import utils.Interpolators;
import logging.Logger2;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.r_2;
import androidx.lifecycle.ViewModelProvider;

import com.quatanix.ehr.R;
import com.quatanix.ehr.data.models.MessageModel;
import com.quatanix.ehr.ui.activities.main.MainActivity;
import com.quatanix.ehr.ui.components.ImageButtonBase;

import java.util.ArrayList;
import java.util.List;

public class MessageWidgetFragment extends r_2 implements View.OnClickListener {

    // ViewBinding and ViewModel objects
    public PlaybackSession binding;
    public MessageViewModel viewModel;

    // Active message list
    public final ArrayList<MessageModel> messages = new ArrayList<>();

    // Helpers -------------------------------------------->>>>>>>>>>>>>>>>>>>>>>>>>>


    public static void animateVisibility(MessageWidgetFragment instance, boolean isMessageVisible) {
        // binding is null once I() clears it, so calls after the view is gone are ignored.
        if (instance.r() != null && instance.binding != null) {
            // Animates from minus the container height up to 0. For example, a height of 120 px
            // gives values from -120 to 0 over 300 ms.
            ValueAnimator animator = ValueAnimator.ofInt(- ((ConstraintLayout) instance.binding.container).getHeight(), 0);
            animator.addUpdateListener(new AnimatorUpdateDispatcher(2, instance));
            animator.setDuration(300);
            animator.setInterpolator(Interpolators.STANDARD);
            if (isMessageVisible) {
                // Showing uses the emphasized curve, while hiding keeps the standard one.
                animator.setInterpolator(new InterpolatorWrapper(Interpolators.EMPHASIZED));
            }
            animator.addListener(new VisibilityListener(instance, isMessageVisible, 1));
            animator.start();
        }
    }

    // Lifecycle ------------------------------------------>>>>>>>>>>>>>>>>>>>>>>>>>>

    // Create view for the fragment. Here we inflate the layout, bind its views and return its root container
    @Override public final View G(LayoutInflater layoutInflater, ViewGroup container) {
        // Inflate layout
        View view = layoutInflater.inflate(R.layout.fragment_message_widget, container, false);
        // Same first-missing-view check as in MainActivity: 0 means all four views were found.
        int missingId = 0;
        ConstraintLayout messageLayout = (ConstraintLayout) ViewFinder.d(view, R.id.main_color_bar);
        ImageButtonBase closeButton = null;
        TextView messageText = null;
        ConstraintLayout contentLayout = null;
        if (messageLayout == null) {
            missingId = R.id.main_color_bar;
        } else if ((closeButton = (ImageButtonBase) ViewFinder.d(view, R.id.close_button)) == null) {
            missingId = R.id.close_button;
        } else if ((messageText = (TextView) ViewFinder.d(view, R.id.message_text)) == null) {
            missingId = R.id.message_text;
        } else if ((contentLayout = (ConstraintLayout) ViewFinder.d(view, R.id.content_container)) == null) {
            missingId = R.id.content_container;
        }
        if (missingId != 0) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Create ViewBinding instance
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        binding = new PlaybackSession(rootLayout, messageLayout, closeButton, messageText, contentLayout, rootLayout);
        // Return root view
        return rootLayout;
    }

    // Destroy view lifecycle override for disposing of binding object
    @Override public final void I() {
        X = true;
        binding = null;
    }

    // Resume override determines, what to do when fragment is restored
    @Override public final void M() {
        X = true;
        // Add logging
        Logger2.log("onResume", "APP | MessageWidgetFragment");
        // Restore base UI elements depending on whether we have messages active or not
        if (null != viewModel.state.d() && viewModel.state.d().equals("VIEW_STATE_CLOSED")) {
            if (!messages.isEmpty())
                showMessage(messages.get(0)); // Show the first message in the list
            else {
                // Hide message container from view
                ((ViewGroup) ((ConstraintLayout) binding.container).getParent()).setVisibility(View.INVISIBLE);
                // Post the task for the empty state
                ((ConstraintLayout) binding.container).post(new MessageTask(this, 2));
            }
        }
    }


    // Methods to perform once the view is created
    @Override public final void Q() {
        // Add logging
        Logger2.log("onViewCreated", "APP | MessageWidgetFragment");
        // Obtain ViewModel
        ViewModelProvider provider = new ViewModelProvider(T());
        // viewModel stays null until this point, which is why addMessage and removeMessages check
        // it. showMessage and M() use it without a check.
        viewModel = provider.get(MessageViewModel.class);
        // Set observer for view state
        viewModel.state.e(w(), new ValueObserver(26, this));
        // Set global click listeners
        ((ImageButtonBase) binding.closeButton).setOnClickListener(this);
        // Set outline clipping on action layout
        ((ConstraintLayout) binding.actionLayout).setClipToOutline(true);
    }

    // Custom methods & listeners -------------------------------->>>>>>>>>>>>>>>>>>>>>>>>>>>

    // Remove messages by their IDs from the message queue
    public final void removeMessages(List<String> messageModels) {
        // With no viewModel, nothing is removed, not even from the local list. Otherwise the state
        // is set to closed even if no ID matched.
        if (null != viewModel) {
            for (String messageModel : messageModels) { removeMessageById(messageModel); }
            viewModel.state.h("VIEW_STATE_CLOSED");
        }
    }

    // Helper method to remove a message by its ID
    public final void removeMessageById(String messageId) {
        // The last matching index wins, and at most one entry is removed per call. addMessage
        // keeps IDs unique, so one is enough. Every queued model's ID must be non-null.
        Integer indexToRemove = null;
        int index = 0;
        for (MessageModel model : messages) {
            if (model.getId().equals(messageId)) {
                indexToRemove = index;
            }
            index++;
        }
        // The int cast selects remove(int). Passing the Integer would call remove(Object) and
        // remove nothing.
        if (indexToRemove != null && indexToRemove < messages.size())
            messages.remove((int)indexToRemove);
    }

    // Add a new message to the message queue
    public final void addMessage(MessageModel messageModel) {
        if (null != messageModel) {
            // Re-adding an existing ID moves it to the end of the queue. Without a viewModel, the
            // message is only queued and waits for M().
            removeMessageById(messageModel.getId());
            messages.add(messageModel);
            if (null != viewModel) {
                showMessage(messageModel);
            }
        }
    }

    // Displays the provided message model
    public final void showMessage(MessageModel messageModel) {
        // Show message only if we are not showing message at the moment
        if (!viewModel.isShowing) {
            // isShowing admits one message at a time, and later ones wait in the list. Posting
            // runs the task later on the UI thread, not inside this call.
            viewModel.isShowing = true;
            // Set message model to be shown as current message
            viewModel.currentMessage = messageModel;
            ((ConstraintLayout) binding.container).post(new MessageTask(this, 0));
        }
    }

    // Handle click event for to perform necessary actions.
    @Override
    public final void onClick(View view) {
        // Close button clicked
        if (view == (ImageButtonBase) binding.closeButton) {
            Logger2.logView(view);
            // Remove message from active messages
            if (!messages.isEmpty()) {
                // currentMessage must be non-null whenever the list is non-empty, or this call
                // throws.
                removeMessageById(viewModel.currentMessage.getId());
                viewModel.currentMessage = null;
            }
            // Post the message task, unless one is already running
            if (!viewModel.isShowing) {
                // The close task is posted only when no other task currently holds isShowing.
                viewModel.isShowing = true;
                ((ConstraintLayout) binding.container).post(new MessageTask(this, 1));
            }
            // Clear the message LiveData object in the host activity
            if (p() != null && p() instanceof MessageListener) {
                ((MainActivity) p()).viewModel.messages.h(null);
            }
        }
    }
}
