/*
 * Holds the result of one update check, with only the updateRequested flag mutable: status
 * numbers, download progress and four PendingIntents. selectIntent picks the intent for the update
 * type and fallback setting in an IdMatcher, preferring the primary intent of that type and
 * otherwise its fallback intent when fallback is allowed and the downloaded byte count does not
 * exceed the total.
 */
package app.update;

import android.app.PendingIntent;

public final class AppUpdateInfo {
   public boolean updateRequested = false;
   public final int versionCode;
   public final int updateAvailability;
   public final int installStatus;
   public final long bytesDownloaded;
   public final long totalBytesToDownload;
   public final PendingIntent flexibleIntent;
   public final PendingIntent immediateIntent;
   public final PendingIntent flexibleFallbackIntent;
   public final PendingIntent immediateFallbackIntent;

   public AppUpdateInfo(
      int versionCode,
      int updateAvailability,
      int installStatus,
      long bytesDownloaded,
      long totalBytesToDownload,
      PendingIntent flexibleIntent,
      PendingIntent immediateIntent,
      PendingIntent flexibleFallbackIntent,
      PendingIntent immediateFallbackIntent
   ) {
      this.versionCode = versionCode;
      this.updateAvailability = updateAvailability;
      this.installStatus = installStatus;
      this.bytesDownloaded = bytesDownloaded;
      this.totalBytesToDownload = totalBytesToDownload;
      this.flexibleIntent = flexibleIntent;
      this.immediateIntent = immediateIntent;
      this.flexibleFallbackIntent = flexibleFallbackIntent;
      this.immediateFallbackIntent = immediateFallbackIntent;
   }

   /**
    * Type 0 maps to the immediate intents and 1 to the flexible ones; any other type returns null.
    * Example: type 1, no flexible intent, fallback allowed and 40 of 100 bytes downloaded returns
    * flexibleFallbackIntent, while 120 of 100 returns null.
    */
   public final PendingIntent selectIntent(IdMatcher matcher) {
      long total = this.totalBytesToDownload;
      long downloaded = this.bytesDownloaded;
      boolean allowFallback = matcher.allowFallback;
      int updateType = matcher.updateType;
      if (updateType == 0) {
         PendingIntent intent = this.immediateIntent;
         if (intent != null) {
            return intent;
         }

         if (allowFallback && downloaded <= total) {
            return this.immediateFallbackIntent;
         }

         return null;
      }

      if (updateType == 1) {
         PendingIntent intent = this.flexibleIntent;
         if (intent != null) {
            return intent;
         }

         if (allowFallback && downloaded <= total) {
            return this.flexibleFallbackIntent;
         }
      }

      return null;
   }
}
