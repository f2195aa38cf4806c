package com.quatanix.ehr.ui.activities.main;

import app.dispatch.SwitchRunnable;

import callbacks.IconRestoreAction;

import app.dispatch.Localizer;

import app.ehr.core.DeepLinkHandler;

import items.MessageItem;

import views.ViewFinder;

import J.f_2;

import listeners.MessageListener;

import app.config.MainActivityObserver;
import app.config.MainViewModel;
import app.config.ViewModelFactory;

import shared.SplashCallback;

import app.data.ContextHolder;

import tasks.AudioOutputOwner;

import logging.Logger2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelProvider;

import com.quatanix.ehr.R;
import com.quatanix.ehr.BaseApplication;
import com.quatanix.ehr.ui.components.ButtonBase;
import com.quatanix.ehr.ui.fragments.message_widget.MessageWidgetFragment;

import g.h;

import io.sentry.S0_2;

/*
    Main, bootstrapping activity
    - renders splash screen
    - handles deep links
*/
public class MainActivity extends h implements View.OnClickListener, MessageListener {
    // Default result code
    public static final int DEFAULT_CODE = 0;

    // Initialization state flag
    public boolean initialized = true;

    // Holder of the bound views (continue button and logo view)
    public Localizer binding;
    // ViewModel containing business logic and handling of LiveData objects
    public MainViewModel viewModel;
    // Fragment for rendering user messages
    public MessageWidgetFragment messageWidgetFragment;
    // Context and localizer objects
    public ContextHolder contextHolder;
    public Localizer localizer;
    public Localizer translator;

    // Flag indicating when the icon animation has been started
    public boolean iconAnimated = false;
    // Message dismissing flag
    public boolean dismissing = false;

