package app.drawer;

import app.contactus.ContactUsFragment;
import app.dispatch.Localizer;
import app.ehr.core.AuthSession;
import app.ehr.core.RequestManager;
import app.media.ui.SideMenuBinding;
import app.notifications.LanguageListAdapter;
import player.ui.RadioFragment;
import podcasts.PodcastsFragment;
import app.webview.WebViewFragment;




import views.ViewFinder;

import dialogs.DialogAction;

import listeners.SecondMenuItemClickListener;

import logging.Logger2;

import app.data.ContextHolder;

import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.m_2;
import androidx.fragment.app.r_2;

import com.quatanix.ehr.R;
import com.quatanix.ehr.data.models.LanguageModel;
import com.quatanix.ehr.data.models.SecondMenuItemModel;
import com.quatanix.ehr.data.models.WebViewLinksModel;
import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;
import com.quatanix.ehr.ui.components.ButtonBase;
import com.quatanix.ehr.ui.components.ImageButtonBase;

import ehr.links.LinksFragment;

import profile.ProfileFragment;

import app.radio.OnlineRadioFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class SideMenuFragment extends m_2 implements View.OnClickListener {

    /**
     * Log tag passed to Logger2 in Q.
     */
    public static final String TAG = "EHR | " + SideMenuFragment.class.getSimpleName();

    /**
     * AuthSession singleton, set in Q. Its cachedRef is read as a WebViewLinksModel for page and
     * sign-in URLs, and its scopes as the list of second-menu items.
     */
    public AuthSession menuConfig;
    /**
     * Created in Q; onClick reads the signed-in user id from its preferences.
     */
    public ContextHolder prefs;
    public LanguageListAdapter languageAdapter;
    /**
     * Holds the language list and the current language. translator is built from it and supplies
     * every label's text.
     */
    public Localizer languageSettings;
    public Localizer translator;
    /**
     * Set at the end of G and cleared in I; every method that reads it assumes it is non-null.
     */
    public SideMenuBinding binding;

    /**
     * Passes the side menu dialog style to c0 after the superclass setup.
     */
    @Override
    public final void F(Bundle savedInstanceState) {
        super.F(savedInstanceState);
        c0(R.style.AppTheme_SideMenuDialog);
    }

    /**
     * Returns the inflated root only when every required view exists; otherwise it throws and
     * names the first missing id.
     */
    @Override
    public final View G(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the view is returned here and not added to container.
        View inflate = inflater.inflate(R.layout.fragment_side_menu, container, false);
        // i always holds the id of the view being checked, so the throw at the end can name
        // whichever lookup failed first. For example, a layout without contacts_button leaves i at
        // R.id.contacts_button, and the message ends with that id's resource name.
        int i = R.id.advisors_button;
        ButtonBase advisorsButton = (ButtonBase) ViewFinder.findChildViewById(inflate, R.id.advisors_button);
        if (advisorsButton != null) {
            i = R.id.contacts_button;
            ButtonBase contactsButton = (ButtonBase) ViewFinder.findChildViewById(inflate, R.id.contacts_button);
            if (contactsButton != null) {
                i = R.id.beginning_button;
                ButtonBase beginningButton = (ButtonBase) ViewFinder.findChildViewById(inflate, R.id.beginning_button);
                if (beginningButton != null) {
                    i = R.id.fm_radio_button;
                    ButtonBase fmRadioButton = (ButtonBase) ViewFinder.findChildViewById(inflate, R.id.fm_radio_button);
                    if (fmRadioButton != null) {
                        i = R.id.language_button;
                        ButtonBase languageButton = (ButtonBase) ViewFinder.findChildViewById(inflate, R.id.language_button);
                        if (languageButton != null) {
                            i = R.id.menu_button;
                            ImageButtonBase closeButton = (ImageButtonBase) ViewFinder.findChildViewById(inflate, R.id.menu_button);
                            if (closeButton != null) {
                                i = R.id.news_button;
                                ButtonBase newsButton = (ButtonBase) ViewFinder.findChildViewById(inflate, R.id.news_button);
                                if (newsButton != null) {
                                    i = R.id.online_radio_button;
                                    ButtonBase onlineRadioButton = (ButtonBase) ViewFinder.findChildViewById(inflate, R.id.online_radio_button);
                                    if (onlineRadioButton != null) {
                                        i = R.id.podcasts_button;
                                        ButtonBase podcastsButton = (ButtonBase) ViewFinder.findChildViewById(inflate, R.id.podcasts_button);
                                        if (podcastsButton != null) {
                                            i = R.id.poster_button;
                                            ButtonBase posterButton = (ButtonBase) ViewFinder.findChildViewById(inflate, R.id.poster_button);
                                            if (posterButton != null) {
                                                i = R.id.account_button;
                                                ImageButtonBase accountButton = (ImageButtonBase) ViewFinder.findChildViewById(inflate, R.id.account_button);
                                                if (accountButton != null) {
                                                    i = R.id.tops_button;
                                                    ButtonBase topsButton = (ButtonBase) ViewFinder.findChildViewById(inflate, R.id.tops_button);
                                                    if (topsButton != null) {
                                                        i = R.id.socials_fragment;
                                                        // These views are checked only for presence; the
                                                        // binding does not keep them.
                                                        if (((FragmentContainerView) ViewFinder.findChildViewById(inflate, R.id.socials_fragment)) != null) {
                                                            i = R.id.scroll_view;
                                                            if (((NestedScrollView) ViewFinder.findChildViewById(inflate, R.id.scroll_view)) != null) {
                                                                i = R.id.side_menu_line_1;
                                                                if (ViewFinder.findChildViewById(inflate, R.id.side_menu_line_1) != null) {
                                                                    i = R.id.side_menu_line_2;
                                                                    if (ViewFinder.findChildViewById(inflate, R.id.side_menu_line_2) != null) {
                                                                        i = R.id.work_with_us_text;
                                                                        TextView workWithUsText = (TextView) ViewFinder.findChildViewById(inflate, R.id.work_with_us_text);
                                                                        if (workWithUsText != null) {
                                                                            i = R.id.version_text;
                                                                            TextView versionText = (TextView) ViewFinder.findChildViewById(inflate, R.id.version_text);
                                                                            if (versionText != null) {
                                                                                // The inflated root must be a ConstraintLayout, or
                                                                                // this cast throws ClassCastException.
                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                i = R.id.side_menu_layout_1;
                                                                                if (((ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.side_menu_layout_1)) != null) {
                                                                                    i = R.id.scroll_content;
                                                                                    if (((ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.scroll_content)) != null) {
                                                                                        i = R.id.dismiss_area;
                                                                                        if (((ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.dismiss_area)) != null) {
                                                                                            i = R.id.side_menu_layout_2;
                                                                                            if (((ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.side_menu_layout_2)) != null) {
                                                                                                i = R.id.side_menu_layout_3;
                                                                                                if (((ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.side_menu_layout_3)) != null) {
                                                                                                    i = R.id.second_menu_container;
                                                                                                    LinearLayout secondMenuContainer = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.second_menu_container);
                                                                                                    if (secondMenuContainer != null) {
                                                                                                        i = R.id.bottom_layout;
                                                                                                        if (((ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.bottom_layout)) != null) {
                                                                                                            // Reached only when every lookup above succeeded;
                                                                                                            // the root layout is passed twice among the
                                                                                                            // arguments.
                                                                                                            this.binding = new SideMenuBinding(constraintLayout, advisorsButton, contactsButton, beginningButton, fmRadioButton, languageButton, closeButton, newsButton, onlineRadioButton, podcastsButton, posterButton, accountButton, topsButton, workWithUsText, versionText, constraintLayout, secondMenuContainer);
                                                                                                            return constraintLayout;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns i into the id's package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void I() {
        super.I();
        // From here on binding is null, so onClick, M and Q must not run until G builds a new
        // binding.
        this.binding = null;
    }

    @Override
    public final void L() {
        Dialog dialog = B0;
        // Disables the dialog window animations
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(-1);
        }
        X = true;
    }

    @Override
    public final void M() {
        X = true;
        Dialog dialog = B0;
        // binding must still be set here, since its root view posts the action.
        View rootView = this.binding.rootLayout;
        // post defers the DialogAction until the root view's message queue runs it, rather than
        // running it inside M.
        rootView.post(new DialogAction(R.style.SideMenuDialogAnimation, 3, dialog));
    }

    /**
     * Sets up the menu in a fixed order. Preferences and both Localizers come first because
     * labels, the language list and highlighting read them. Listeners, labels, the language list,
     * page highlighting, scope rows and the version label follow.
     */
    @Override
    public final void Q() {
        Logger2.log("onViewCreated", TAG);
        // Without r() nothing is set up, and languageSettings, translator and menuConfig stay
        // unset for onClick.
        if (r() == null) {
            return;
        }
        // prefs is assigned inside the call, so the same ContextHolder backs languageSettings and
        // the sign-in check in onClick.
        this.languageSettings = Localizer.fromPreferences(this.prefs = new ContextHolder(r(), 1));
        Context context = r();
        // translator is built from the application context and languageSettings, so labels follow
        // the stored language.
        this.translator = Localizer.createTranslator(context.getApplicationContext(), languageSettings);
        r().getApplicationContext();
        // menuConfig supplies the page URLs and scope rows used below and in onClick.
        this.menuConfig = AuthSession.getInstance();
        // The root layout and every button share this fragment as listener; onClick tells them
        // apart by reference.
        this.binding.rootLayout.setOnClickListener(this);
        this.binding.closeButton.setOnClickListener(this);
        this.binding.accountButton.setOnClickListener(this);
        this.binding.languageButton.setOnClickListener(this);
        this.binding.beginningButton.setOnClickListener(this);
        this.binding.fmRadioButton.setOnClickListener(this);
        this.binding.onlineRadioButton.setOnClickListener(this);
        this.binding.podcastsButton.setOnClickListener(this);
        this.binding.topsButton.setOnClickListener(this);
        this.binding.newsButton.setOnClickListener(this);
        this.binding.posterButton.setOnClickListener(this);
        this.binding.advisorsButton.setOnClickListener(this);
        this.binding.contactsButton.setOnClickListener(this);
        Dialog dialog = B0;
        if (dialog != null && dialog.getWindow() != null) {
            android.support.v4.media.session.b_2.u(B0.getWindow(), false);
        }
        if (r() != null) {
            // Each label is looked up by key through translator.
            this.binding.beginningButton.setText(this.translator.translate("beginning"));
            this.binding.fmRadioButton.setText(this.translator.translate("fm_radio"));
            this.binding.onlineRadioButton.setText(this.translator.translate("online_radio"));
            this.binding.topsButton.setText(this.translator.translate("tops"));
            this.binding.podcastsButton.setText(this.translator.translate("podcasts"));
            this.binding.newsButton.setText(this.translator.translate("news"));
            this.binding.posterButton.setText(this.translator.translate("poster"));
            String firstPart = this.translator.translate("working_with_us_1");
            // The halves are joined with exactly one space, so the span below can start at
            // firstPart's length.
            String text = firstPart + " " + this.translator.translate("working_with_us_2");
            // Colors the second part of the text
            SpannableStringBuilder spannableText = new SpannableStringBuilder(text);
            // The color covers only the part after firstPart, including the joining space. For
            // "Work with" + " " + "us", firstPart.length() is 9 and the span covers indices 9 to
            // 12 (" us").
            spannableText.setSpan(new ForegroundColorSpan(r().getColor(R.color.colorAccent)), firstPart.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.binding.workWithUsText.setText(spannableText);
            this.binding.advisorsButton.setText(this.translator.translate("advisors"));
            this.binding.contactsButton.setText(this.translator.translate("contacts"));
        }
        if (r() != null) {
            // The adapter starts with no items; setItems below fills it.
            this.languageAdapter = new LanguageListAdapter(r(), null);
            ArrayList languageItems = new ArrayList();
            // Each language becomes a map with ITEM_ID set to its id and ITEM_TITLE set to the
            // upper-cased id, so "en" gives "EN".
            for (LanguageModel item : this.languageSettings.languages) {
                HashMap hashMap = new HashMap();
                hashMap.put("ITEM_ID", item.getId());
                hashMap.put("ITEM_TITLE", item.getId().toUpperCase());
                languageItems.add(hashMap);
            }
            Localizer localizer = this.languageSettings;
            Context applicationContext = r().getApplicationContext();
            // Falls back to the stored interface language, or "lv" when none is stored
            if (localizer.currentLanguage == null) {
                String storedLanguage = ((ContextHolder) localizer.preferencesHolder).getPreferences().getString("APP_INTERFACE_LANGUAGE", null);
                localizer.setLanguage(applicationContext, storedLanguage != null ? storedLanguage : "lv");
            }
            // Read after any fallback; it becomes the task's current id, so picking this language
            // again does nothing.
            String defaultLanguageId = (String) localizer.currentLanguage;
            LanguageListAdapter languageListAdapter = this.languageAdapter;
            // Picks reach LanguageSwitchTask as a position into languageItems, so the adapter must
            // show this same list in this same order.
            LanguageSwitchTask selectionTask = new LanguageSwitchTask(this, languageItems, defaultLanguageId);
            languageListAdapter.onItemSelected = selectionTask;
            languageListAdapter.setItems(languageItems);
            // Finds the LanguageModel whose id equals defaultLanguageId. With languages lv and en
            // and en active, the loop skips lv, breaks on en, and the button shows "EN".
            Iterator<LanguageModel> iterator = this.languageSettings.languages.iterator();
            LanguageModel currentLanguage = null;
            while (true) {
                if (!iterator.hasNext()) {
                    // When no id matches, currentLanguage stays null and the setText below throws
                    // NullPointerException, so the current language must be in the list.
                    currentLanguage = null;
                    break;
                }
                currentLanguage = iterator.next();
                if (currentLanguage.getId().equals(defaultLanguageId)) {
                    break;
                }
            }
            this.binding.languageButton.setText(currentLanguage.getId().toUpperCase());
        }
        if (r() != null) {
            // Both backgrounds and both fonts are loaded once and shared by all seven page
            // buttons.
            Resources resources = U().getResources();
            Drawable deselectedBg = C.i.getDrawable(resources, R.drawable.bg_side_menu_item, null);
            Drawable selectedBg = C.i.getDrawable(U().getResources(), R.drawable.bg_side_menu_item_selected, null);
            Typeface deselectedFont = C.o_2.getFont(r(), R.font.font_regular);
            Typeface selectedFont = C.o_2.getFont(r(), R.font.font_bold);
            // Every page button gets the deselected look first, so only the matches below stand
            // out.
            this.binding.beginningButton.setBackground(deselectedBg);
            this.binding.fmRadioButton.setBackground(deselectedBg);
            this.binding.onlineRadioButton.setBackground(deselectedBg);
            this.binding.podcastsButton.setBackground(deselectedBg);
            this.binding.topsButton.setBackground(deselectedBg);
            this.binding.newsButton.setBackground(deselectedBg);
            this.binding.posterButton.setBackground(deselectedBg);
            this.binding.beginningButton.setTypeface(deselectedFont);
            this.binding.fmRadioButton.setTypeface(deselectedFont);
            this.binding.onlineRadioButton.setTypeface(deselectedFont);
            this.binding.podcastsButton.setTypeface(deselectedFont);
            this.binding.topsButton.setTypeface(deselectedFont);
            this.binding.newsButton.setTypeface(deselectedFont);
            this.binding.posterButton.setTypeface(deselectedFont);
            // Highlights the menu item of the page currently shown
            int activeFragmentPosition = ((DashboardActivity) T()).pagerAdapter.pager.getCurrentItem();
            // Only the pager's current index is used: the fragment at that index in
            // pagerAdapter.fragments decides the highlight. The cast to DashboardActivity throws
            // ClassCastException for any other type.
            r_2 currentFragment = (r_2) ((DashboardActivity) T()).pagerAdapter.fragments.get(activeFragmentPosition);
            // Matching is by class, not by pager index, so a page opened at any index still lights
            // its button.
            if (currentFragment instanceof LinksFragment) {
                this.binding.beginningButton.setBackground(selectedBg);
                this.binding.beginningButton.setTypeface(selectedFont);
            }
            if (currentFragment instanceof RadioFragment) {
                this.binding.fmRadioButton.setBackground(selectedBg);
                this.binding.fmRadioButton.setTypeface(selectedFont);
            }
            if (currentFragment instanceof OnlineRadioFragment) {
                this.binding.onlineRadioButton.setBackground(selectedBg);
                this.binding.onlineRadioButton.setTypeface(selectedFont);
            }
            if (currentFragment instanceof PodcastsFragment) {
                this.binding.podcastsButton.setBackground(selectedBg);
                this.binding.podcastsButton.setTypeface(selectedFont);
            }
            // WebView pages are matched by URL substring against the configured tops, news and
            // events links. The checks are independent, so a URL containing several links
            // highlights each matching button, and a null url highlights none.
            if (currentFragment instanceof WebViewFragment) {
                String currentDrawerUrl = ((WebViewFragment) currentFragment).url;
                if (currentDrawerUrl != null) {
                    if (currentDrawerUrl.contains(((WebViewLinksModel) this.menuConfig.cachedRef).getTops())) {
                        this.binding.topsButton.setBackground(selectedBg);
                        this.binding.topsButton.setTypeface(selectedFont);
                    }
                    if (currentDrawerUrl.contains(((WebViewLinksModel) this.menuConfig.cachedRef).getNews())) {
                        this.binding.newsButton.setBackground(selectedBg);
                        this.binding.newsButton.setTypeface(selectedFont);
                    }
                    if (currentDrawerUrl.contains(((WebViewLinksModel) this.menuConfig.cachedRef).getEvents())) {
                        this.binding.posterButton.setBackground(selectedBg);
                        this.binding.posterButton.setTypeface(selectedFont);
                    }
                }
            }
        }
        // Old rows are removed first, so running Q again does not add a second copy of each scope.
        this.binding.secondMenuContainer.removeAllViews();
        Iterator<SecondMenuItemModel> menuItems = ((ArrayList<SecondMenuItemModel>) this.menuConfig.scopes).iterator();
        while (menuItems.hasNext()) {
            SecondMenuItemModel scopeModel = menuItems.next();
            // Inflating with a null parent means layout params declared on the item's root are not
            // applied; addView below gives the row the container's default params.
            View itemInflationView = this.s().inflate(R.layout.item_second_menu, null, false);
            int i = R.id.popular_item_text_view;
            ButtonBase popular_item_text_view = (ButtonBase) ViewFinder.findChildViewById(itemInflationView, R.id.popular_item_text_view);
            // Same presence check as in G: a missing text view throws with the id's resource name.
            if (popular_item_text_view == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(itemInflationView.getResources().getResourceName(i)));
            }
            ConstraintLayout popularItemRoot = (ConstraintLayout) itemInflationView;
            popular_item_text_view.setText(scopeModel.getName());
            // Each row gets its own listener, bound to this fragment and its scope model.
            popular_item_text_view.setOnClickListener(new SecondMenuItemClickListener(this, scopeModel, 2));
            this.binding.secondMenuContainer.addView(popularItemRoot);
        }
        // The literal "5.7.0" also goes into the Application-Version-Android header in onClick, so
        // both must change together. If "version" translates to "Version", the label reads
        // "Version 5.7.0".
        this.binding.versionText.setText(this.translator.translate("version") + " 5.7.0");
    }

    /**
     * Each branch compares view by reference with a binding field. Page branches call showPage on
     * DashboardActivity's pagerAdapter with a page index, fragment class, optional arguments and a
     * flag, then call a0(false, false).
     */
    @Override
    public final void onClick(View view) {
        // Taps on the root and on the close button only call a0(false, false).
        if (view == this.binding.rootLayout) {
            a0(false, false);
        }
        if (view == this.binding.closeButton) {
            a0(false, false);
        }
        if (view == this.binding.accountButton) {
            Logger2.handleClick(view);
            // Signed-in users open the profile; others open the sign-in page in a custom tab
            if (this.prefs.getPreferences().getString("CURRENT_AUTHENTICATED_USER_ID", null) != null) {
                ((DashboardActivity) T()).pagerAdapter.showPage(5, ProfileFragment.class, null, true);
                // Only the signed-in path calls a0; the sign-in path below does not.
                a0(false, false);
            } else if (p() != null) {
                String url = ((WebViewLinksModel) this.menuConfig.cachedRef).getAuth();
                // The intent is built by hand in the custom tabs format: ACTION_VIEW plus the
                // extras below.
                Intent intent = new Intent("android.intent.action.VIEW");
                // A session extra, even with a null binder, marks the intent as a custom tab
                // request; it is added only when absent.
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(extras);
                }
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.putExtras(new Bundle());
                // Share state 0 is the custom tabs default share setting.
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                ActivityOptions options = null;
                String acceptLanguageHeader = customtabs.LocaleHeaders.getAcceptLanguage();
                // Accept-Language is added only when the locale header is non-empty and the
                // headers bundle lacks one, so an existing value is kept.
                if (!TextUtils.isEmpty(acceptLanguageHeader)) {
                    // com.android.browser.headers is the platform extra for HTTP headers sent with
                    // the page request.
                    Bundle headers = intent.hasExtra("com.android.browser.headers") ? intent.getBundleExtra("com.android.browser.headers") : new Bundle();
                    if (!headers.containsKey("Accept-Language")) {
                        headers.putString("Accept-Language", acceptLanguageHeader);
                        intent.putExtra("com.android.browser.headers", headers);
                    }
                }
                // ActivityOptions are built only on API level UPSIDE_DOWN_CAKE and up. Below that,
                // optionsBundle stays null and startActivity gets no options.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    options = customtabs.ActivityOptionsFactory.makeBasic();
                    customtabs.ActivityOptionsHelper.configure(options, false);
                }
                Bundle optionsBundle = options != null ? options.toBundle() : null;
                String str = RequestManager.TAG;
                // Added to the headers bundle that may already hold Accept-Language.
                Bundle androidHeaders = intent.hasExtra("com.android.browser.headers") ? intent.getBundleExtra("com.android.browser.headers") : new Bundle();
                // These headers are written last, so they replace any same-named entries already
                // present.
                androidHeaders.putString("Application-Platform", "android");
                androidHeaders.putString("Application-Version-Android", "5.7.0");
                intent.putExtra("com.android.browser.headers", androidHeaders);
                Context startContext = p();
                // The sign-in URL comes from the cached links model. If no app can handle the
                // intent, startActivity throws ActivityNotFoundException.
                intent.setData(Uri.parse(url));
                startContext.startActivity(intent, optionsBundle);
            }
        }
        if (view == this.binding.languageButton) {
            // Shows the language list anchored at the button; a pick then runs LanguageSwitchTask.
            this.languageAdapter.show(this.binding.languageButton);
        }
        // Beginning, FM radio, online radio and podcasts open at indexes 0 to 3 without arguments.
        if (view == this.binding.beginningButton) {
            ((DashboardActivity) T()).pagerAdapter.showPage(0, LinksFragment.class, null, false);
            a0(false, false);
        }
        if (view == this.binding.fmRadioButton) {
            ((DashboardActivity) T()).pagerAdapter.showPage(1, RadioFragment.class, null, false);
            a0(false, false);
        }
        if (view == this.binding.onlineRadioButton) {
            ((DashboardActivity) T()).pagerAdapter.showPage(2, OnlineRadioFragment.class, null, false);
            a0(false, false);
        }
        if (view == this.binding.podcastsButton) {
            ((DashboardActivity) T()).pagerAdapter.showPage(3, PodcastsFragment.class, null, false);
            a0(false, false);
        }
        if (view == this.binding.topsButton) {
            // Tops opens a WebView page at index 4 with its URL as arguments; Q finds it again by
            // URL to highlight the button.
            Bundle args = WebViewFragment.createArguments(((WebViewLinksModel) this.menuConfig.cachedRef).getTops());
            ((DashboardActivity) T()).pagerAdapter.showPage(4, WebViewFragment.class, args, true);
            a0(false, false);
        }
        if (view == this.binding.newsButton) {
            // News, poster, advisors, contacts and the signed-in profile all open at index 5, so
            // each replaces whichever of them was there.
            Bundle args2 = WebViewFragment.createArguments(((WebViewLinksModel) this.menuConfig.cachedRef).getNews());
            ((DashboardActivity) T()).pagerAdapter.showPage(5, WebViewFragment.class, args2, true);
            a0(false, false);
        }
        if (view == this.binding.posterButton) {
            // News and poster both use WebViewFragment at index 5, so only the URL tells Q which
            // button to highlight.
            Bundle dashExtras = WebViewFragment.createArguments(((WebViewLinksModel) this.menuConfig.cachedRef).getEvents());
            ((DashboardActivity) T()).pagerAdapter.showPage(5, WebViewFragment.class, dashExtras, true);
            a0(false, false);
        }
        if (view == this.binding.advisorsButton) {
            // Q has no highlight case for the advisors URL or for ContactUsFragment.
            Bundle dashExtras2 = WebViewFragment.createArguments(((WebViewLinksModel) this.menuConfig.cachedRef).getAdvisors());
            ((DashboardActivity) T()).pagerAdapter.showPage(5, WebViewFragment.class, dashExtras2, true);
            a0(false, false);
        }
        if (view == this.binding.contactsButton) {
            ((DashboardActivity) T()).pagerAdapter.showPage(5, ContactUsFragment.class, null, false);
            a0(false, false);
        }
    }
}
