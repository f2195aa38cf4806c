/*
 * Drives a list of one of four row kinds, chosen once by viewType: 0 binds
 * OnlineRadioCategoryModel chips, 1 binds OnlineRadioStationModel cards, 2 binds
 * PodcastCategoryModel chips, and any other value binds PodcastModel cards. onCreateViewHolder
 * builds the matching holder and binding. Each holder carries the adapter back, so
 * onBindViewHolder reads context, items and viewModel from it to fill that binding. viewModel is
 * stored as Object and cast per row kind, so the constructor used must supply the type the chosen
 * branch expects. Each bind branch catches its own exceptions and reports them through
 * Logger2.report.
 */
package adapters;

import app.data.ContextHolder;
import app.ehr.core.Database;
import app.ehr.core.NetworkLogger;
import app.ehr.core.RequestManager;
import app.dispatch.Localizer;
import imaging.ImageOptions;
import logging.Logger2;
import app.notifications.LanguageListAdapter;
import app.radio.OnlineRadioViewModel;



import app.media.ui.FavouritesBinding;
import ui.RadioStationBinding;
import views.ViewFinder;
import app.recycler.RecyclerAdapter;
import app.recycler.ViewHolder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quatanix.ehr.R;
import com.quatanix.ehr.data.models.OnlineRadioCategoryModel;
import com.quatanix.ehr.data.models.OnlineRadioStationModel;
import com.quatanix.ehr.data.models.PodcastCategoryModel;
import com.quatanix.ehr.data.models.PodcastModel;
import com.quatanix.ehr.data.models.SongModel;
import com.quatanix.ehr.ui.components.ButtonBase;

import java.util.LinkedHashMap;
import java.util.List;

import podcasts.PodcastsViewModel;

public final class MediaListAdapter extends RecyclerAdapter {
    /**
     * Supplies fonts, colours, star drawables, dp conversions and the Glide requests during
     * binding.
     */
    public final Context context;
    public final Object host;
    /**
     * Read by position in every bind branch and cast to the row kind's model. Its size is the item
     * count for every viewType.
     */
    public final List items;
    /**
     * Cast to OnlineRadioViewModel for viewType 0, LanguageListAdapter for 1, PodcastsViewModel
     * for 2 and Localizer otherwise.
     */
    public final Object viewModel;
    /**
     * Fixed for the adapter's life. onCreateViewHolder receives no per-row type, so all rows of
     * one adapter share one layout and one bind branch.
     */
    public final int viewType;

    /**
     * Stores the caller's view model as is. The category branches for viewType 0 and 2 rely on
     * this constructor to receive their OnlineRadioViewModel or PodcastsViewModel.
     */
    public MediaListAdapter(Context context, Object host, List items, ViewModel viewModel, int viewType) {
        this.viewType = viewType;
        this.context = context;
        this.host = host;
        this.items = items;
        this.viewModel = viewModel;
    }

