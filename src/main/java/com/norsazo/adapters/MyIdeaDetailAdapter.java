/*
 * Shows one section of an idea's details from a single MyIdeaDetailListItem, whose type is
 * returned for every position. Every holder is a PhotoViewHolder, whose bind casts each data
 * element to MyPhotosListIdeaDetailItemModel, loads its picture with Glide and sets a
 * NameListOkListener on the card. The constructor stores the fragment in the static
 * detailListener, so all instances share it and it holds the most recent fragment.
 */
package com.norsazo.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.es.procolor.R;
import com.norsazo.model.MyIdeaDetailListItem;
import com.norsazo.model.MyPhotosListIdeaDetailItemModel;
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment;

import app.ui.clicks.NameListOkListener;

public final class MyIdeaDetailAdapter<T> extends RecyclerView.Adapter {

    public interface DetailListener {
        
    }

    public final MyIdeaDetailListItem item;

    public static DetailListener detailListener;

    public MyIdeaDetailAdapter(MyIdeaDetailListItem item, IdeaDetailsFragment fragment) {
        this.item = item;
        detailListener = fragment;
    }

    public final int getItemViewType(int position) {
        // All positions share the item's type, so the list has one view type.
        return item.getType();
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        return new PhotoViewHolder(inflater.inflate(R.layout.item_myphotos_detail_page, viewGroup, false));
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DetailViewHolder) holder).bind(item.getData().get(position));
    }

    public int getItemCount() {
        if (item.getData() != null) {
            // Photo lists show at most 12 entries
            if (item.getType() == PhotoViewHolder.viewType) {
                // Example: 20 photos give a count of 12; 5 give 5.
                return Math.min(item.getData().size(), 12);
            } else {
                return item.getData().size();
            }
        }
        // Null data gives an empty list.
        return 0;
    }


    public abstract static class DetailViewHolder extends RecyclerView.ViewHolder {

        public DetailViewHolder(View view) {
            super(view);
        }

        public abstract void bind(Object obj);
    }

    public static final class PhotoViewHolder extends DetailViewHolder {
        /**
         * Compared with item.getType() in getItemCount to apply the 12-entry cap.
         */
        public static final int viewType = 0;
        public final ImageView photoView;
        public final CardView cardView;

        public PhotoViewHolder(View view) {
            super(view);
            this.photoView = view.findViewById(R.id.myphotos_iv);
            this.cardView = view.findViewById(R.id.myphotos_cv);
        }

        @SuppressLint("CheckResult")
        public void bind(Object obj) {
            MyPhotosListIdeaDetailItemModel item = (MyPhotosListIdeaDetailItemModel) obj;
            // The photo path is preferred over the image path; with both null, Glide is given
            // null.
            String path = null;
            if (item.getPhotoPath() != null) {
                path = item.getPhotoPath();
            } else if (item.getImagePath() != null) {
                path = item.getImagePath();
            }
            // DiskCacheStrategy.ALL keeps both the source image and the resized result in Glide's
            // disk cache.
            com.bumptech.glide.Glide.with(itemView.getContext()).load(path)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(photoView);

            // A new listener carrying the photo model and action 1 is set on each bind.
            cardView.setOnClickListener(new NameListOkListener(item,1));
        }
    }


}
