package com.quatanix.ehr.ui.fragments.socials;

import app.dispatch.Localizer;

import C.i;

import views.ViewFinder;

import dialogs.DialogAction;

import app.ehr.core.ItemClickListener;

import logging.Logger2;

import app.data.ContextHolder;

import app.ehr.core.AuthSession;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.m_2;

import com.quatanix.ehr.R;
import com.quatanix.ehr.data.models.SocialLinkModel;
import com.quatanix.ehr.ui.components.ImageButtonBase;

import java.util.ArrayList;

public class SocialsFragment extends m_2
{

    public Localizer strings;
    /**
     * Its token field is read in Q as the list of SocialLinkModel items to show.
     */
    public AuthSession socialLinkData;
    /**
     * Built in G from the root, the label and the container, and null after I; Q reads it, so Q
     * must run between the two.
     */
    public Localizer binding;

    public Localizer resourceHolder;

    @Override
    public final void Q() {
        Logger2.log("onViewCreated", "EHR | SocialsFragment");
        // Every later step builds on r(), so nothing is shown while it is null.
        if(r() ==null)return;
        resourceHolder=  Localizer.create(new ContextHolder(r(),1));
        // Looks strings up from the application context, using resourceHolder built on the line
        // above.
        strings=  Localizer.forContext(r().getApplicationContext(),resourceHolder);
        r().getApplicationContext();
        socialLinkData = AuthSession.getInstance();
        ((LinearLayout)binding.containerView).removeAllViews();
        // One button per social link, each with the icon of its network
        for (SocialLinkModel item : (ArrayList<SocialLinkModel>) socialLinkData.token)
        {
            // With a null parent, the layout parameters on the item's root are not applied;
            // addView below gives it the container's defaults.
            View viewOne = s().inflate(R.layout.item_social_link,null,false);
            ImageButtonBase image = (ImageButtonBase)ViewFinder.find(viewOne, R.id.social_button);
            // Fails at once and names the missing ID, with the same message format as G.
            if (image == null)
            {
                String resourceName = viewOne.getResources().getResourceName(R.id.social_button);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            // The root of item_social_link must be a ConstraintLayout, or this cast throws.
            ConstraintLayout convertView = (ConstraintLayout) viewOne;

            Integer res = null;

            // String switches match case by case, so "Facebook" matches nothing; any type not
            // listed leaves res null and keeps the button's default image.
            switch (item.getType())
            {
                case "facebook":
                    res = R.drawable.ic_facebook;
                    break;
                case "instagram":
                    res = R.drawable.ic_instagram;
                    break;
                case "tiktok":
                    res = R.drawable.ic_tiktok;
                    break;
                case "youtube":
                    res = R.drawable.ic_youtube;
                    break;
            }
            if (res != null)
            {
                int finalRes = res;
                image.setImageDrawable(i.a(v(), finalRes, null));
            }

            // The listener gets this fragment and the whole item, so a click can act on that link.
            image.setOnClickListener(new ItemClickListener(this, item, 0));

            ((LinearLayout) binding.containerView).addView(convertView);
        }

        ((TextView) binding.labelView).setText(strings.getString("follow_us"));



    }





    @Override
    public final void L()
    {
        // Only the dialog's window is changed, and only when both the dialog and its window exist.
        Dialog dialog = B0;
        if (dialog != null && dialog.getWindow() != null)
        {
            dialog.getWindow().setWindowAnimations(-1);
        }
        X = true;
    }

    @Override
    public final void M() {
        X = true;
        // post queues the DialogAction on the view's UI thread queue, so it runs after the current
        // pass rather than inside M.
        final Dialog dialog = B0;
        final ConstraintLayout root = (ConstraintLayout) binding.rootView;
        root.post(new DialogAction(R.style.SideMenuDialogAnimation, 3, dialog));
    }

    /**
     * idx always holds the ID being checked. For example, if follow_us_label is found but
     * socials_container is not, the error names socials_container. The socials_layout view is
     * checked but not kept.
     */
    @Override
    public final View G( LayoutInflater inflater,  ViewGroup container)
    {
        View viewOne = inflater.inflate(R.layout.fragment_socials, container, false);
        // Each required view is looked up in turn; the first missing one is reported
        int idx = R.id.follow_us_label;
        TextView lbl = (TextView) ViewFinder.find(viewOne, R.id.follow_us_label);
        if (lbl != null)
        {
            ConstraintLayout root = (ConstraintLayout) viewOne;
            idx = R.id.socials_container;
            LinearLayout layoutContainer = (LinearLayout) ViewFinder.find(viewOne, R.id.socials_container);
            if (layoutContainer != null)
            {
                idx = R.id.socials_layout;
                if ((ConstraintLayout) ViewFinder.find(viewOne, R.id.socials_layout) != null)
                {
                    // root is passed twice, as the first and third arguments; lbl and
                    // layoutContainer fill the other slots that Q reads.
                    binding = new Localizer(  root,  lbl,  root,  layoutContainer,  21);

                    return root;
                }
            }
        }
        String resourceName = viewOne.getResources().getResourceName(idx);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void I() {
        super.I();
        // Runs after super.I(), so Q must not run again until G has built a new binding.
        binding = null;
    }


}
