/*
 * Shows a mixed list of colours and search results as rows that all use the same binding. Each row
 * gets two names and either a flat colour swatch or a product picture. onCreateViewHolder inflates
 * the row. onBindViewHolder reads the item at the position, picks its names, RGB value, image path
 * and tag, and then fills the row. A single click listener is shared by every row and tells the
 * rows apart by each view's tag.
 */
package com.norsazo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsazo.databinding.ColorProductItemBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.es.procolor.R;
import com.norsazo.model.SearchResult;
import com.norsazo.utils.BitmapLoader;

import java.util.List;

/**
 * Rows of search results: a colour (its swatch and names) or a product (its picture and names).
 * Each row carries the colour or product in its tag; a tap goes to the listener with that row.
 */
public final class SearchResultsAdapter extends RecyclerView.Adapter<SearchResultsAdapter.ViewHolder> {

    /** SearchResult entries (search page) or Color entries (colour search of the colour wall). */
    public List colours;
    public final View.OnClickListener listener;

    public SearchResultsAdapter(List colours, View.OnClickListener listener) {
        this.colours = colours;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ColorProductItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_recently_viewed_item_individual_temp, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The list is raw, so any element that is not a Color is cast to SearchResult; an element
        // of any other type throws ClassCastException here.
        Object item = colours.get(position);
        String primary;
        String secondary;
        String rgb;
        // Only search results supply an image path; for a Color it stays null.
        String imagePath = null;
        Object tag;
        if (item instanceof Color) {
            Color colour = (Color) item;
            primary = colour.getPrimaryLabel();
            secondary = colour.getSecondaryLabel();
            rgb = colour.getRgb();
            tag = colour;
        } else {
            SearchResult result = (SearchResult) item;
            primary = result.getPrimaryTitle();
            secondary = result.getSecondaryTitle();
            rgb = result.getRgb();
            imagePath = result.getImagePath();
            tag = result.getTag();
        }
        holder.primaryName.setText(primary);
        holder.binding.secondaryName.setText(secondary);
        // A non-empty RGB value chooses the swatch and anything else chooses the picture. Both
        // branches set both visibilities because holders are recycled, and a row that showed a
        // swatch must hide it when it is rebound to a picture.
        if (rgb != null && !rgb.isEmpty()) {
            holder.binding.colorView.setVisibility(View.VISIBLE);
            holder.binding.productImage.setVisibility(View.GONE);
            holder.binding.colorView.setBackgroundColor(kotlin.jvm.internal.Utils.parseHexColor(rgb));
        } else {
            holder.binding.colorView.setVisibility(View.GONE);
            holder.binding.productImage.setVisibility(View.VISIBLE);
            Glide.with(holder.itemView.getContext())
                    .load(BitmapLoader.load(holder.itemView.getContext(), imagePath))
                    .into(holder.binding.productImage);
        }
        // The tag is set on every bind, so the shared listener sees the item now in this row and
        // not the one it held before recycling.
        holder.itemView.setTag(tag);
        holder.itemView.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked for an item from it.
        return colours == null ? 0 : colours.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ColorProductItemBinding binding;
        public final TextView primaryName;

        public ViewHolder(ColorProductItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The primary name view is looked up once here and kept, so binding does not search
            // the view tree again.
            primaryName = binding.getRoot().findViewById(R.id.recently_viewed_item_color_product_item_primary_name);
        }
    }
}
