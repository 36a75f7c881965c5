package com.norsazo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.TextViewBaseBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.ColorData;
import com.norsazo.entity.colors.TrendsSubCollectionColor;
import com.norsazo.es.procolor.R;

import java.util.List;

/**
 * The swatches of a titled colour grid (ColourHolderView): each colour with its name. A tap on a
 * catalogue colour hands the colour to the listener; a tap on a trend colour hands its uid.
 */
public final class ColorItemAdapter extends RecyclerView.Adapter<ColorItemAdapter.ViewHolder> {

    /** Receives the colour tapped in a colour grid. */
    public interface ColorSelectionListener {
        /** A catalogue colour, with the title of the grid it is in. */
        void onColorSelected(Color color, String title);

        /** A colour known by its uid only (trend collections). */
        void onColourUidSelected(String uid);
    }

    public final List<? extends ColorData> colours;
    public final ColorSelectionListener listener;
    public final String title;
    /** Columns of the grid the swatches fill (3 for colour combinations; 0 when the grid decides). */
    public final int spanCount;

    public ColorItemAdapter(List<? extends ColorData> colours, ColorSelectionListener listener, int spanCount, String title) {
        this.colours = colours;
        this.listener = listener;
        this.spanCount = spanCount;
        this.title = title;
    }

    public ColorItemAdapter(ColorSelectionListener listener, String title, List<? extends ColorData> colours) {
        this(colours, listener, 0, title);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextViewBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_colour_holder_colors, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ColorData item = colours.get(position);
        String rgb;
        String name;
        if (item instanceof Color) {
            rgb = ((Color) item).getRgb();
            name = ((Color) item).getPrimaryLabel();
        } else {
            rgb = ((TrendsSubCollectionColor) item).getRgb();
            name = ((TrendsSubCollectionColor) item).getPrimaryLabel();
        }
        holder.binding.divider.setBackgroundColor(kotlin.jvm.internal.Utils.parseHexColor(rgb));
        holder.binding.textView.setText(name);
        holder.itemView.setOnClickListener(v -> {
            if (listener == null) {
                return;
            }
            if (item instanceof Color) {
                listener.onColorSelected((Color) item, title);
            } else {
                listener.onColourUidSelected(((TrendsSubCollectionColor) item).getUid());
            }
        });
    }

    @Override
    public int getItemCount() {
        return colours == null ? 0 : colours.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextViewBaseBinding binding;

        public ViewHolder(TextViewBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
