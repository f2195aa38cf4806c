package com.quatanix.ehr.ui.fragments.navigation;

import app.dispatch.Localizer;

import views.ViewFinder;

import logging.Logger2;

import app.data.ContextHolder;

import app.media.ui.NavigationBindings;

import navigation.NavigationHost;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.r_2;
import androidx.lifecycle.ViewModelProvider;

import com.quatanix.ehr.R;
import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;

import observers.ConsumerAdapter;

import viewmodels.NavigationViewModel;

/**
 * The fragment is its own click listener, so Q registers this one object on all four items and
 * onClick tells them apart by view identity.
 */
public class NavigationFragment extends r_2 implements View.OnClickListener
{
    /**
     * Built in Q from a ContextHolder over r(), then passed to Localizer.forContext to build
     * translator, so it has to exist first.
     */
    public Localizer localeStore;
    /**
     * Supplies the four label texts; it stays null until Q gets past its early returns.
     */
    public Localizer translator;
    /**
     * Set in Q by casting p(). onClick also casts it to DashboardActivity, so a host of any other
     * NavigationHost type throws ClassCastException on the first tap.
     */
    public NavigationHost host;
    /**
     * Holds the views found in G. It is null before G runs and again after I.
     */
    public NavigationBindings bindings;

    /**
     * Inflates the layout and requires every listed child to exist, failing with the missing
     * view's resource name instead of returning a partial view.
     */
    @Override
    public final View G(final LayoutInflater layoutInflater, final ViewGroup container) {
        // attachToRoot is false, so the returned root is not added to container here.
        final View inflate = layoutInflater.inflate(R.layout.fragment_navigation, container, false);
        // Id of the view being looked up, reported if it is missing
        int c = R.id.first_icon;
        // Each lookup runs only after the previous one succeeded, so the first missing view stops
        // the chain with c still holding its id. For example, if third_icon is absent, c is
        // R.id.third_icon and the exception names that resource.
        final ImageView imageView = (ImageView)ViewFinder.findView(inflate, R.id.first_icon);
        if (imageView != null) {
            c = R.id.second_icon;
            final ImageView imageView2 = (ImageView)ViewFinder.findView(inflate, R.id.second_icon);
            if (imageView2 != null) {
                c = R.id.third_icon;
                final ImageView imageView3 = (ImageView)ViewFinder.findView(inflate, R.id.third_icon);
                if (imageView3 != null) {
                    c = R.id.fourth_icon;
                    final ImageView imageView4 = (ImageView)ViewFinder.findView(inflate, R.id.fourth_icon);
                    if (imageView4 != null) {
                        // nav_items_layout and nav_layout must exist, but neither is stored in the
                        // bindings.
                        c = R.id.nav_items_layout;
                        final LinearLayout linearLayout = (LinearLayout)ViewFinder.findView(inflate, R.id.nav_items_layout);
                        if (linearLayout != null) {
                            c = R.id.first_item;
                            final ConstraintLayout constraintLayout = (ConstraintLayout)ViewFinder.findView(inflate, R.id.first_item);
                            if (constraintLayout != null) {
                                c = R.id.second_item;
                                final ConstraintLayout constraintLayout2 = (ConstraintLayout)ViewFinder.findView(inflate, R.id.second_item);
                                if (constraintLayout2 != null) {
                                    c = R.id.third_item;
                                    final ConstraintLayout constraintLayout3 = (ConstraintLayout)ViewFinder.findView(inflate, R.id.third_item);
                                    if (constraintLayout3 != null) {
                                        c = R.id.fourth_item;
                                        final ConstraintLayout constraintLayout4 = (ConstraintLayout)ViewFinder.findView(inflate, R.id.fourth_item);
                                        if (constraintLayout4 != null) {
                                            c = R.id.first_label;
                                            final TextView textView = (TextView)ViewFinder.findView(inflate, R.id.first_label);
                                            if (textView != null) {
                                                c = R.id.second_label;
                                                final TextView textView2 = (TextView)ViewFinder.findView(inflate, R.id.second_label);
                                                if (textView2 != null) {
                                                    c = R.id.third_label;
                                                    final TextView textView3 = (TextView)ViewFinder.findView(inflate, R.id.third_label);
                                                    if (textView3 != null) {
                                                        c = R.id.fourth_label;
                                                        final TextView textView4 = (TextView)ViewFinder.findView(inflate, R.id.fourth_label);
                                                        if (textView4 != null) {
                                                            c = R.id.nav_layout;
                                                            final ConstraintLayout constraintLayout5 = (ConstraintLayout)ViewFinder.findView(inflate, R.id.nav_layout);
                                                            if (constraintLayout5 != null) {
                                                                // The inflated root itself must be a
                                                                // ConstraintLayout, or this cast throws
                                                                // ClassCastException.
                                                                final ConstraintLayout constraintLayout6 = (ConstraintLayout)inflate;
                                                                final NavigationBindings bindings = new NavigationBindings(0);
                                                                bindings.firstIcon = imageView;
                                                                bindings.secondIcon = imageView2;
                                                                bindings.thirdIcon = imageView3;
                                                                bindings.fourthIcon = imageView4;
                                                                bindings.firstItem = constraintLayout;
                                                                bindings.secondItem = constraintLayout2;
                                                                bindings.thirdItem = constraintLayout3;
                                                                bindings.fourthItem = constraintLayout4;
                                                                bindings.firstLabel = textView;
                                                                bindings.secondLabel = textView2;
                                                                bindings.thirdLabel = textView3;
                                                                bindings.fourthLabel = textView4;
                                                                // bindings is assigned only after all fourteen
                                                                // lookups have succeeded, so a partially filled set
                                                                // is never stored.
                                                                this.bindings = bindings;
                                                                return constraintLayout6;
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
        // Reached only when a lookup returned null. getResourceName turns the saved id c into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(c)));
    }

    /**
     * Releases the view references taken in G; after this, Q or onClick needs G to run again
     * before it can use bindings.
     */
    @Override
    public final void I() {
        X = true;
        this.bindings = null;
    }

    /**
     * Runs once the view exists: it logs, builds the translators and host, observes navigation
     * state, then sets listeners and labels for the radio, streams, podcasts and tops keys.
     */
    @Override
    public final void Q() {
        Logger2.log("onViewCreated", "EHR | NavigationFragment");
        // Without both p() and r(), Q returns before setting localeStore, translator, host or any
        // listener, so taps are not delivered.
        if (this.p() == null) {
            return;
        }
        if (this.r() == null) {
            return;
        }
        // localeStore is created before translator because forContext takes it, together with the
        // application context of r().
        this.localeStore = Localizer.create(new ContextHolder(this.r(), 1));
        this.translator = Localizer.forContext(this.r().getApplicationContext(), this.localeStore);
        // Throws ClassCastException unless p() implements NavigationHost.
        this.host = (NavigationHost)this.p();
        if (this.p() != null) {
            // Gets NavigationViewModel from a ViewModelProvider built over T() and registers a
            // ConsumerAdapter holding this fragment on its state, with w() passed as the first
            // argument to e.
            new ViewModelProvider(this.T()).get(NavigationViewModel.class).state.e(this.w(), new ConsumerAdapter(12, this));
        }
        ((ConstraintLayout)this.bindings.firstItem).setOnClickListener(this);
        ((ConstraintLayout)this.bindings.secondItem).setOnClickListener(this);
        ((ConstraintLayout)this.bindings.thirdItem).setOnClickListener(this);
        ((ConstraintLayout)this.bindings.fourthItem).setOnClickListener(this);
        ((TextView)this.bindings.firstLabel).setText(this.translator.translate("radio"));
        ((TextView)this.bindings.secondLabel).setText(this.translator.translate("streams"));
        ((TextView)this.bindings.thirdLabel).setText(this.translator.translate("podcasts"));
        ((TextView)this.bindings.fourthLabel).setText(this.translator.translate("tops"));
    }

    /**
     * Compares the clicked view by identity against each stored item. For example, tapping
     * thirdItem logs the click and calls selectPage(3) on the pager adapter.
     */
    @Override
    public final void onClick(View view) {
        if (view == (ConstraintLayout)this.bindings.firstItem) {
            Logger2.logClick(view);
            final NavigationHost host = this.host;
            // A null host, when Q returned early or never ran, still logs the click but switches
            // no page.
            if (host != null) {
                ((DashboardActivity)host).pagerAdapter.selectPage(1);
            }
        }
        if (view == (ConstraintLayout)this.bindings.secondItem) {
            Logger2.logClick(view);
            final NavigationHost host2 = this.host;
            if (host2 != null) {
                ((DashboardActivity)host2).pagerAdapter.selectPage(2);
            }
        }
        if (view == (ConstraintLayout)this.bindings.thirdItem) {
            Logger2.logClick(view);
            final NavigationHost host3 = this.host;
            if (host3 != null) {
                ((DashboardActivity)host3).pagerAdapter.selectPage(3);
            }
        }
        if (view == (ConstraintLayout)this.bindings.fourthItem) {
            Logger2.logClick(view);
            final NavigationHost host4 = this.host;
            if (host4 != null) {
                ((DashboardActivity)host4).pagerAdapter.selectPage(4);
            }
        }
    }
}
