/*
 * Binds each entry of item's data list, cast to ArticlesVideosBySequenceAVModel, into a
 * picture-and-text row whose fields depend on the entry's sequence type. Entries of type "videos"
 * give a title and a video thumbnail. Any other type gives the news article title, description and
 * thumbnail. On tablets the tablet thumbnail is used when it is present. The constructor stores
 * its listener in a static field shared by every instance, and each row's click is wired through a
 * new ClickDispatcher4 holding that row's model.
 */
package com.norsazo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.clicks.ClickDispatcher4;
import com.norsazo.databinding.OnboardingBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.model.ArticlesVideosBySequenceAVModel;
import com.norsazo.model.MyPhotosListIdeaDetailItemModel;
import com.norsazo.model.ViewAllListItem;
import com.norsazo.utils.BitmapLoader;
import com.norsazo.utils.DeviceUtils;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * All articles and videos (the item's data, in sequence): picture, title and, for articles, the
 * description. A tap goes to itemClickListener through ClickDispatcher4 kind 2.
 */
public final class ArticlesAdapter<T> extends RecyclerView.Adapter<ArticlesAdapter.ArticleViewHolder> {

    /** Receives the taps on the list. */
    public interface ArticleClickListener {
        void onItemClick(ArticlesVideosBySequenceAVModel item);

        void onIdeaClick(MyPhotosListIdeaDetailItemModel item);

        void onIdeaLongClick(MyPhotosListIdeaDetailItemModel item);
    }

    /** The listener of the newest adapter; the rows' taps reach it. */
    public static ArticleClickListener itemClickListener;

    public final ViewAllListItem item;

    public ArticlesAdapter(ViewAllListItem item, ArticleClickListener listener) {
        this.item = item;
        itemClickListener = listener;
    }

    @NonNull
    @Override
    public ArticleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
        return new ArticleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleViewHolder holder, int position) {
        // Every data entry must be an ArticlesVideosBySequenceAVModel; any other type throws
        // ClassCastException when its row is bound.
        ArticlesVideosBySequenceAVModel model = (ArticlesVideosBySequenceAVModel) item.getData().get(position);
        boolean tablet = DeviceUtils.isTablet(holder.itemView.getContext());
        String title;
        // Stays null for videos, so setText(null) empties a recycled row's old caption instead of
        // leaving an article description behind.
        String caption = null;
        String imagePath;
        if ("videos".equals(model.getSequenceType())) {
            title = model.getTitle();
            // Example: on a tablet whose tablet thumbnail is null, the phone thumbnail is used; on
            // a phone the tablet thumbnail is never chosen, even when set.
            imagePath = tablet && model.getThumbnailIpadTablet() != null ? model.getThumbnailIpadTablet() : model.getThumbnail();
        } else {
            title = model.getNewsArticleTitle();
            caption = model.getNewsArticleDescription();
            imagePath = tablet && model.getNewsArticleThumbnailIpadTablet() != null
                    ? model.getNewsArticleThumbnailIpadTablet() : model.getNewsArticleThumbnail();
        }
        ((TextView) holder.binding.content).setText(title);
        holder.captionText.setText(caption);
        ImageView image = (ImageView) holder.binding.image;
        // Slashes in the path become dashes before BitmapLoader resolves it, so "news/a.png" is
        // looked up as "news-a.png". With no path at all, Glide is given null.
        Glide.with(image.getContext())
                .load(imagePath == null ? null : BitmapLoader.loadDrawable(image.getContext(), imagePath.replace("/", "-")))
                .into(image);
        // A new dispatcher is attached on each bind so that the click carries the model now shown
        // in this recycled row.
        holder.itemView.setOnClickListener(new ClickDispatcher4(model, 2));
    }

    @Override
    public int getItemCount() {
        // A null data list yields zero rows.
        List data = item.getData();
        return data == null ? 0 : data.size();
    }

    public static final class ArticleViewHolder extends RecyclerView.ViewHolder {
        public final OnboardingBinding binding;
        public final TextView captionText;

        public ArticleViewHolder(View itemView) {
            super(itemView);
            // The item_video layout is bound as OnboardingBinding; its content and image views are
            // cast to TextView and ImageView when bound, and the caption is found separately by
            // id.
            binding = DataBindingUtil.bind(itemView);
            captionText = itemView.findViewById(R.id.caption_title);
        }
    }
}
