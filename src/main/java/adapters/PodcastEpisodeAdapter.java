/*
 * Backs a RecyclerView list of podcast episodes. onCreateViewHolder inflates the episode row,
 * checks that each required child view exists, and wraps them in a PodcastEpisodeBinding held by
 * an EpisodeViewHolder. onBindViewHolder then fills that binding from the episode at the given
 * position. Labels come from a Localizer chosen through the preferences holder, which also decides
 * whether the vote button shows. Every bind first resets the visibility of each optional view,
 * because rows are reused for different episodes.
 */
package adapters;

import app.notifications.EpisodesSourceFactory;
import app.dispatch.Localizer;
import app.media.ui.PodcastEpisodeBinding;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quatanix.ehr.R;
import com.quatanix.ehr.data.models.PodcastEpisodeModel;
import com.quatanix.ehr.ui.components.ButtonBase;

import java.util.ArrayList;
import java.util.List;

import app.recycler.ViewHolder;
import app.recycler.RecyclerAdapter;

import app.data.ContextHolder;
import views.ViewFinder;
import logging.Logger2;
import imaging.ImageOptions;
import S1.ImageSource;

/**
 *
 *  Adapter which works with the RecycleView to display the list of podcast episodes
 *
 */

public final class PodcastEpisodeAdapter extends RecyclerAdapter {
  /** Local application context */
  public final Context context;

  public final Object host;

  /** Episodes to display */
  public final List<PodcastEpisodeModel> episodes;

  /**
   * Read on every bind for the signed-in user id, and passed to Localizer.fromPreferences when the
   * translator is created.
   */
  public final ContextHolder preferences;

  /** Translates the labels of a row */
  public final Localizer translator;

  /** Constructor */
  public PodcastEpisodeAdapter(Context context, Object host, ArrayList<PodcastEpisodeModel> episodes) {
    this.context = context;
    this.host = host;
    this.episodes = episodes;
    // The preferences holder must be assigned first, because the next line reads this.preferences
    // to pick the translator's language.
    this.preferences = new ContextHolder(context, 1);
    this.translator = Localizer.create(context, Localizer.fromPreferences(this.preferences));
  }

  @Override
  public final int getItemCount() {
    // The adapter keeps the caller's list reference, not a copy, so adding to or removing from
    // that list outside changes this count.
    return this.episodes.size();
  }