    // On-create life-cycle override for setting up activity
    @Override public final void onCreate(Bundle savedInstanceState) {
        // Splash screen
        // Install the splash screen before super.onCreate()
        f_2 splashScreen = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new J.e(this) : new f_2(this);
        splashScreen.a();

        // Continue
        super.onCreate(savedInstanceState);

        // Inflate the layout and bind its views
        LayoutInflater layoutInflater = getLayoutInflater();
        View rootView = layoutInflater.inflate(R.layout.activity_main, null, false);
        // 0 is never a valid resource ID, so it means every required view was found. The chain
        // stops at the first missing view and reports only that one.
        int missingId = 0;
        ButtonBase continueButton = (ButtonBase) ViewFinder.d(rootView, R.id.continue_button);
        ImageView logoView = null;
        ProgressBar progressBar = null;
        if (continueButton == null) {
            missingId = R.id.continue_button;
        } else if ((FragmentContainerView) ViewFinder.d(rootView, R.id.message_widget_fragment) == null) {
            missingId = R.id.message_widget_fragment;
        } else if ((logoView = (ImageView) ViewFinder.d(rootView, R.id.logo_image)) == null) {
            missingId = R.id.logo_image;
        } else if ((progressBar = (ProgressBar) ViewFinder.d(rootView, R.id.progress_bar)) == null) {
            missingId = R.id.progress_bar;
        }
        if (missingId != 0) {
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        binding = new Localizer(rootLayout, continueButton, logoView, progressBar, 14);
        setContentView(rootLayout);

        // Output info to the debugging console
        Logger2.log("onCreate", "APP | MainActivity");

        // Obtain an instance of the MessageWidgetFragment from the fragment manager.
        // This fragment is responsible for rendering and managing error messages
        messageWidgetFragment = (MessageWidgetFragment) x().A(R.id.message_widget_fragment);

        // Context holder and localization objects
        contextHolder = new ContextHolder(getApplicationContext(), 1);
        localizer = Localizer.create(contextHolder);
        translator = Localizer.wrap(getApplicationContext(), localizer);

        // ViewModel
        ViewModelProvider.Factory vmFactory = new ViewModelFactory(getApplication(), 0);
        viewModel = new ViewModelProvider(this, vmFactory).get(MainViewModel.class);

        // Set LiveData observers for UX-related stuff
        viewModel.messages.e(this, new MainActivityObserver(this, 0));
        viewModel.contentList.e(this, new MainActivityObserver(this, 1));
        viewModel.viewState.e(this, new MainActivityObserver(this, 2));
        viewModel.referrerState.e(this, new MainActivityObserver(this, 3));
        viewModel.retryState.e(this, new MainActivityObserver(this, 4));

        // Set the click listener for the continue button
        ((ButtonBase) binding.first).setOnClickListener(this);

        // App version logging bool
        Bundle extras = getIntent().getExtras();
        // When the extra is present its value is persisted, so later launches without it keep the
        // last stored value. With nothing stored, the flag defaults to false.
        if (extras != null && extras.containsKey("RELEASE_VERSION_LOGGING_ENABLED")) {
            contextHolder.getPreferences().edit().putBoolean("RELEASE_VERSION_LOGGING_ENABLED", extras.getBoolean("RELEASE_VERSION_LOGGING_ENABLED")).apply();
        }
        BaseApplication.releaseLoggingEnabled = contextHolder.getPreferences().getBoolean("RELEASE_VERSION_LOGGING_ENABLED", false);

        // App version logging
        if (BaseApplication.releaseLoggingEnabled) {
            // This blocks the main thread for 3000 ms on every launch while the stored flag is
            // true.
            SystemClock.sleep(3000);
        }

        // Set the UI language for localization purposes
        String language = ((ContextHolder) localizer.second).getPreferences().getString("APP_INTERFACE_LANGUAGE", null);
        // With no stored language preference, the interface falls back to "lv".
        localizer.setLanguage(this, language == null ? "lv" : language);

        /* ===================== Handle deep link ==================== */
        // Get the deep link URI from the intent and handle it if present
        Uri data = getIntent().getData();
        // This data is what DeepLinkActivity forwards, and a null URI means a normal launch. It is
        // handled independently of the notification extras below, so one launch can process both.
        if (data != null) {
            DeepLinkHandler.handleDeepLink(contextHolder, data);
        }
        /* ===================== Handle notification link ==================== */
        Bundle normalIntentExtras = getIntent().getExtras();
        if (normalIntentExtras != null) {
            // 1. there's a deep link from push notification
            if (normalIntentExtras.getBoolean("EXTRA_USER_TAPPED_ON_NOTIFICATION")) {
                // Only a notification tap with a non-null URL string is acted on. Otherwise setup
                // continues as a normal launch.
                String deepLinkStringUri = normalIntentExtras.getString("EXTRA_URL_TO_OPEN");
                if (deepLinkStringUri != null) {
                    // Handle deep link, if it contains web URI
                    Uri deepLinkUri = Uri.parse(deepLinkStringUri);
                    // Check whether the URI is a supported deep link
                    boolean isValidDeepLink = false;
                    try {
                        String tag = DeepLinkHandler.tag;
                        Logger2.log("isValidDeepLink: " + deepLinkUri.buildUpon().clearQuery().build(), tag);
                        // A URI qualifies only if its string contains one of these two hosts and
                        // its path, minus the leading slash, equals a listed type. For example,
                        // path /share/podcast gives share/podcast.
                        if (deepLinkUri != null && (deepLinkUri.toString().contains("www.station.example")
                                || deepLinkUri.toString().contains("auth.portal.example"))) {
                            String path = deepLinkUri.getPath();
                            if (path != null) {
                                // An empty path makes substring(1) throw. The catch below then
                                // leaves the link marked invalid, so it is opened as a plain URI
                                // instead.
                                String deepLinkType = path.substring(1);
                                Logger2.log("deepLinkType: " + deepLinkType, tag);
                                isValidDeepLink = deepLinkType.equals("app/auth/complete")
                                        || deepLinkType.equals("share/podcast")
                                        || deepLinkType.equals("share/podcast-episode")
                                        || deepLinkType.equals("share/fm-radio-station")
                                        || deepLinkType.equals("share/online-radio-station")
                                        || deepLinkType.equals("share/top-category");
                            }
                        }
                    } catch (Exception e) {
                        Logger2.logException(e, false);
                    }
                    if (isValidDeepLink) {
                        DeepLinkHandler.handleDeepLink(contextHolder, deepLinkUri);
                    } else {
                        // Otherwise, open the original URI
                        try {
                            // Create a new intent to open the URL
                            Context applicationContext = getApplicationContext();
                            Intent activityIntent = new Intent(Intent.ACTION_VIEW);
                            activityIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                            // Clearing the component and selector leaves resolution to the action,
                            // category and URI alone.
                            activityIntent.setComponent(null);
                            activityIntent.setSelector(null);
                            activityIntent.setData(Uri.parse(deepLinkStringUri));
                            // Finishing and returning here skips all remaining setup, including
                            // the splash callback.
                            finish();
                            startActivity(activityIntent);
                            return;
                        } catch (Exception e) {
                            // If starting the viewer throws, the error is logged and setup
                            // continues below.
                            Logger2.logException(e, false);
                        }
                    }
                }
            }
        }

        // Set text content
        ((ButtonBase) binding.first).setText(translator.translate("continue_forward"));

        // Window layout setup
        android.support.v4.media.session.b_2.u(getWindow(), false);

        // Register the splash screen callback
        splashScreen.b(new SplashCallback(26, this));

        // Proceed automatically when launched from history or launched manually
        boolean shouldDismiss = false;
        // Determine if the activity has been launched from the history
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
            shouldDismiss = true;
        }
        // Check if the activity has been launched manually
        normalIntentExtras = getIntent().getExtras();
        // Only the key's presence counts, not its value. DeepLinkActivity and
        // MediaNotificationActivity both set it.
        if (normalIntentExtras != null && normalIntentExtras.containsKey("EXTRA_THIS_ACTIVITY_IS_LAUNCHED_MANUALLY")) {
            shouldDismiss = true;
        }
        // Passing null starts the icon animation and the content load directly, the same work a
        // continue-button click triggers.
        if (shouldDismiss) { dismissMessage(null); }
    }

