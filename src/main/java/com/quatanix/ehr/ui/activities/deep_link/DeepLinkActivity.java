package com.quatanix.ehr.ui.activities.deep_link;

import logging.Logger2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.quatanix.ehr.ui.activities.main.MainActivity;

import g.h;

/*
    Activity to handle deeplinks from external sources

    Forwards the link data to MainActivity, started in a fresh task.
*/

public class DeepLinkActivity extends h {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.log("onCreate", "APP | DeepLinkActivity");
        Intent result = new Intent(this, MainActivity.class);
        // The extra's presence makes MainActivity start loading at once instead of waiting for the
        // continue button.
        result.putExtra("EXTRA_THIS_ACTIVITY_IS_LAUNCHED_MANUALLY", true);
        // CLEAR_TASK only takes effect together with NEW_TASK. Together they start MainActivity as
        // the sole activity of a fresh task.
        result.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        result.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri data = getIntent().getData();
        result.setData(data);
        finishAffinity();
        startActivity(result);
    }
}
