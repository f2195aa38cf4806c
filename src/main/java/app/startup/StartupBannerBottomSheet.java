/*
 * G inflates startup_banner_bottom_sheet and caches the image and the close button. Q then parses
 * the banner from A's EXTRA_STARTUP_BANNER_MODEL string through StationGrouper, pins the window to
 * the bottom at full width, loads the image, makes this the click listener of both views and calls
 * logBannerEvent with false. onClick reads the same banner field, so it relies on Q having set it.
 */
package app.startup;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.m_2;

import app.data.StationGrouper;
import app.ehr.core.AnalyticsEventLogger;

import com.bumptech.glide.Glide;
import com.quatanix.ehr.R;
import com.quatanix.ehr.data.models.StartupBannerModel;
import com.quatanix.ehr.ui.components.ImageButtonBase;

import logging.Logger2;

/**
 * The startup banner, shown over the dashboard as a sheet at the bottom. Its image comes from the
 * banner's image_url; a tap on it opens the banner's url in the browser and closes the sheet, as
 * does the close button. Impressions and clicks go to analytics.
 */
public class StartupBannerBottomSheet extends m_2 implements View.OnClickListener {
    public static final String TAG = "EHR | StartupBannerBottomSheet";

    public StartupBannerModel banner;
    public ImageView bannerImage;
    public ImageButtonBase closeButton;

    @Override
    public final View G(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.startup_banner_bottom_sheet, container, false);
        bannerImage = (ImageView) root.findViewById(R.id.startup_banner_image);
        closeButton = (ImageButtonBase) root.findViewById(R.id.startup_banner_close_button);
        return root;
    }

    @Override
    public final void Q() {
        Logger2.log("onViewCreated", TAG);
        // Without A or r() nothing is wired, so neither view gets this listener and banner stays
        // null.
        if (A == null || r() == null) {
            return;
        }
        banner = (StartupBannerModel) StationGrouper.getInstance().parse(StartupBannerModel.class, A.getString("EXTRA_STARTUP_BANNER_MODEL"));
        if (B0 != null && B0.getWindow() != null) {
            B0.getWindow().setGravity(Gravity.BOTTOM);
            B0.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        Glide.with(r().getApplicationContext()).p(Logger2.toImageSource(banner.getImageUrl())).B(bannerImage);
        bannerImage.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        // false here and true in onClick tell the two events apart for the same banner URL.
        AnalyticsEventLogger.getInstance(r().getApplicationContext()).logBannerEvent("STARTUP", banner.getUrl(), false);
    }

    @Override
    public final void onClick(View view) {
        if (view == bannerImage) {
            Logger2.handleClick(view);
            // Without a url the tap logs nothing and opens nothing, but a0(false, false) is still
            // called.
            if (banner.getUrl() != null) {
                AnalyticsEventLogger.getInstance(r().getApplicationContext()).logBannerEvent("STARTUP", banner.getUrl(), true);
                Z(new Intent(Intent.ACTION_VIEW, Uri.parse(banner.getUrl())));
            }
            a0(false, false);
        }
        // The two checks are independent; a view that is neither the image nor the button does
        // nothing.
        if (view == closeButton) {
            a0(false, false);
        }
    }
}
