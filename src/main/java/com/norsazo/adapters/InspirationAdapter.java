/*
 * Binds a mixed inspiration feed: sequence entries (articles or ideas), colour collections, and
 * videos, with any other item cast to Video. When loadMoreState reports a connection, one
 * newsletter row with its own layout follows the items. Images come from BitmapLoader, using the
 * URL with slashes replaced as the name. Idea and collection rows show them through Glide, and
 * video rows set them directly. Collection rows and ideas with a matching colour collection show
 * up to five colour swatches. Every row except the newsletter gets an ItemActionClickListener
 * holding its position.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.clicks.ViewClickListener;

import com.norsazo.entity.colors.TrendsSubCollectionColor;
import com.norsazo.entity.videos.Video;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.model.IdeasArticlesBySequenceModel;
import com.norsazo.model.InspirationModelWithColourList;
import com.norsazo.utils.BitmapLoader;
import com.norsazo.utils.ConnectivityChecker;
import com.norsazo.utils.DeviceUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.internal.measurement.z0;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class InspirationAdapter extends RecyclerView.Adapter {
    /**
     * Positions index this list directly, except the extra newsletter slot at items.size().
     */
    public List<Object> items = new ArrayList<>();
    /**
     * Passed to Glide for idea, article and collection rows. It is not assigned in this class, so
     * it must be set before those rows bind.
     */
    public Context context;
    /**
     * Set in onCreateViewHolder and reused in onBindViewHolder to inflate swatches. A holder is
     * always created before it is bound, so it is set by then.
     */
    public LayoutInflater inflater;
    /**
     * Looked up by an idea's colour collection id. A null map or a missing id leaves that idea row
     * without swatches.
     */
    public Map<String, Object> colourCollections;
    /**
     * Non-null and connected adds the newsletter row. Null or disconnected hides it.
     */
    public ConnectivityChecker loadMoreState;
    public InspirationCallback callback;

    public InspirationAdapter(InspirationCallback callback) {
        this.callback = callback;
    }

    public interface InspirationCallback {
    }

    @Override
    public final int getItemCount() {
        // For example, 4 items while connected give 5 rows, and position 4 is the newsletter.
        if (loadMoreState != null && loadMoreState.isConnected()) {
            return items.size() + 1;
        } else {
            return items.size();
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // The layout id itself serves as the view type, so onCreateViewHolder can inflate it by
        // comparing against the same constant.
        if (position == items.size() && loadMoreState != null && loadMoreState.isConnected()) {
            return R.layout.news_letter_layout;
        } else {
            return R.layout.item_inspiration;
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        InspirationAdapter.InspirationViewHolder inspirationViewHolder;
        // Any type other than item_inspiration gets the newsletter layout. The same holder class
        // wraps both layouts.
        if (viewType == R.layout.item_inspiration) {
            inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.item_inspiration, parent, false);
            inspirationViewHolder = new InspirationAdapter.InspirationViewHolder(view);
        } else {
            inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.news_letter_layout, parent, false);
            inspirationViewHolder = new InspirationAdapter.InspirationViewHolder(view);
        }
        return inspirationViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        InspirationAdapter.InspirationViewHolder inspirationViewHolder = (InspirationAdapter.InspirationViewHolder) holder;
        String contentTitle = null;
        String url = null;
        BitmapDrawable bitmap;
        boolean isNewsleter = false;
        // Same test as getItemViewType, so the trailing slot is bound as the newsletter.
        if (position == items.size() && loadMoreState != null && loadMoreState.isConnected()) {
            View view = inspirationViewHolder.itemView;

            TextView newsLetterTitle = (SimpleTextView) view.findViewById(R.id.news_letter_item_title);
            TextView newsLetterSubTitle = (SimpleTextView) view.findViewById(R.id.news_letter_item_sub_title);
            SimpleTextView newsLetterEmail = (SimpleTextView) view.findViewById(R.id.news_letter_item_email);

            newsLetterTitle.setText(z0.c(view.getContext(), "newsletter_join"));
            newsLetterSubTitle.setText(z0.c(view.getContext(), "newsletter_join_home"));
            newsLetterEmail.setHint(z0.c(view.getContext(), "newsletter_type_email"));

            // The email field reacts to a click rather than to text entry.
            newsLetterEmail.setOnClickListener(new ViewClickListener("Home", 19));
            // Marks this bind as the newsletter so the item click listener at the end is skipped.
            isNewsleter = true;

        } else {
            if (items.get(position) instanceof IdeasArticlesBySequenceModel) {
                IdeasArticlesBySequenceModel trendArticle = (IdeasArticlesBySequenceModel) items.get(position);
                String sequnce = trendArticle.getSequenceType();
                // A null sequence type throws NullPointerException in this switch. Other unknown
                // values set no url or title, so the image shows only the placeholder.
                switch (sequnce) {
                    case "articles":
                        contentTitle = trendArticle.getNewsArticleTitle();
                        // Tablets prefer the tablet thumbnail and fall back to the regular one
                        // when it is null.
                        if (DeviceUtils.isTablet(inspirationViewHolder.image.getContext())) {
                            url = trendArticle.getNewsArticleThumbnailIpadTablet();
                        }
                        if (url == null) {
                            url = trendArticle.getNewsArticleThumbnail();
                        }
                        inspirationViewHolder.title.setText(z0.c(inspirationViewHolder.title.getContext(), "article_title_text"));
                        inspirationViewHolder.colorPalette.removeAllViews();
                        break;
                    case "ideas":
                        contentTitle = trendArticle.getDisplayName();
                        url = trendArticle.getImageDetailFilepath();
                        // Without matching collection data, the idea keeps its display name as
                        // caption and shows the collections title with no swatches.
                        if (colourCollections == null || colourCollections.get(trendArticle.getColorCollectionId()) == null) {
                            inspirationViewHolder.title.setText(z0.c(inspirationViewHolder.title.getContext(), "collections_title"));
                            inspirationViewHolder.colorPalette.removeAllViews();
                            break;
                        }
                        InspirationModelWithColourList trendSubCollectionList = (InspirationModelWithColourList) colourCollections.get(trendArticle.getColorCollectionId());
                        // This caption is overwritten below by contentTitle whenever the idea's
                        // display name is not null.
                        inspirationViewHolder.caption.setText(trendSubCollectionList.trendsCollection.getDisplayName());
                        inspirationViewHolder.title.setText(z0.c(inspirationViewHolder.title.getContext(), "collections_title"));
                        List<TrendsSubCollectionColor> colors = trendSubCollectionList.listOfColours;
                        inspirationViewHolder.colorPalette.removeAllViews();
                        if (colors != null) {
                            // At most five swatches: 8 colours show 5, and 3 colours show 3.
                            // Color.parseColor throws IllegalArgumentException for a string it
                            // cannot parse.
                            for (int i = 0; i < 5 && i < colors.size(); i++) {
                                TrendsSubCollectionColor color = colors.get(i);
                                View view = inflater.inflate(R.layout.layout_inspiration_colour_item, inspirationViewHolder.colorPalette, false);
                                view.setBackgroundColor(Color.parseColor(color.getRgb()));
                                inspirationViewHolder.colorPalette.addView(view);
                            }
                        }
                        break;
                }
                bitmap = null;
                if (url != null) {
                    // Slashes become dashes to form a flat cache name, for example "img/a/b.png"
                    // becomes "img-a-b.png".
                    String filename = url.replaceAll("/", "-");
                    bitmap = BitmapLoader.loadDrawable(inspirationViewHolder.image.getContext(), filename);
                }
                // A null bitmap leaves Glide showing the placeholder. Sequence rows ask Glide to
                // cache on disk with DiskCacheStrategy.ALL.
                Glide.with(context)
                        .load(bitmap)
                        .placeholder(R.drawable.ic_image_empty_colour)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(inspirationViewHolder.image);

                if (contentTitle != null) {
                    inspirationViewHolder.caption.setText(contentTitle);
                }
            } else if (items.get(position) instanceof InspirationModelWithColourList) {
                InspirationModelWithColourList collectionList = (InspirationModelWithColourList) items.get(position);
                url = collectionList.trendsCollection.getImageDetailFilepath();
                bitmap = null;
                if (url != null) {
                    String filename = url.replaceAll("/", "-");
                    bitmap = BitmapLoader.loadDrawable(inspirationViewHolder.image.getContext(), filename);
                }

                // Unlike the sequence branch, no disk cache strategy is set here, so Glide's
                // default applies.
                Glide.with(context)
                        .load(bitmap)
                        .placeholder(R.drawable.ic_image_empty_colour)
                        .into(inspirationViewHolder.image);


                // Collection rows always use the collection's display name, with no article or
                // idea fallback.
                inspirationViewHolder.caption.setText(collectionList.trendsCollection.getDisplayName());
                inspirationViewHolder.title.setText(z0.c(inspirationViewHolder.title.getContext(), "collections_title"));
                List<TrendsSubCollectionColor> colors = collectionList.listOfColours;
                inspirationViewHolder.colorPalette.removeAllViews();
                if (colors != null) {
                    for (int i = 0; i < 5 && i < colors.size(); i++) {
                        TrendsSubCollectionColor color = colors.get(i);
                        View view = inflater.inflate(R.layout.layout_inspiration_colour_item, inspirationViewHolder.colorPalette, false);
                        view.setBackgroundColor(Color.parseColor(color.getRgb()));
                        inspirationViewHolder.colorPalette.addView(view);
                    }
                }
            } else {
                // Anything that is neither a sequence model nor a collection is cast to Video, and
                // another type throws ClassCastException.
                Video video = (Video) items.get(position);
                if (DeviceUtils.isTablet(inspirationViewHolder.image.getContext())) {
                    url = video.getThumbnailIpadTablet();
                }
                if (url == null) {
                    url = video.getThumbnail();
                }

                // Clearing cancels any Glide request still bound to this recycled view, so it
                // cannot later replace the image set directly below.
                Glide.with(inspirationViewHolder.image).clear(inspirationViewHolder.image);
                inspirationViewHolder.image.setImageResource(R.drawable.ic_image_empty_colour);
                if (url != null) {
                    String filename = url.replaceAll("/", "-");
                    bitmap = BitmapLoader.loadDrawable(inspirationViewHolder.image.getContext(), filename);
                    // The image is only replaced when a cached bitmap loads. Otherwise the holder
                    // keeps the placeholder set above.
                    if (bitmap != null) {
                        inspirationViewHolder.image.setImageDrawable(bitmap);
                    }
                }
                inspirationViewHolder.caption.setText(video.getTitle());
                inspirationViewHolder.title.setText(z0.c(inspirationViewHolder.title.getContext(), "mainmenu_videosTitle"));
                inspirationViewHolder.colorPalette.removeAllViews();
            }
        }

        if (!isNewsleter) {
            // The position is captured at bind time. If items shift without a rebind, the listener
            // keeps the old index.
            inspirationViewHolder.root.setOnClickListener(new ItemActionClickListener(this, position, 1));
        }
    }

    /**
     * Serves both layouts. Views absent from the newsletter layout come back null, and newsletter
     * binds never touch them.
     */
    public final class InspirationViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout root;
        public ImageView image;
        public TextView title;
        public TextView caption;
        public TextView description;
        public LinearLayout colorPalette;

        public InspirationViewHolder(View view) {
            super(view);
            this.root = (RelativeLayout) view.findViewById(R.id.inspiration_linear_layout);
            this.image = (ImageView) view.findViewById(R.id.content_image);
            this.title = (TextView) view.findViewById(R.id.content_title);
            this.caption = (TextView) view.findViewById(R.id.caption_title);
            this.description = (TextView) view.findViewById(R.id.captio_description);
            ImageView nextButton = (ImageView) view.findViewById(R.id.nextbtn);
            colorPalette = (LinearLayout) view.findViewById(R.id.color_palette);

            SimpleTextView newsLetterEmail = (SimpleTextView) view.findViewById(R.id.news_letter_item_email);
            SimpleTextView newsLetterTitle = (SimpleTextView) view.findViewById(R.id.news_letter_item_title);
            SimpleTextView newsLetterSubTitle = (SimpleTextView) view.findViewById(R.id.news_letter_item_sub_title);
        }
    }
}
