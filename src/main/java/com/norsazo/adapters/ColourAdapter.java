package com.norsazo.adapters;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.colors.Color;
import com.norsazo.es.procolor.R;

import java.util.ArrayList;

/**
 * The colours found in a picture (colour scanner plus): a swatch and the colour's name each. A tap
 * on the swatch or on the name goes to the listener with the colours and the position.
 */
public final class ColourAdapter extends RecyclerView.Adapter<ColourAdapter.ColourViewHolder> {

    /** Receives the taps on a colour's swatch and on its name. */
    public interface ColourClickListener {
        void onColourClicked(ArrayList<Color> colours, int position);

        void onColourNameClicked(ArrayList<Color> colours, int position);
    }

    public final ArrayList<Color> colours;
    public final ColourClickListener listener;

    public ColourAdapter(ArrayList<Color> colours, ColourClickListener listener) {
        this.colours = colours;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ColourViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ColourViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_recent_colour_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ColourViewHolder holder, int position) {
        Color colour = colours.get(position);
        holder.colorView.setBackgroundTintList(ColorStateList.valueOf(kotlin.jvm.internal.Utils.parseHexColor(colour.getRgb())));
        holder.nameText.setText(colour.getPrimaryLabel());
        holder.nameText.getPaint().setUnderlineText(true);
        holder.colorView.setOnClickListener(v -> listener.onColourClicked(colours, holder.getBindingAdapterPosition()));
        holder.nameText.setOnClickListener(v -> listener.onColourNameClicked(colours, holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return colours.size();
    }

    public static final class ColourViewHolder extends RecyclerView.ViewHolder {
        public final View colorView;
        public final TextView nameText;

        public ColourViewHolder(View view) {
            super(view);
            colorView = view.findViewById(R.id.color_view);
            nameText = view.findViewById(R.id.tv_colour_name);
        }
    }
}
