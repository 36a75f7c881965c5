/*
 * Lists saved idea names as single text rows in a bottom sheet. Each row's click goes to a
 * RoomTypeClickListener in mode 0, built with this adapter and the row position. The list and the
 * NameSelectListener are public fields of the adapter.
 */
package com.norsazo.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.tasks.BundleFactory;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.es.procolor.R;
import com.norsazo.views.NameListBottomSheet;

import java.util.List;

public final class MyIdeaNameAdapter extends RecyclerView.Adapter<MyIdeaNameAdapter.ItemViewHolder> {
    /**
     * Not final, so the list can be replaced; the adapter must then be notified before the rows
     * change.
     */
    public List<MyIdeaName> ideaNames;
    public final NameListBottomSheet.NameSelectListener listener;

    public MyIdeaNameAdapter(final List<MyIdeaName> ideaNames, final NameListBottomSheet.NameSelectListener listener) {
        this.ideaNames = ideaNames;
        this.listener = listener;
    }

    @Override
    @NonNull
    public ItemViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = BundleFactory.inflate(parent, R.layout.layout_item_bottom_sheet, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyIdeaNameAdapter.ItemViewHolder holder, final int position) {
        // Only the idea's name is shown in the row.
        final MyIdeaName mapsModel = this.ideaNames.get(position);
        holder.nameView.setText(mapsModel.getIdeaName());
        // A new listener is created on each bind, capturing the current position.
        holder.nameView.setOnClickListener(new RoomTypeClickListener(this, position, 0));
    }

    @Override
    public int getItemCount() {
        return this.ideaNames.size();
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its enclosing adapter.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ItemViewHolder(final View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_item_recycler_view);
        }
    }
}
