/*
 * Immutable holder that gives named access to a player control layout's buttons, artwork and text
 * views, all supplied by the caller and stored unchanged.
 */
package app.media.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatanix.ehr.ui.components.ButtonBase;

public final class PlayerControlViews {
  public final ButtonBase previousButton;
  public final ButtonBase playPauseButton;
  public final ImageView artwork;
  public final TextView trackTitle;
  public final TextView artistName;
  public final TextView durationText;

  /**
   * Same-typed neighbors, the two buttons and the three text views, still compile if transposed,
   * so call sites must follow this parameter order.
   */
  public PlayerControlViews(ConstraintLayout rootView,
                           ButtonBase previousButton,
                           ButtonBase playPauseButton,
                           ImageView artwork,
                           TextView trackTitle,
                           TextView artistName,
                           TextView durationText) {
    this.previousButton = previousButton;
    this.playPauseButton = playPauseButton;
    this.artwork = artwork;
    this.trackTitle = trackTitle;
    this.artistName = artistName;
    this.durationText = durationText;
  }
}
