/*
 * Lists idea names in a bottom sheet, one text row per MyIdeaName, and gives each row a
 * BottomSheetItemClickListener built with this adapter, the row position and action 1. The
 * selection listener is stored here but not called by the adapter itself.
 */
package com.norsazo.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.es.procolor.R;
import com.norsazo.views.IdeaNameBottomSheet;

import java.util.List;

import app.tasks.BundleFactory;

public final class IdeaNameAdapter extends RecyclerView.Adapter {
    /**
     * Read on every bind and by getItemCount, so it must be non-null.
     */
    public List<MyIdeaName> names;

    public final IdeaNameBottomSheet.IdeaSelectionListener listener;

    public IdeaNameAdapter(IdeaNameBottomSheet.IdeaSelectionListener listener, List<MyIdeaName> names) {
        this.names = names;
        this.listener = listener;
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = BundleFactory.inflate(viewGroup, R.layout.layout_item_bottom_sheet_new, viewGroup, false);

        return new NameViewHolder(v);
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NameViewHolder holder = ((NameViewHolder) viewHolder);
        holder.nameView.setText(names.get(position).getIdeaName());
        // A fresh listener per bind captures the position as bound.
        holder.nameView.setOnClickListener(new BottomSheetItemClickListener(this, position, 1));
    }

    public final int getItemCount() {
        return names.size();
    }

    public final class NameViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;

        public NameViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_item_recycler_view);
        }
    }
}
