/*
 * Binds each GhsHazardIcons entry into a pictogram cell. The image is loaded through BitmapLoader
 * from the icon's file path, using the context given to the constructor. The icon's description
 * becomes the image's content description, so screen readers announce the hazard. The icons list
 * must not be null, because getItemCount reads its size directly.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.sku.GhsHazardIcons;
import com.norsazo.es.procolor.R;
import com.norsazo.utils.BitmapLoader;

import java.util.List;

/** Shows an article's GHS hazard icons in the product details hazard section, one image a cell. */
public final class HazardIconsAdapter extends RecyclerView.Adapter<HazardIconsAdapter.HazardIconViewHolder> {
    public final Context context;
    public final List<GhsHazardIcons> icons;

    public HazardIconsAdapter(Context context, List<GhsHazardIcons> icons) {
        this.context = context;
        this.icons = icons;
    }

    @NonNull
    @Override
    public HazardIconViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return new HazardIconViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.product_pictogram_list_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final HazardIconViewHolder holder, final int position) {
        final GhsHazardIcons icon = icons.get(position);
        // Loaded again on every bind, with the constructor's context rather than the cell's own.
        holder.imageView.setImageDrawable(BitmapLoader.loadDrawable(context, icon.getFilepath()));
        holder.imageView.setContentDescription(icon.getDescription());
    }

    @Override
    public int getItemCount() {
        return icons.size();
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public final class HazardIconViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public HazardIconViewHolder(final View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_product_pictograms__image);
        }
    }
}
