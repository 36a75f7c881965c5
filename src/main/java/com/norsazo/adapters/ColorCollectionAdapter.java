/*
 * Each row binds the Collection at its list position, and the adapter holds no other per-row
 * state. Replacing the collections list does not refresh the rows by itself; RecyclerView only
 * redraws after a notify call on the adapter.
 */
package com.norsazo.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.colors.Collection;
import com.norsazo.es.procolor.R;

import java.util.List;

import app.tasks.BundleFactory;

/**
 * Lists colour collections in a bottom sheet, tints the one whose id matches selectedCollectionId,
 * and sends clicks to ItemActionClickListener.
 */
public final class ColorCollectionAdapter extends RecyclerView.Adapter {

    /**
     * Declares no methods here; it only types the listener handed in by the owner.
     */
    public interface CollectionClickListener {
    }

    /**
     * Read on every bind and by getItemCount, so it must be non-null.
     */
    public List<Collection> collections;
    /**
     * Compared ignoring case with each collection id; a null selection highlights no row.
     */
    public final String selectedCollectionId;

    public final CollectionClickListener listener;

    public ColorCollectionAdapter(List<Collection> collections, String selectedCollectionId,
                                  CollectionClickListener listener) {
        this.collections = collections;
        this.selectedCollectionId = selectedCollectionId;
        this.listener = listener;
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = BundleFactory.inflate(viewGroup, R.layout.layout_item_bottom_sheet, viewGroup, false);

        return new CollectionViewHolder(v);
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CollectionViewHolder holder = ((CollectionViewHolder) viewHolder);
        holder.titleView.setText(collections.get(position).getName());
        // A fresh ItemActionClickListener per bind carries this adapter, the position and action
        // 0, so the click refers to the position as bound.
        holder.titleView.setOnClickListener(new ItemActionClickListener(this, position, 0));
        // The currently selected collection is highlighted with the accent colour
        if (collections.get(position).getCollectionId().equalsIgnoreCase(selectedCollectionId)) {
            // Both branches set a colour because holders are reused: a row that was highlighted
            // must be reset to grey when it shows another collection.
            holder.titleView.setTextColor(androidx.core.content.ContextCompat.getColor(holder.itemView.getContext(), R.color.colorAccent));
        } else {
            holder.titleView.setTextColor(androidx.core.content.ContextCompat.getColor(holder.itemView.getContext(), R.color.grey_color));
        }
    }

    public final int getItemCount() {
        return collections.size();
    }

    /**
     * Looks the title view up once per created row, so binding needs no findViewById.
     */
    public final class CollectionViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public CollectionViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_item_recycler_view);
        }
    }
}
