/*
 * Feeds a RecyclerView with one of two row kinds, fixed per adapter by viewType: 0 shows FM radio
 * station cards built from FmRadioStationModel, and any other value shows song rows built from
 * SongModel. onCreateViewHolder inflates the layout for that kind, checks its required children,
 * and wraps them in an EpisodesSourceFactory binding held by a StationViewHolder or an
 * ImageActionHolder. onBindViewHolder takes the element at the row's position from the stations
 * list and fills the binding. Exceptions during binding are logged instead of thrown, except from
 * the holder cast, which sits outside the try.
 */
package adapters;

import com.quatanix.ehr.R;

import app.notifications.EpisodesSourceFactory;
import app.notifications.SongInfoResolver;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quatanix.ehr.data.models.FmRadioStationModel;
import com.quatanix.ehr.data.models.SongModel;
import com.quatanix.ehr.ui.components.ImageButtonBase;

import java.util.List;
import java.util.Map;

import logging.Logger2;
import imaging.ImageOptions;
import views.ViewFinder;
import app.recycler.ViewHolder;
import app.recycler.RecyclerAdapter;

public final class StationAdapter extends RecyclerAdapter {

    /**
     * Context used for the Glide image loads during binding.
     */
    public final Context context;

    public final Object host;

    /**
     * Holds FmRadioStationModel elements for viewType 0 and SongModel elements otherwise, because
     * each bind branch casts to that type. The list is stored as passed, not copied.
     */
    public final List stations;

    /**
     * Fixed for the adapter's life. Every switch branches on it, so one adapter serves only one
     * row kind.
     */
    public final int viewType;

    public StationAdapter(Context context, Object host, List stations, int viewType) {
        this.viewType = viewType;
        this.context = context;
        this.host = host;
        this.stations = stations;
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.stations.size();
            default:
                return this.stations.size();
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        switch (this.viewType) {
            case 0:
                // This cast is outside the try, so a holder of the wrong kind throws instead of
                // being logged.
                StationViewHolder stationViewHolder = (StationViewHolder) viewHolder;
                StationAdapter stationAdapter = stationViewHolder.adapter;
                EpisodesSourceFactory episodesSourceFactory = stationViewHolder.binding;
                try {
                    List list = stationAdapter.stations;
                    Context context = stationAdapter.context;
                    FmRadioStationModel fmRadioStationModel = (FmRadioStationModel) list.get(position);
                    ((ConstraintLayout) episodesSourceFactory.layout).setClipToOutline(true);
                    // The icon URL goes into the primary image and the logo URL into the secondary
                    // image, each passed through Logger2.buildImageUrl first.
                    Glide.with(context)
                            .load(Logger2.buildImageUrl(fmRadioStationModel.getIconUrl()))
                            .diskCacheStrategy(ImageOptions.DEFAULT)
                            .into((ImageView) episodesSourceFactory.primary);
                    Glide.with(context)
                            .load(Logger2.buildImageUrl(fmRadioStationModel.getLogoUrl()))
                            .diskCacheStrategy(ImageOptions.DEFAULT)
                            .into((ImageView) episodesSourceFactory.secondary);

                    // The station's "main" color string is parsed with Color.parseColor, which
                    // accepts forms such as "#RRGGBB"; for example "#FF0000" gives red. A missing
                    // entry or an unparseable value throws, the catch logs it, and the block image
                    // step below is skipped for this row.
                    Map map = fmRadioStationModel.getColors();
                    ((View) episodesSourceFactory.actionView).setBackgroundColor(Color.parseColor((String) map.get("main")));
                    String str = fmRadioStationModel.getBlockImageUrl();
                    ImageView image = (ImageView) episodesSourceFactory.image;
                    // The block image is optional. With no URL the view is cleared, so a recycled
                    // card does not keep another station's block image.
                    if (str != null) {
                        Glide.with(context)
                                .load(Logger2.buildImageUrl(str))
                                .diskCacheStrategy(ImageOptions.DEFAULT)
                                .into(image);
                    } else {
                        image.setImageDrawable(null);
                    }
                } catch (Exception exception) {
                    Logger2.logException(exception, true);
                }
                break;
            default:
                // Song rows use ImageActionHolder, whose binding has the same
                // EpisodesSourceFactory type as the station rows but holds different views.
                ImageActionHolder imageActionHolder = (ImageActionHolder) viewHolder;
                StationAdapter stationAdapter2 = imageActionHolder.owner;
                EpisodesSourceFactory imageActionFrameBinding = imageActionHolder.binding;
                try {
                    SongModel song = (SongModel) stationAdapter2.stations.get(position);
                    ConstraintLayout constraintLayout = (ConstraintLayout) imageActionFrameBinding.layout;
                    ImageView imageView = (ImageView) imageActionFrameBinding.image;
                    ImageButtonBase imageButtonBase = (ImageButtonBase) imageActionFrameBinding.actionView;
                    constraintLayout.setClipToOutline(true);
                    imageView.setClipToOutline(true);
                    // The artwork is loaded only when the song has an image URL; else it is
                    // cleared, so a recycled row does not show another song's image.
                    if (song.getImageUrl() != null) {
                        Glide.with(stationAdapter2.context)
                                .load(Logger2.buildImageUrl(song.getImageUrl()))
                                .diskCacheStrategy(ImageOptions.DEFAULT)
                                .into(imageView);
                    } else {
                        imageView.setImageDrawable(null);
                    }
                    ((TextView) imageActionFrameBinding.secondary).setText(song.getName());
                    ((TextView) imageActionFrameBinding.primary).setText(song.getArtist());
                    // The action button is reset to disabled at 30% opacity. It is enabled at full
                    // opacity only when SongInfoResolver.resolve returns non-null, so a recycled
                    // row does not keep the previous song's state.
                    imageButtonBase.setEnabled(false);
                    imageButtonBase.setAlpha(0.3f);
                    if (SongInfoResolver.resolve(song) != null) {
                        imageButtonBase.setEnabled(true);
                        imageButtonBase.setAlpha(1.0f);
                    }
                } catch (Exception exception2) {
                    Logger2.logException(exception2, true);
                }
                break;
        }
    }

