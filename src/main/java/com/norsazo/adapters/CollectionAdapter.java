/*
 * Binds collections into title rows from layout_item_bottom_sheet_new. A row is tinted with the
 * accent colour when its collection id matches selectedCollectionId, ignoring case, and grey
 * otherwise. A tap casts listener to CollectionSelectionBottomSheet, dismisses the sheet, and then
 * passes the collection to the sheet's own listener field. So the listener given here has to be
 * that sheet, since the interface itself declares nothing.
 */
package com.norsazo.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.colors.Collection;
import com.norsazo.es.procolor.R;
import com.norsazo.views.CollectionSelectionBottomSheet;

import java.util.List;

import app.tasks.BundleFactory;

/**
 * Lists the colour collections of the collection selection sheet, tints the current one, and
 * hands a tapped collection to the sheet's listener after closing the sheet.
 */
public final class CollectionAdapter extends RecyclerView.Adapter {

    /** The sheet the list is shown in; it must be a CollectionSelectionBottomSheet. */
    public interface CollectionClickListener {
    }

    /**
     * Not final; it is read at each bind, and a null list yields zero rows.
     */
    public List<Collection> collections;
    /** The id of the collection shown now. */
    public final String selectedCollectionId;
    public final CollectionClickListener listener;

    public CollectionAdapter(List<Collection> collections, String selectedCollectionId, CollectionClickListener listener) {
        this.collections = collections;
        this.selectedCollectionId = selectedCollectionId;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = BundleFactory.inflate(viewGroup, R.layout.layout_item_bottom_sheet_new, viewGroup, false);
        return new CollectionViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CollectionViewHolder holder = (CollectionViewHolder) viewHolder;
        Collection collection = collections.get(position);
        holder.titleView.setText(collection.getName());
        holder.titleView.setTextColor(androidx.core.content.ContextCompat.getColor(holder.itemView.getContext(),
                collection.getCollectionId().equalsIgnoreCase(selectedCollectionId) ? R.color.colorAccent : R.color.grey_color));
        holder.titleView.setOnClickListener(v -> {
            // Any other implementation of CollectionClickListener throws ClassCastException here
            // on the first tap.
            CollectionSelectionBottomSheet sheet = (CollectionSelectionBottomSheet) listener;
            // The sheet is dismissed before the selection is reported, so the sheet's listener
            // runs with the sheet already closing.
            sheet.dismiss();
            sheet.listener.onCollectionSelected(collection);
        });
    }

    @Override
    public int getItemCount() {
        return collections == null ? 0 : collections.size();
    }

    public final class CollectionViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public CollectionViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_item_recycler_view);
        }
    }
}
