package com.quatanix.ehr.ui.fragments.toolbar;

import views.ViewFinder;

import logging.Logger2;

import app.ehr.core.Database;

import ehr.links.LinksFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.r_2;

import com.quatanix.ehr.R;
import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;
import com.quatanix.ehr.ui.components.ImageButtonBase;

import app.drawer.SideMenuFragment;

public class ToolbarFragment extends r_2 implements View.OnClickListener {

    /**
     * Set in G and read by Q and onClick; it is null before G and after I.
     */
    public Database binding;

    @Override
    public final View G(final LayoutInflater inflater, final ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_toolbar, parent, false);
        // Each required view is looked up in turn; the first missing one is reported
        int idx = R.id.menu_button;
        ImageButtonBase mnHamburger = (ImageButtonBase) ViewFinder.find(root, R.id.menu_button);
        if (mnHamburger != null) {
            idx = R.id.logo_image;
            ImageView ivLogo = (ImageView) ViewFinder.find(root, R.id.logo_image);
            if (ivLogo != null) {
                ConstraintLayout layout = (ConstraintLayout) root;
                idx = R.id.toolbar_layout_1;
                if ((ConstraintLayout) ViewFinder.find(root, R.id.toolbar_layout_1) != null) {
                    // Both toolbar layouts are only checked to exist; neither is stored in
                    // binding.
                    idx = R.id.toolbar_layout_2;
                    if ((ConstraintLayout) ViewFinder.find(root, R.id.toolbar_layout_2) != null) {
                        binding = new Database( layout, mnHamburger, ivLogo);
                        return layout;
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(idx);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void I() {
        // binding is set to null here, so onClick and Q need G to build a new one first.
        X = true;
        binding = null;
        Logger2.log("onDestroyView", "EHR | ToolbarFragment");
    }

    @Override
    public final void Q() {
        Logger2.log("onViewCreated", "EHR | ToolbarFragment");
        // If either host is null, Q returns early and neither button gets a listener, so clicks do
        // nothing.
        if (p() == null) return;else if (r() == null) return;

        final ImageButtonBase
            mnHamburger = (ImageButtonBase) binding.menuButton;



        final ImageView mnLinks = (ImageView) binding.linksButton;





                mnHamburger.setOnClickListener(this);
                mnLinks.setOnClickListener(this);



    }
    void selectMenu()
    {
        // A new instance is made on each call, and d0 is called with q() and null only when z() is
        // false.
        SideMenuFragment dialog = new SideMenuFragment();
        if ( !dialog.z())
        {
            dialog.d0(this.q(), null);
        }
    }
    void selectLinks()
    {
        ((DashboardActivity)T()).pagerAdapter.openFragment(0,
                LinksFragment.class, null,false);
    }

    @Override
    public final void onClick(final View v) {
        // The match is by reference against the stored views; any other view passed in is ignored.
        if (v == (ImageButtonBase) binding.menuButton)
        {
            Logger2.handleClick(v);
            selectMenu();
        }
        if (v == (ImageView) binding.linksButton)
        {
            Logger2.handleClick(v);
            selectLinks();

        }

    }
}
