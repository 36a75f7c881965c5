/*
 * Shows one pictogram image per document. During bind, each document's filepath is loaded through
 * BitmapLoader on the main thread. The resulting drawable is then set directly on the row's image
 * view, with no placeholder or caching layer.
 */
package com.norsazo.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.tasks.BundleFactory;
import com.norsazo.entity.brands.Document;
import com.norsazo.es.procolor.R;
import com.norsazo.utils.BitmapLoader;

import java.util.List;

public final class PictogramAdapter extends RecyclerView.Adapter<PictogramAdapter.PictogramViewHolder> {
    public List<Document> documents;

    /**
     * Takes a raw List and stores it unchecked as List<Document>, so a non-Document element fails
     * with ClassCastException when its row is bound.
     */
    public PictogramAdapter(final List documents) {
        this.documents = documents;
    }

    @NonNull
    @Override
    public PictogramViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = BundleFactory.inflate(parent, R.layout.product_pictogram_list_view, parent, false);
        return new PictogramViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final PictogramViewHolder holder, final int position) {
        documents.get(position).getUrl();
        final String name = documents.get(position).getFilepath();
        // A null drawable clears the image, which also resets a recycled row that showed a
        // previous pictogram.
        holder.imageView.setImageDrawable(BitmapLoader.loadDrawable(holder.itemView.getContext(), name));
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    /*
    Inner class to hold a reference to each item view
     */
    public final class PictogramViewHolder extends RecyclerView.ViewHolder {
         public ImageView imageView;

        public PictogramViewHolder(final View view) {
            super(view);

            imageView = view.findViewById(R.id.iv_product_pictograms__image);
        }
    }
}
