/*
 * Shows a project's colours in a RecyclerView, one item per entry of colours. Each item is filled
 * with the colour's RGB value and carries its underlined primary label. Taps on the swatch and on
 * the label both go to one MyIdeaClickListener, made with kind 3 and given the holder, the
 * position and the whole list.
 */
package com.norsazo.adapters;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.LabelBinding;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.es.procolor.R;

import java.util.List;

/**
 * The colours added to a project, as swatches with their names; a tap offers what can be done
 * with the colour (visualize, share, delete).
 */
public final class AddedColorsAdapter extends RecyclerView.Adapter<AddedColorsAdapter.IdeaColourViewHolder> {

    /** The screen listing the colours. */
    public interface Listener {
    }

    public final Listener listener;
    /**
     * Holds the caller's list itself; RecyclerView shows changes to it only after the adapter is
     * notified.
     */
    public final List<MyIdeaColourDetails> colours;

    public AddedColorsAdapter(Listener listener, List<MyIdeaColourDetails> colours) {
        this.listener = listener;
        this.colours = colours;
    }

    @NonNull
    @Override
    public IdeaColourViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_color_grid_view, parent, false);
        return new IdeaColourViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IdeaColourViewHolder holder, int position) {
        MyIdeaColourDetails colour = colours.get(position);
        holder.binding.labelText.setText(colour.getColourPrimaryLabel());
        // setPaintFlags replaces all paint flags with the underline flag alone.
        holder.binding.labelText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Color.parseColor throws IllegalArgumentException when the formatted text is not a colour
        // it can parse.
        holder.binding.listItem.setBackgroundColor(Color.parseColor(kotlin.jvm.internal.Utils.formatHex(colour.getColourRgb())));
        // One listener serves both views, so swatch and label taps act the same; the position is
        // fixed when the item is bound.
        MyIdeaClickListener clickListener = new MyIdeaClickListener(holder, position, 3, colours);
        holder.binding.listItem.setOnClickListener(clickListener);
        holder.binding.labelText.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return colours.size();
    }

    public final class IdeaColourViewHolder extends RecyclerView.ViewHolder {

        public final LabelBinding binding;
        public final AddedColorsAdapter adapter = AddedColorsAdapter.this;

        public IdeaColourViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