    // On-destroy life-cycle override
    @Override public final void onDestroy() {
        // The logo animation is cancelled below. A cancelled ViewPropertyAnimator does not run its
        // end action, so SwitchRunnable or IconRestoreAction cannot fire after destruction.
        super.onDestroy();

        // Log cleanup message
        Logger2.log("onDestroy", "APP | MainActivity");

        // Cancel the logo animation
        ((ImageView) binding.second).animate().cancel();
    }

    /* ============== On-click handler, for confirm button ================= */
    // On-click listener for the continue button
    @Override public void onClick(View view) {
        // Check if the clicked view is the continue button
        if (view == (ButtonBase) binding.first) {
            // Log the click event
            Logger2.logView(view);
            // Animate the icon with a delay
            animateIcon(100);
            // Load the content after the button is clicked
            viewModel.loadContent();
        }
    }
    /* ================ Animation methods for logo view =================== */

    // Method to animate the scaling of the icon
    public final void animateIcon(int delay) {
        // While iconAnimated stays true, further calls do nothing. The icon scales to 1.2 over 600
        // ms after the given delay: 100 ms from onClick, 0 from dismissMessage.
        if (!iconAnimated) {
            iconAnimated = true;
            ((ImageView) binding.second).animate()
                    .setDuration(600)
                    .setStartDelay(delay)
                    .scaleX(1.2f)
                    .scaleY(1.2f)
                    .withEndAction(new SwitchRunnable(19, this)).start();
        }
    }

    // Helper method to restore the icon view's scale after animation
    public final void restoreIcon(boolean gone) {
        // The flag is set again so animateIcon cannot restart the scale-up during or after this
        // return to scale 1.0.
        iconAnimated = true;
        ((ImageView) binding.second).animate()
                .setDuration(600)
                .setStartDelay(0)
                .scaleX(1f)
                .scaleY(1f)
                .withEndAction(new IconRestoreAction(this, gone, 1)).start();
    }

    // Method to dismiss an error message
    public final void dismissMessage(MessageItem messageItem) {
        // Check if dismissing is true
        if (dismissing) {
            // Dismiss the message item
            if (messageItem != null) {
                ((S0_2) messageItem.content).z();
            }
        } else {
            // Set dismissing to true
            dismissing = true;
            // Check if message item exists
            if (messageItem != null) {
                // Animate the dismissal of the message item
                ((S0_2) messageItem.content).t().animate()
                        .setDuration(300)
                        .alpha(0f)
                        .withEndAction(new AudioOutputOwner(25, this, messageItem, false))
                        .start();
            } else {
                // Animate the ImageView
                animateIcon(0);
                // Call the method to load content from the viewModel
                viewModel.loadContent();
            }
        }
    }
}
