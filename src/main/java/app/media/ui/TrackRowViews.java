/*
 * Immutable holder for one track row's album art, title, subtitle and inner layout. The caller
 * supplies every view, and since title and subTitle share a type, swapping them still compiles.
 */
package app.media.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TrackRowViews {
  public final ImageView albumArt;
  public final TextView title;
  public final TextView subTitle;
  public final ConstraintLayout layoutObject;

  public TrackRowViews(
      ConstraintLayout rootView,
      ImageView albumArt,
      TextView title,
      TextView subTitle,
      ConstraintLayout layoutObject) {
    this.albumArt = albumArt;
    this.title = title;
    this.subTitle = subTitle;
    this.layoutObject = layoutObject;
  }
}
