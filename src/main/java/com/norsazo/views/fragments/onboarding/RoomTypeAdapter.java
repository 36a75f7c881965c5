/*
 * Feeds a RecyclerView with room entries, one cell per RoomTypeItem, each showing that item's icon
 * and label through a data-bound layout. Each holder binds its view once, and onBindViewHolder
 * fills it by position and attaches a RoomTypeClickListener that carries this adapter and the
 * bound position.
 */
package com.norsazo.views.fragments.onboarding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.tasks.BundleFactory;
import com.norsazo.adapters.RoomTypeClickListener;
import com.norsazo.databinding.IconTextBinding2;
import com.norsazo.es.procolor.R;

import java.util.ArrayList;
import java.util.List;

public final class RoomTypeAdapter extends RecyclerView.Adapter<RoomTypeAdapter.RoomTypeViewHolder> {
    public Context context;
    /**
     * Kept as the caller's list, not a copy, so later changes to that list reach getItemCount and
     * onBindViewHolder directly.
     */
    public List<RoomTypeItem> items;
    public IconTextBinding2 binding;
    public OnRoomTypeSelectedListener listener;

    public RoomTypeAdapter(Context context, ArrayList<RoomTypeItem> items, OnRoomTypeSelectedListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RoomTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = BundleFactory.inflate(parent,R.layout.layout_item_room_type, parent, false);
        return new RoomTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RoomTypeViewHolder holder, int position) {
        RoomTypeItem item = items.get(position);
        IconTextBinding2 itemBinding = holder.itemBinding;

        itemBinding.imageView.setImageResource(item.iconResId);
        itemBinding.textView.setText(item.label);

        // A new listener is built on every bind, so a recycled cell always carries the position it
        // was last bound to.
        itemBinding.layout.setOnClickListener(new RoomTypeClickListener(this, position, 3));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class RoomTypeViewHolder extends RecyclerView.ViewHolder {
        final IconTextBinding2 itemBinding;

        public RoomTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            // This also overwrites the adapter-wide binding field, which therefore holds the
            // binding of the most recently created holder.
            binding = DataBindingUtil.bind(itemView);
            itemBinding = binding;
        }
    }

    /**
     * interface to notify listener
     */
    public interface OnRoomTypeSelectedListener {}
}
