/*
 * Inspects an incoming deep-link Uri and records parts of it in the preferences of the given
 * ContextHolder, returning nothing. Sharing links under five known paths are saved whole under
 * POSTPONED_DEEP_LINK and recorded as a Sentry breadcrumb, so they can be handled later; an https
 * completion link from one fixed host has its user id and two tokens stored. Every failure,
 * including an empty path or a missing token, is caught and logged.
 */
package app.ehr.core;

import android.content.SharedPreferences;
import android.net.Uri;

import logging.Logger2;

import app.data.ContextHolder;

import io.sentry.E0_2;
import io.sentry.U0_2;

import java.net.URLDecoder;

public abstract class DeepLinkHandler
{
    // Log tag
    public static final String tag = "EHR | " + DeepLinkHandler.class.getSimpleName();

    // handle deep links
    public static void handleDeepLink(ContextHolder contextHolder, Uri uri)
    {
        try
        {
            // log, without the query, which may carry the user's tokens
            Logger2.log("validateAndExtractDataFromDeepLink: " + uri.buildUpon().clearQuery().build(), tag);

            // get deep link path
            String path = uri.getPath();
            if (path != null)
            {
                // Drops the leading slash, so "/share/podcast" becomes "share/podcast"; an empty
                // path throws here and lands in the catch.
                path = path.substring(1);

                // log deep link
                Logger2.log("deepLinkType: " + path, tag);

                // store deep links to shared content so they can be handled later
                if (path.equals("share/podcast") || path.equals("share/podcast-episode") || path.equals("share/fm-radio-station") || path.equals("share/online-radio-station") || path.equals("share/top-category"))
                {
                    // add a Sentry breadcrumb for the deep link
                    io.sentry.d_2 event = new io.sentry.d_2();
                    event.z = "ProcessDeepLink";
                    event.A = U0_2.INFO;
                    event.w = uri.toString();
                    // Unlike the log line above, the breadcrumb and the stored preference keep the
                    // full uri, query included.
                    E0_2.b().d(event);

                    String deepLink = uri.toString();
                    SharedPreferences.Editor editor = contextHolder.getPreferences().edit();
                    editor.putString("POSTPONED_DEEP_LINK", deepLink);
                    editor.apply();
                }

                // check if deep link is to store user's authentication data; only the auth portal's
                // own completion link may
                if ("https".equals(uri.getScheme()) && "auth.portal.example".equals(uri.getHost()) && path.equals("app/auth/complete"))
                {
                    String userId = uri.getQueryParameter("user_id");
                    String encodedAccessToken = uri.getQueryParameter("access_token");
                    String encodedRefreshToken = uri.getQueryParameter("refresh_token");

                    // decode the tokens
                    String accessToken = URLDecoder.decode(encodedAccessToken, "UTF-8");
                    String refreshToken = URLDecoder.decode(encodedRefreshToken, "UTF-8");

                    // save user's authentication data; the tokens are not logged
                    Logger2.log("userId: " + userId, tag);
                    // Each key goes through its own editor and apply; apply writes to disk
                    // asynchronously, while readers in the same process see the values at once.
                    SharedPreferences.Editor editor = contextHolder.getPreferences().edit();
                    editor.putString("CURRENT_AUTHENTICATED_USER_ID", userId);
                    editor.apply();

                    SharedPreferences.Editor editor2 = contextHolder.getPreferences().edit();
                    editor2.putString("CURRENT_AUTHENTICATED_USER_ACCESS_TOKEN", accessToken);
                    editor2.apply();

                    SharedPreferences.Editor editor3 = contextHolder.getPreferences().edit();
                    editor3.putString("CURRENT_AUTHENTICATED_USER_REFRESH_TOKEN", refreshToken);
                    editor3.apply();
                }
            }
        }
        catch (Exception e)
        {
            // log exception
            Logger2.logError(e, true);
        }
    }
}
