package com.norsazo.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.es.procolor.R;
import com.norsazo.model.SearchResult;
import com.norsazo.utils.BitmapLoader;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Search results: products with their picture and colours with their swatch. The items are
 * SearchResult rows (search screen) or the colours themselves (colour search of the colour wall).
 * Each row carries its product or colour as view tag for the listener.
 */
public final class SearchResultsAdapter extends RecyclerView.Adapter<SearchResultsAdapter.ResultViewHolder> {

    public List results;
    public final View.OnClickListener listener;

    public SearchResultsAdapter(List results, View.OnClickListener listener) {
        this.results = results;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ResultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ResultViewHolder holder, int position) {
        Object item = results.get(position);
        String rgb;
        String imagePath = null;
        if (item instanceof SearchResult) {
            SearchResult result = (SearchResult) item;
            holder.primaryText.setText(result.getPrimaryTitle());
            holder.secondaryText.setText(result.getSecondaryTitle());
            rgb = result.getRgb();
            imagePath = result.getImagePath();
            holder.itemView.setTag(result.getTag());
        } else {
            com.norsazo.entity.colors.Color colour = (com.norsazo.entity.colors.Color) item;
            holder.primaryText.setText(colour.getPrimaryLabel());
            holder.secondaryText.setText(colour.getSecondaryLabel());
            rgb = colour.getRgb();
            holder.itemView.setTag(colour);
        }
        holder.image.setImageDrawable(null);
        if (rgb != null && !rgb.isEmpty()) {
            holder.image.setBackgroundColor(Color.parseColor(kotlin.jvm.internal.Utils.formatHex(rgb)));
        } else {
            holder.image.setBackgroundColor(Color.WHITE);
            if (imagePath != null) {
                Glide.with(holder.image.getContext()).load(BitmapLoader.loadDrawable(holder.image.getContext(), imagePath)).into(holder.image);
            }
        }
        holder.itemView.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return results == null ? 0 : results.size();
    }

    public static final class ResultViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView primaryText;
        public final TextView secondaryText;

        public ResultViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.search_result_image);
            primaryText = itemView.findViewById(R.id.search_result_primary);
            secondaryText = itemView.findViewById(R.id.search_result_secondary);
        }
    }
}