    /**
     * Inflates item_fm_radio_station or item_song into the parent without attaching it, then
     * verifies the children that layout's binding needs.
     */
    @Override
    public final ViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        switch (this.viewType) {
            case 0:
                LayoutInflater layoutInflater = LayoutInflater.from(recyclerView.getContext());
                View view = layoutInflater.inflate(R.layout.item_fm_radio_station, recyclerView, false);
                // Each required child is looked up in turn; the first missing id is reported.
                int id = R.id.main_color_bar;
                // For example, if logo_image is missing, id holds logo_image when the throw below
                // runs, because the three lookups before it succeeded.
                View view2 = ViewFinder.findChildViewById(view, R.id.main_color_bar);
                if (view2 != null) {
                    id = R.id.primary_image;
                    ImageView primary = (ImageView) ViewFinder.findChildViewById(view, R.id.primary_image);
                    if (primary != null) {
                        id = R.id.section_icon;
                        ImageView secondary = (ImageView) ViewFinder.findChildViewById(view, R.id.section_icon);
                        if (secondary != null) {
                            id = R.id.logo_image;
                            ImageView image = (ImageView) ViewFinder.findChildViewById(view, R.id.logo_image);
                            if (image != null) {
                                id = R.id.card_layout;
                                ConstraintLayout layout = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.card_layout);
                                if (layout != null) {
                                    // All five children are present, so the root and those five
                                    // views go into the binding.
                                    return new StationViewHolder(this, new EpisodesSourceFactory((ConstraintLayout) view, view2, primary, secondary, image, layout));
                                }
                            }
                        }
                    }
                }
                // A missing child aborts holder creation with a NullPointerException that names
                // that child's resource.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            default:

                LayoutInflater layoutInflater2 = LayoutInflater.from(recyclerView.getContext());
                // Song rows need six children. song_item_layout is only checked for presence and
                // is not passed on.
                View view3 = layoutInflater2.inflate(R.layout.item_song, recyclerView, false);
                // id2 plays the same role as id above: it always holds the child currently being
                // looked up.
                int id2 = R.id.image_button_7;
                ImageButtonBase image_action = (ImageButtonBase) ViewFinder.findChildViewById(view3, R.id.image_button_7);
                if (image_action != null) {
                    id2 = R.id.rectangle_image;
                    ImageView rectangle_image = (ImageView) ViewFinder.findChildViewById(view3, R.id.rectangle_image);
                    if (rectangle_image != null) {
                        id2 = R.id.song_title_text;
                        TextView secondary2 = (TextView) ViewFinder.findChildViewById(view3, R.id.song_title_text);
                        if (secondary2 != null) {
                            id2 = R.id.artist_text;
                            TextView primary2 = (TextView) ViewFinder.findChildViewById(view3, R.id.artist_text);
                            if (primary2 != null) {
                                id2 = R.id.card_layout;
                                ConstraintLayout layout2 = (ConstraintLayout) ViewFinder.findChildViewById(view3, R.id.card_layout);
                                if (layout2 != null) {
                                    id2 = R.id.song_item_layout;
                                    if ((ConstraintLayout) ViewFinder.findChildViewById(view3, R.id.song_item_layout) != null) {
                                        return new ImageActionHolder(this, new EpisodesSourceFactory((ConstraintLayout) view3, image_action, rectangle_image, secondary2, primary2, layout2));
                                    }
                                }
                            }
                        }
                    }
                }
                // Same failure path as station rows: id2 names the first missing child.
                throw new NullPointerException("Missing required view with ID: ".concat(view3.getResources().getResourceName(id2)));
        }
    }
}
