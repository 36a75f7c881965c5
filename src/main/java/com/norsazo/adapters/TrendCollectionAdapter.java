/*
 * Lists trends collections by display name in a bottom sheet. The selected collection is coloured
 * with the accent colour and the rest are grey. Clicks go to MultiActionClickListener in mode 0.
 * That listener reads this adapter's collections and listener fields to dismiss the sheet and
 * report the choice.
 */
package com.norsazo.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.tasks.BundleFactory;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.es.procolor.R;

import java.util.List;

public final class TrendCollectionAdapter extends RecyclerView.Adapter<TrendCollectionAdapter.TrendCollectionViewHolder> {
    public List<TrendsCollection> collections;
    public final CollectionListener listener;
    /**
     * Compared with each collection's trend collection id. A value matching no collection leaves
     * every row grey.
     */
    public final int selectedId;

    public TrendCollectionAdapter(final List<TrendsCollection> collections, final int selectedId, final CollectionListener listener) {
        this.collections = collections;
        this.selectedId = selectedId;
        this.listener = listener;
    }

    @Override
    @NonNull
    public TrendCollectionViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = BundleFactory.inflate(parent, R.layout.layout_item_bottom_sheet, parent, false);
        return new TrendCollectionAdapter.TrendCollectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final TrendCollectionAdapter.TrendCollectionViewHolder holder, final int position) {
        holder.nameView.setText(this.collections.get(position).getDisplayName());
        // Mode 0 must stay paired with this adapter type, since MultiActionClickListener casts the
        // adapter according to its mode.
        holder.nameView.setOnClickListener(new MultiActionClickListener(this, position, 0));

        // Both colours are set on every bind, so a recycled row never keeps a stale accent. For
        // example, with selectedId 3 only the row whose id is 3 is accent-coloured.
        if (this.collections.get(position).getTrendCollectionId() == selectedId) {
            holder.nameView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorAccent));
        } else {
            holder.nameView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.grey_color));
        }

    }

    @Override
    public int getItemCount() {
        return this.collections.size();
    }

    public final class TrendCollectionViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public TrendCollectionViewHolder(final View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_item_recycler_view);
        }
    }

    /**
     * Empty marker type; MultiActionClickListener casts it to TrendsCollectionBottomSheet.
     */
    public interface CollectionListener {
    }
}
