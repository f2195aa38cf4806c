/*
 * Waits for an image load and, when the bitmap arrives, posts the notification through
 * NotificationHelper with the stored title, body and intent. If the load never delivers, no
 * notification is shown from here.
 */
package com.quatanix.ehr.services;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.ehr.core.NotificationHelper;

import target.LoadTarget;

/**
 * Receives the push message's image (loaded as a bitmap) and only then shows the notification,
 * with the image as its big picture.
 */
public final class NotificationImageTarget extends LoadTarget {
    public final Context context;
    public final String title;
    public final String body;
    public final Intent intent;

    public NotificationImageTarget(Context context, String title, String body, Intent intent) {
        this.context = context;
        this.title = title;
        this.body = body;
        this.intent = intent;
    }

    @Override
    public final void onLoaded(Object resource) {
        // The resource must be a Bitmap or the cast throws ClassCastException; the helper is given
        // the application context rather than the stored one.
        NotificationHelper.showNotification(context.getApplicationContext(), title, body, intent, (Bitmap) resource);
    }

    @Override
    public final void onCleared(Drawable placeholder) {
    }
}