    @Override // app.recycler.RecyclerAdapter
    public final int getItemCount() {
        // Every branch returns items.size(), so an empty list shows no rows whatever the viewType.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override // app.recycler.RecyclerAdapter
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        switch (this.viewType) {
            case 0:
                ActionViewHolder actionViewHolder = (ActionViewHolder) viewHolder;
                Localizer localizer = actionViewHolder.binding;
                MediaListAdapter mediaListAdapter = actionViewHolder.adapter;
                // The row is first reset to the unselected look: indicator gone, regular font,
                // category text colour. This keeps a reused holder last bound to the selected
                // category from staying bold; the selected look is then applied only on a match.
                try {
                    // A list entry of the wrong type throws ClassCastException here and is
                    // reported like any other bind failure.
                    OnlineRadioCategoryModel onlineRadioCategoryModel = (OnlineRadioCategoryModel) mediaListAdapter.items.get(position);
                    OnlineRadioViewModel onlineRadioViewModel = (OnlineRadioViewModel) mediaListAdapter.viewModel;
                    Context context = mediaListAdapter.context;
                    ButtonBase buttonBase = (ButtonBase) localizer.button;
                    View view = (View) localizer.selectedIndicator;
                    buttonBase.setText(onlineRadioCategoryModel.getName());
                    view.setVisibility(View.GONE);
                    buttonBase.setTypeface(C.o_2.get(context, R.font.font_regular));
                    buttonBase.setTextColor(C.j_2.get(context.getResources(), R.color.colorCategoryText, null));
                    // A null selection leaves every chip unselected. Otherwise the chip whose id
                    // equals the selected category's id gets the indicator, the bold font and the
                    // selected colour.
                    if (onlineRadioViewModel.selectedCategory.d() != null && onlineRadioCategoryModel.getId().equals(((OnlineRadioCategoryModel) onlineRadioViewModel.selectedCategory.d()).getId())) {
                        view.setVisibility(View.VISIBLE);
                        buttonBase.setTypeface(C.o_2.get(context, R.font.font_bold));
                        buttonBase.setTextColor(C.j_2.get(context.getResources(), R.color.colorCategoryTextSelected, null));
                    }
                    return;
                } catch (Exception e) {
                    Logger2.report(e, true);
                    return;
                }
            case 1:
                RadioStationViewHolder radioStationViewHolder = (RadioStationViewHolder) viewHolder;
                MediaListAdapter mediaListAdapter2 = radioStationViewHolder.adapter;
                RadioStationBinding radioStationBinding = radioStationViewHolder.binding;
                // Binding sits in three nested try blocks. The innermost block around a failing
                // step reports the exception once, and the row keeps whatever was set before that
                // step.
                try {
                    OnlineRadioStationModel onlineRadioStationModel = (OnlineRadioStationModel) mediaListAdapter2.items.get(position);
                    LinkedHashMap colors = onlineRadioStationModel.getColors();
                    // The station's colors map supplies two entries: main paints the colour
                    // overlay and the main bar, and second paints the second bar.
                    int parseColor = Logger2.parseColor((String) colors.get("main"));
                    int parseColor2 = Logger2.parseColor((String) colors.get("second"));
                    ConstraintLayout constraintLayout = radioStationBinding.cardView;
                    TextView titleText = radioStationBinding.titleText;
                    TextView artistText = radioStationBinding.artistText;
                    ImageView imageView = radioStationBinding.iconImage;
                    View view2 = radioStationBinding.logo;
                    try {
                        // Outline clipping is set on the card, the logo layout and both clip
                        // layouts on each bind.
                        constraintLayout.setClipToOutline(true);
                        view2.setClipToOutline(true);
                        radioStationBinding.clipTop.setClipToOutline(true);
                        radioStationBinding.clipBottom.setClipToOutline(true);
                        // The parent station's name and the station's own name fill the two name
                        // lines.
                        radioStationBinding.parentNameText.setText(onlineRadioStationModel.getParentFmRadioStation().getName());
                        radioStationBinding.nameText.setText(onlineRadioStationModel.getName());
                        Context context2 = mediaListAdapter2.context;
                        ImageView sponsoredBadge = radioStationBinding.sponsoredBadge;
                        try {
                            // Sponsored stations send their logo URL, through
                            // Logger2.buildImageUrl, to a Glide request aimed at the badge and
                            // show it. Other stations hide the badge, so a reused row does not
                            // keep a previous sponsor's badge.
                            if (onlineRadioStationModel.getSponsored()) {
                                Glide.with(context2).p(Logger2.buildImageUrl(onlineRadioStationModel.getLogoUrl())).e(ImageOptions.DEFAULT).B(sponsoredBadge);
                                sponsoredBadge.setVisibility(View.VISIBLE);
                            } else {
                                sponsoredBadge.setVisibility(View.GONE);
                            }
                            // The background and icon images get requests built from their own
                            // URLs on every bind, the same way as the badge.
                            Glide.with(context2).p(Logger2.buildImageUrl(onlineRadioStationModel.getBackgroundImageUrl())).e(ImageOptions.DEFAULT).B(radioStationBinding.backgroundImage);
                            Glide.with(context2).p(Logger2.buildImageUrl(onlineRadioStationModel.getIconUrl())).e(ImageOptions.DEFAULT).B(imageView);
                            radioStationBinding.colorOverlay.setBackgroundColor(parseColor);
                            // Both branches set the logo layout's margin start, bottom margin,
                            // width and height and the icon's width and height, so a reused row
                            // switching between sponsored and unsponsored gets every value
                            // replaced. Sponsored gives a 26dp logo at 19dp start and 7dp bottom
                            // with a 20dp icon. Unsponsored gives a 64dp logo at 28dp and 21dp
                            // with a 48dp icon.
                            if (onlineRadioStationModel.getSponsored()) {
                                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view2.getLayoutParams();
                                marginLayoutParams.setMarginStart(Logger2.dpToPx(context2, 19));
                                marginLayoutParams.bottomMargin = Logger2.dpToPx(context2, 7);
                                marginLayoutParams.width = Logger2.dpToPx(context2, 26);
                                marginLayoutParams.height = Logger2.dpToPx(context2, 26);
                                ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
                                marginLayoutParams2.width = Logger2.dpToPx(context2, 20);
                                marginLayoutParams2.height = Logger2.dpToPx(context2, 20);
                            } else {
                                ViewGroup.MarginLayoutParams marginLayoutParams3 = (ViewGroup.MarginLayoutParams) view2.getLayoutParams();
                                marginLayoutParams3.setMarginStart(Logger2.dpToPx(context2, 28));
                                marginLayoutParams3.bottomMargin = Logger2.dpToPx(context2, 21);
                                marginLayoutParams3.width = Logger2.dpToPx(context2, 64);
                                marginLayoutParams3.height = Logger2.dpToPx(context2, 64);
                                ViewGroup.MarginLayoutParams marginLayoutParams4 = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
                                marginLayoutParams4.width = Logger2.dpToPx(context2, 48);
                                marginLayoutParams4.height = Logger2.dpToPx(context2, 48);
                            }
                            radioStationBinding.mainColorBar.setBackgroundColor(parseColor);
                            radioStationBinding.secondColorBar.setBackgroundColor(parseColor2);
                            String blockImageUrl = onlineRadioStationModel.getBlockImageUrl();
                            ImageView imageView3 = radioStationBinding.blockImage;
                            // A null block image URL clears the drawable rather than leaving the
                            // image a reused row showed for an earlier station.
                            if (blockImageUrl != null) {
                                Glide.with(context2).p(Logger2.buildImageUrl(blockImageUrl)).e(ImageOptions.DEFAULT).B(imageView3);
                            } else {
                                imageView3.setImageDrawable(null);
                            }
                            // Both song lines start hidden and only appear when a song is found.
                            artistText.setVisibility(View.GONE);
                            titleText.setVisibility(View.GONE);
                            // The song is looked up by station id in the view model the
                            // four-argument constructor builds, through
                            // LanguageListAdapter.create, for any viewType other than 3.
                            SongModel songModel = ((LanguageListAdapter) mediaListAdapter2.viewModel).getSongForStation(onlineRadioStationModel.getId());
                            if (songModel == null) {
                                return;
                            }
                            // The artist line is shown only for a non-empty artist. An empty song
                            // name then returns with the artist line possibly visible and the
                            // title hidden.
                            if (!songModel.getArtist().isEmpty()) {
                                artistText.setText(songModel.getArtist());
                                artistText.setVisibility(View.VISIBLE);
                            }
                            if (songModel.getName().isEmpty()) {
                                return;
                            }
                            titleText.setText(songModel.getName());
                            titleText.setVisibility(View.VISIBLE);
                            return;
                        } catch (Exception e) {
                            Logger2.report(e, true);
                            return;
                        }
                    } catch (Exception e) {
                        Logger2.report(e, true);
                        return;
                    }
                } catch (Exception e) {
                    Logger2.report(e, true);
                    return;
                }
            case 2:
                PodcastCategoryViewHolder podcastCategoryViewHolder = (PodcastCategoryViewHolder) viewHolder;
                Localizer localizer2 = podcastCategoryViewHolder.binding;
                MediaListAdapter mediaListAdapter3 = podcastCategoryViewHolder.adapter;
                // Mirrors the viewType 0 branch, with the selection read from
                // selectedCategoryLiveData and compared by id.
                try {
                    PodcastCategoryModel podcastCategoryModel = (PodcastCategoryModel) mediaListAdapter3.items.get(position);
                    PodcastsViewModel podcastsViewModel = (PodcastsViewModel) mediaListAdapter3.viewModel;
                    Context context3 = mediaListAdapter3.context;
                    ButtonBase buttonBase2 = (ButtonBase) localizer2.button;
                    View view3 = (View) localizer2.selectedIndicator;
                    buttonBase2.setText(podcastCategoryModel.getName());
                    view3.setVisibility(View.GONE);
                    buttonBase2.setTypeface(C.o_2.get(context3, R.font.font_regular));
                    buttonBase2.setTextColor(C.j_2.get(context3.getResources(), R.color.colorCategoryText, null));
                    if (podcastsViewModel.selectedCategoryLiveData.d() != null && podcastCategoryModel.getId().equals(podcastsViewModel.selectedCategoryLiveData.d().getId())) {
                        view3.setVisibility(View.VISIBLE);
                        buttonBase2.setTypeface(C.o_2.get(context3, R.font.font_bold));
                        buttonBase2.setTextColor(C.j_2.get(context3.getResources(), R.color.colorCategoryTextSelected, null));
                    }
                    return;
                } catch (Exception e) {
                    Logger2.report(e, true);
                    return;
                }
            default:
                PodcastFooterHolder podcastFooterHolder = (PodcastFooterHolder) viewHolder;
                MediaListAdapter mediaListAdapter4 = podcastFooterHolder.owner;
                FavouritesBinding favouritesBinding = podcastFooterHolder.binding;
                try {
                    PodcastModel podcastModel = (PodcastModel) mediaListAdapter4.items.get(position);
                    Localizer localizer3 = (Localizer) mediaListAdapter4.viewModel;
                    Context context4 = mediaListAdapter4.context;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) favouritesBinding.cardLayout;
                    LinearLayout linearLayout = (LinearLayout) favouritesBinding.starsLayout;
                    ImageView imageView4 = (ImageView) favouritesBinding.podcastImage;
                    // Outline clipping on the card and podcast image, then the image request and
                    // the podcast name.
                    constraintLayout2.setClipToOutline(true);
                    imageView4.setClipToOutline(true);
                    Glide.with(context4).p(Logger2.buildImageUrl(podcastModel.getImageUrl())).e(ImageOptions.DEFAULT).B(imageView4);
                    ((TextView) favouritesBinding.titleText).setText(podcastModel.getName());
                    Integer rating = podcastModel.getRating();
                    // Each child of starsLayout is reset to an empty star, then filled when its
                    // one-based place is at most the rating. With five children and a rating of 3,
                    // children 0 to 2 are filled and 3 and 4 stay empty. A null rating leaves all
                    // of them empty.
                    for (int i = 0; i < linearLayout.getChildCount(); i++) {
                        ImageView imageView5 = (ImageView) linearLayout.getChildAt(i);
                        Resources resources = context4.getResources();
                        imageView5.setImageDrawable(C.i.get(resources, R.drawable.ic_star_empty, null));
                        if (rating != null && i + 1 <= rating.intValue()) {
                            imageView5.setImageDrawable(C.i.get(context4.getResources(), R.drawable.ic_star, null));
                        }
                    }
                    // A null description becomes an empty string before Html.fromHtml in legacy
                    // mode. The result then passes through Logger2.toPlainText before display.
                    String shortDescription = podcastModel.getShortDescription();
                    if (shortDescription == null) {
                        shortDescription = "";
                    }
                    ((TextView) favouritesBinding.descriptionText).setText(Logger2.toPlainText(Html.fromHtml(shortDescription, Html.FROM_HTML_MODE_LEGACY)));
                    // The label is looked up under the key date_colled and gets one trailing
                    // space, so the date never touches it.
                    String str = localizer3.getString("date_colled") + " ";
                    String text = str + podcastModel.getPublishedAt();
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
                    // The span is bold and exclusive at both ends. For example, the
                    // label "Date" gives str "Date " with length 5, so characters from index 5 to
                    // the end, the date itself, are bold.
                    spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), str.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) favouritesBinding.dateText).setText(spannableStringBuilder);
                    View audioLayout = (ConstraintLayout) favouritesBinding.audioLayout;
                    // Audio layout and video icon follow the podcast's two flags and are set both
                    // ways, so reused rows are updated.
                    if (podcastModel.getContainsAudioEpisodes()) {
                        audioLayout.setVisibility(View.VISIBLE);
                    } else {
                        audioLayout.setVisibility(View.GONE);
                    }
                    ImageView videoIcon = (ImageView) favouritesBinding.videoIcon;
                    if (podcastModel.getContainsVideoEpisodes()) {
                        videoIcon.setVisibility(View.VISIBLE);
                    } else {
                        videoIcon.setVisibility(View.GONE);
                    }
                    ((ButtonBase) favouritesBinding.viewButton).setText(localizer3.getString("view"));
                    return;
                } catch (Exception e) {
                    Logger2.report(e, true);
                    return;
                }
        }
    }

    @Override // app.recycler.RecyclerAdapter
    public final ViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        switch (this.viewType) {
            case 0:
                // Both category kinds, 0 and 2, use Localizer.bind with the list as parent. Only
                // the holder class differs, matching the casts in onBindViewHolder.
                return new ActionViewHolder(this, Localizer.bind(LayoutInflater.from(recyclerView.getContext()), recyclerView));
            case 1: {
                // attachToRoot is false, so the list gets the parent's layout params without this
                // call adding the row to it.
                View inflated = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_online_radio_station, recyclerView, false);
                // Each lookup records its id first, so a missing child is reported by its resource name.
                int missingId = R.id.main_color_bar;
                View mainColorBar = ViewFinder.findChildViewById(inflated, R.id.main_color_bar);
                if (mainColorBar != null) {
                    missingId = R.id.second_color_bar;
                    View secondColorBar = ViewFinder.findChildViewById(inflated, R.id.second_color_bar);
                    if (secondColorBar != null) {
                        missingId = R.id.primary_image;
                        // The child primary_image becomes the binding's blockImage, card_layout
                        // its clickArea, logo_layout its logo, station_name_text its nameText and
                        // song_title_text its titleText.
                        ImageView blockImage = (ImageView) ViewFinder.findChildViewById(inflated, R.id.primary_image);
                        if (blockImage != null) {
                            missingId = R.id.icon_image;
                            ImageView iconImage = (ImageView) ViewFinder.findChildViewById(inflated, R.id.icon_image);
                            if (iconImage != null) {
                                missingId = R.id.sponsored_badge;
                                ImageView sponsoredBadge = (ImageView) ViewFinder.findChildViewById(inflated, R.id.sponsored_badge);
                                if (sponsoredBadge != null) {
                                    missingId = R.id.background_image;
                                    ImageView backgroundImage = (ImageView) ViewFinder.findChildViewById(inflated, R.id.background_image);
                                    if (backgroundImage != null) {
                                        missingId = R.id.color_overlay;
                                        View colorOverlay = ViewFinder.findChildViewById(inflated, R.id.color_overlay);
                                        if (colorOverlay != null) {
                                            missingId = R.id.station_name_text;
                                            TextView nameText = (TextView) ViewFinder.findChildViewById(inflated, R.id.station_name_text);
                                            if (nameText != null) {
                                                missingId = R.id.parent_name_text;
                                                TextView parentNameText = (TextView) ViewFinder.findChildViewById(inflated, R.id.parent_name_text);
                                                if (parentNameText != null) {
                                                    missingId = R.id.song_title_text;
                                                    TextView titleText = (TextView) ViewFinder.findChildViewById(inflated, R.id.song_title_text);
                                                    if (titleText != null) {
                                                        missingId = R.id.artist_text;
                                                        TextView artistText = (TextView) ViewFinder.findChildViewById(inflated, R.id.artist_text);
                                                        if (artistText != null) {
                                                            missingId = R.id.card_layout;
                                                            ConstraintLayout clickArea = (ConstraintLayout) ViewFinder.findChildViewById(inflated, R.id.card_layout);
                                                            if (clickArea != null) {
                                                                missingId = R.id.card_view;
                                                                ConstraintLayout cardView = (ConstraintLayout) ViewFinder.findChildViewById(inflated, R.id.card_view);
                                                                if (cardView != null) {
                                                                    missingId = R.id.logo_layout;
                                                                    ConstraintLayout logo = (ConstraintLayout) ViewFinder.findChildViewById(inflated, R.id.logo_layout);
                                                                    if (logo != null) {
                                                                        missingId = R.id.clip_top;
                                                                        ConstraintLayout clipTop = (ConstraintLayout) ViewFinder.findChildViewById(inflated, R.id.clip_top);
                                                                        if (clipTop != null) {
                                                                            missingId = R.id.clip_bottom;
                                                                            ConstraintLayout clipBottom = (ConstraintLayout) ViewFinder.findChildViewById(inflated, R.id.clip_bottom);
                                                                            if (clipBottom != null) {
                                                                                ConstraintLayout root = (ConstraintLayout) inflated;
                                                                                // Arguments are positional and must follow
                                                                                // RadioStationBinding's constructor order. Swapping
                                                                                // two views of the same type would still compile.
                                                                                RadioStationBinding radioStationBinding = new RadioStationBinding(root, mainColorBar, secondColorBar,
                                                                                        blockImage, iconImage, sponsoredBadge, backgroundImage, colorOverlay,
                                                                                        nameText, parentNameText, titleText, artistText, clickArea,
                                                                                        cardView, logo, clipTop, clipBottom);
                                                                                return new RadioStationViewHolder(this, radioStationBinding);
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
                        }
                    }
                }
                // Reached only when a lookup returned null. missingId then holds that child's id,
                // and getResourceName turns it into the full resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(missingId)));
            }
            case 2:
                // Same binding as viewType 0, wrapped in the podcast category holder.
                return new PodcastCategoryViewHolder(this, Localizer.bind(LayoutInflater.from(recyclerView.getContext()), recyclerView));
            default: {
                // The podcast card layout is inflated and its children checked in the same way as
                // the station layout.
                View inflated = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_podcast, recyclerView, false);
                // Each lookup records its id first, so a missing child is reported by its resource name.
                int missingId = R.id.view_button;
                ButtonBase viewButton = (ButtonBase) ViewFinder.findChildViewById(inflated, R.id.view_button);
                if (viewButton != null) {
                    missingId = R.id.audio_icon;
                    // audio_icon, card_inner_layout and bottom_layout must exist but are not
                    // stored in the binding.
                    if ((ImageView) ViewFinder.findChildViewById(inflated, R.id.audio_icon) != null) {
                        missingId = R.id.video_icon;
                        ImageView videoIcon = (ImageView) ViewFinder.findChildViewById(inflated, R.id.video_icon);
                        if (videoIcon != null) {
                            missingId = R.id.podcast_image;
                            ImageView podcastImage = (ImageView) ViewFinder.findChildViewById(inflated, R.id.podcast_image);
                            if (podcastImage != null) {
                                missingId = R.id.date_text;
                                TextView dateText = (TextView) ViewFinder.findChildViewById(inflated, R.id.date_text);
                                if (dateText != null) {
                                    missingId = R.id.description_text;
                                    TextView descriptionText = (TextView) ViewFinder.findChildViewById(inflated, R.id.description_text);
                                    if (descriptionText != null) {
                                        missingId = R.id.title_text;
                                        TextView titleText = (TextView) ViewFinder.findChildViewById(inflated, R.id.title_text);
                                        if (titleText != null) {
                                            missingId = R.id.audio_layout;
                                            ConstraintLayout audioLayout = (ConstraintLayout) ViewFinder.findChildViewById(inflated, R.id.audio_layout);
                                            if (audioLayout != null) {
                                                missingId = R.id.card_layout;
                                                ConstraintLayout cardLayout = (ConstraintLayout) ViewFinder.findChildViewById(inflated, R.id.card_layout);
                                                if (cardLayout != null) {
                                                    missingId = R.id.card_inner_layout;
                                                    if ((ConstraintLayout) ViewFinder.findChildViewById(inflated, R.id.card_inner_layout) != null) {
                                                        missingId = R.id.stars_layout;
                                                        LinearLayout starsLayout = (LinearLayout) ViewFinder.findChildViewById(inflated, R.id.stars_layout);
                                                        if (starsLayout != null) {
                                                            missingId = R.id.bottom_layout;
                                                            if ((ConstraintLayout) ViewFinder.findChildViewById(inflated, R.id.bottom_layout) != null) {
                                                                ConstraintLayout root = (ConstraintLayout) inflated;
                                                                // FavouritesBinding is filled field by field, and
                                                                // only after every lookup has succeeded.
                                                                FavouritesBinding favouritesBinding = new FavouritesBinding();
                                                                favouritesBinding.root = root;
                                                                favouritesBinding.viewButton = viewButton;
                                                                favouritesBinding.videoIcon = videoIcon;
                                                                favouritesBinding.podcastImage = podcastImage;
                                                                favouritesBinding.dateText = dateText;
                                                                favouritesBinding.descriptionText = descriptionText;
                                                                favouritesBinding.titleText = titleText;
                                                                favouritesBinding.audioLayout = audioLayout;
                                                                favouritesBinding.cardLayout = cardLayout;
                                                                favouritesBinding.starsLayout = starsLayout;
                                                                return new PodcastFooterHolder(this, favouritesBinding);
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
                // As in the station case, the message names the first child whose lookup returned
                // null.
                throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(missingId)));
            }
        }
    }

    /**
     * Builds its own view model from the context. viewType 3 gets a Localizer created from a
     * wrapped ContextHolder, which the podcast card branch casts to Localizer. Every other type
     * gets a LanguageListAdapter.create result built from RequestManager, Database and
     * NetworkLogger for this context, which the station branch casts to LanguageListAdapter.
     */
    public MediaListAdapter(Context context, Object host, List items, int viewType) {
        this.viewType = viewType;
        switch (viewType) {
            case 3:
                this.context = context;
                this.host = host;
                this.items = items;
                this.viewModel = Localizer.create(context, Localizer.wrap(new ContextHolder(context, 1)));
                break;
            default:
                this.context = context;
                this.host = host;
                this.items = items;
                this.viewModel = LanguageListAdapter.create(context, RequestManager.getInstance(context, new ContextHolder(context, 1), Database.open(context), NetworkLogger.getInstance(context)));
                break;
        }
    }
}