  /** Binds the episode at the given position; any failure is logged instead of thrown */
  @Override
  public final void onBindViewHolder(ViewHolder viewHolder, int position) {
    // The cast only succeeds for holders made by onCreateViewHolder; any other holder type throws
    // here, outside every try block.
    EpisodeViewHolder holder = (EpisodeViewHolder) viewHolder;
    PodcastEpisodeAdapter owner = holder.adapter;
    try {
      // An out-of-range position throws here; the outer catch logs it and the row keeps whatever a
      // previous bind left in it.
      PodcastEpisodeModel episode = owner.episodes.get(position);
      ConstraintLayout layout = holder.binding.root;
      ImageView cover = holder.binding.cover;
      ButtonBase videoButton = holder.binding.videoButton;
      ButtonBase audioButton = holder.binding.audioButton;
      TextView description = holder.binding.description;

          // The three tries are nested, so an exception at any step is logged and every later step
          // in this method is skipped.
          try {

            // Clipping to the outline makes the row and cover follow the shape of their
            // backgrounds instead of drawing past it.
            layout.setClipToOutline(true);
            cover.setClipToOutline(true);

            // The image URL goes through Logger2.toImageSource, and Glide then loads it into the
            // cover view for this context.
            ImageSource cs = Logger2.toImageSource(episode.getImageUrl());
            com.bumptech.glide.Glide.with(owner.context).p(cs).e(ImageOptions.DEFAULT).B(cover);
            TextView title = holder.binding.title;
            title.setText(episode.getName());

                try {

                  // A null id means no user is signed in, and the vote button is then removed from
                  // the layout.
                  String userId = owner.preferences.getPreferences().
                  getString(
                    "CURRENT_AUTHENTICATED_USER_ID", null);

                  ButtonBase voteButton = holder.binding.voteButton;

                  if (userId != null) {
                    voteButton.setVisibility(View.VISIBLE);
                  } else {
                    voteButton.setVisibility(View.GONE);
                  }

                  // description text
                  description.setVisibility(View.GONE);

                  // The description is hidden first, so a reused row never shows the previous
                  // episode's text when this episode has none.
                  String descriptionHtml = episode.getDescription();
                  if (descriptionHtml != null) {
                    // Legacy mode parses the HTML tags into spans, and Logger2.toPlainText turns
                    // the result into the text that is shown.
                    Spanned spanned = Html.fromHtml(descriptionHtml, Html.FROM_HTML_MODE_LEGACY);
                    description.setText(Logger2.toPlainText(spanned));
                    description.setVisibility(View.VISIBLE);
                  }

                      TextView seasonText = holder.binding.seasonText;

                      // Only the value is bold: the span runs from the end of the label to the end
                      // of the text. With a label of "Season " (7 characters) and season 3, the
                      // text is "Season 3" and only the character at 7..8, "3", is bold.
                      String label = owner.translator.translate("season_colled") + " ";
                      String text = label + String.valueOf(episode.getSeason());
                      SpannableStringBuilder styledText = new SpannableStringBuilder(text);

                      // EXCLUSIVE_EXCLUSIVE keeps the bold span from growing over text that is
                      // later inserted at either edge.
                      styledText.setSpan(
                        new StyleSpan(Typeface.BOLD),
                        label.length(),
                        text.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                      seasonText.setText(styledText);

                      TextView episodeText = holder.binding.episodeText;

                      // The label, text and builder variables are reused, but each row line gets a
                      // new SpannableStringBuilder, so its spans stay separate.
                      label = owner.translator.translate("episode_colled") + " ";
                      text = label + String.valueOf(episode.getEpisode());
                      styledText = new SpannableStringBuilder(text);

                      styledText.setSpan(
                        new StyleSpan(Typeface.BOLD),
                        label.length(),
                        text.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                      episodeText.setText(styledText);

                      TextView dateText = holder.binding.dateText;

                      label = owner.translator.translate("date_colled") + " ";
                      text = label + episode.getPublishedAt();
                      styledText = new SpannableStringBuilder(text);

                      styledText.setSpan(
                        new StyleSpan(Typeface.BOLD),
                        label.length(),
                        text.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                      dateText.setText(styledText);

                      // Both media buttons start hidden and each is shown only when its URL
                      // exists, which also clears a reused row's earlier state.
                      audioButton.setVisibility(View.GONE);
                      videoButton.setVisibility(View.GONE);

                      String audioUrl = EpisodesSourceFactory.audioUrlOf(episode);
                      String videoUrl = EpisodesSourceFactory.videoUrlOf(episode);
                      if (audioUrl != null) {
                        audioButton.setVisibility(View.VISIBLE);
                      }
                      if (videoUrl != null) {
                        videoButton.setVisibility(View.VISIBLE);
                      }

                      // The button labels are translated on each bind, so the translator's current
                      // language shows on every reused row.
                      voteButton.setText(owner.translator.translate("my_vote"));
                      audioButton.setText(owner.translator.translate("audio"));
                      videoButton.setText(owner.translator.translate("video"));

                } catch (Exception e) {
                  Logger2.logException(e, true);
                }
            } catch (Exception e) {
              Logger2.logException(e, true);
            }
      } catch (Exception e) {
        Logger2.logException(e, true);
      }
    return;
  }

  /** Inflates an episode row; throws when a required view is missing from the layout */
  @Override
  public final ViewHolder onCreateViewHolder(RecyclerView parent) {
    // The row is inflated with attachToRoot false because RecyclerView adds the view to the parent
    // itself.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.podcast_episode, parent, false);

    // missingId is set to each view's id just before that view is looked up. If a lookup fails,
    // missingId names that view. For example, if the vote button is found but the audio button is
    // not, the throw reports the audioButton id.
    int missingId = R.id.voteButton;
    ButtonBase voteButton = (ButtonBase) ViewFinder.findChildViewById(view, R.id.voteButton);
    if (voteButton != null) {
      missingId = R.id.audioButton;
      ButtonBase audioButton = (ButtonBase) ViewFinder.findChildViewById(view, R.id.audioButton);
      if (audioButton != null) {
        missingId = R.id.videoButton;
        ButtonBase videoButton = (ButtonBase) ViewFinder.findChildViewById(view, R.id.videoButton);
        if (videoButton != null) {
          missingId = R.id.cover;
          ImageView cover = (ImageView) ViewFinder.findChildViewById(view, R.id.cover);
          if (cover != null) {
            missingId = R.id.description;
            TextView description = (TextView) ViewFinder.findChildViewById(view, R.id.description);
            if (description != null) {
              missingId = R.id.episodeText;
              TextView episodeText = (TextView) ViewFinder.findChildViewById(view, R.id.episodeText);
              if (episodeText != null) {
                missingId = R.id.seasonText;
                TextView seasonText = (TextView) ViewFinder.findChildViewById(view, R.id.seasonText);
                if (seasonText != null) {
                  missingId = R.id.title;
                  TextView title = (TextView) ViewFinder.findChildViewById(view, R.id.title);
                  if (title != null) {
                    missingId = R.id.dateText;
                    TextView dateText = (TextView) ViewFinder.findChildViewById(view, R.id.dateText);
                    if (dateText != null) {
                      missingId = R.id.detailLayout;
                      LinearLayout detailLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.detailLayout);
                      if (detailLayout != null) {
                        missingId = R.id.contentLayout;
                        ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.contentLayout);
                        if (contentLayout != null) {
                          missingId = R.id.actionsLayout;
                          LinearLayout actionsLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.actionsLayout);
                          if (actionsLayout != null) {
                            missingId = R.id.root;
                            ConstraintLayout rootLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.root);
                            if (rootLayout != null) {
                              // The inflated view itself is used as the binding's root, so the
                              // layout's top view must be a ConstraintLayout.
                              ConstraintLayout root = (ConstraintLayout) view;
                              PodcastEpisodeBinding binding = new PodcastEpisodeBinding(root, voteButton, audioButton, videoButton, cover, description, episodeText, seasonText, title, dateText, contentLayout);
                              return new EpisodeViewHolder(this, binding);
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
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }
}
