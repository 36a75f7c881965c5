/*
 * Shows colour rows, each with an optional title and its own nested grid of colours laid out in
 * spanCount columns. setRows copies the given rows and refreshes everything; each bind builds a
 * fresh ColorGridAdapter that reports clicks to this adapter, which as a ColorRowListener forwards
 * them to the listener given at construction. The binding field is shared by all holders and is
 * overwritten in each holder's constructor and again at the start of each bind, so it only refers
 * to the last row touched.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.ItemMultiColorCommonBinding;
import com.norsazo.entity.MultiColorCollectionRow;
import com.norsazo.entity.colors.Color;
import com.norsazo.es.procolor.R;

import java.util.ArrayList;
import java.util.List;

import app.tasks.BundleFactory;

public final class ColorRowAdapter extends RecyclerView.Adapter implements ColorRowListener {


    /**
     * Owned by the adapter; setRows replaces its contents, never the list itself.
     */
    public ArrayList rows = new ArrayList<MultiColorCollectionRow>();

    public ColorRowListener listener;

    public ItemMultiColorCommonBinding binding;

    /**
     * Forwarded unchanged to every nested ColorGridAdapter.
     */
    public String source;

    /** Columns of each row's grid. */
    public int spanCount = 5;

    /** Above 0 once the colours are grouped into rows by page; each row then shows its number. */
    public int selectedPalettePosition;

    public boolean isSelectable;

    /** True: a row is titled by its row number; false: by its page number. */
    public boolean showRowNumber;

    public ColorRowAdapter(ColorRowListener listener, String source) {
        this.listener = listener;
        this.source = source;
    }

    public final long getItemId(int position) {
        // Ids are just positions, so they follow slots and not rows.
        return position;
    }

    // Every row gets its own view type
    public final int getItemViewType(int position) {
        // With a distinct type per position, a holder can only be reused by the same position.
        return position;
    }

    /**
     * Called by the nested grids; forwards straight to the outer listener.
     */
    public final void onColorClicked(Color color) {
        listener.onColorClicked(color);
    }


    /**
     * Accepts any list; elements are cast to MultiColorCollectionRow only when bound, so a wrong
     * element type fails at bind time.
     */
    public final void setRows(List<?> rows) {
        this.rows.clear();
        this.rows.addAll(rows);
        notifyDataSetChanged();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = BundleFactory.inflate(parent, R.layout.item_multi_color_common, parent, false);
        return new RowViewHolder(view);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ArrayList jobItem = this.rows;
        // getBinding returns the binding attached to this row's view in RowViewHolder's
        // constructor.
        binding = (ItemMultiColorCommonBinding) androidx.databinding.DataBindingUtil.getBinding(holder.itemView);
        // Example: selectedPalettePosition 0 hides the title and sets 25 px of left padding on the
        // grid; 1 or more shows the title and removes the padding.
        if (selectedPalettePosition > 0) {
            binding.titleText.setVisibility(View.VISIBLE);
            if (showRowNumber) {
                // The title comes from the row's first colour, so every row needs at least one
                // colour while the rows are numbered.
                binding.titleText.setText(String.valueOf(((MultiColorCollectionRow) jobItem.get(position)).getColorList().get(0).getDisplayRow()));
            } else {
                binding.titleText.setText(String.valueOf(((MultiColorCollectionRow) jobItem.get(position)).getColorList().get(0).getDisplayPage()));
            }
            binding.recyclerView.setPadding(0, 0, 0, 0);
        } else {
            binding.recyclerView.setPadding(25, 0, 0, 0);
            binding.titleText.setVisibility(View.GONE);
        }
        // A null or empty category name hides rootLayout; otherwise emptyText shows the name.
        String colorCategoryName = ((MultiColorCollectionRow) jobItem.get(position)).getColorCategoryName();
        if (!TextUtils.isEmpty(colorCategoryName)) {
            binding.emptyText.setText(colorCategoryName);
            binding.rootLayout.setVisibility(View.VISIBLE);
        } else {
            binding.rootLayout.setVisibility(View.GONE);
        }

        Context context = binding.container.getContext();
        List<Color> colorList = ((MultiColorCollectionRow) jobItem.get(position)).getColorList();
        ColorRowAdapter colorRowAdapter = this;
        ColorGridAdapter colorGridAdapter = new ColorGridAdapter(context, colorList, colorRowAdapter, source);
        context = binding.container.getContext();
        int item = spanCount;
        // The grid manager is rebuilt on every bind, so a spanCount change applies to rows bound
        // after it.
        GridLayoutManager layoutManager = new GridLayoutManager(context, item);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(colorGridAdapter);
        // Holders marked non-recyclable are not returned to the recycled-view pool.
        holder.setIsRecyclable(false);
    }

    public final int getItemCount() {
        return rows.size();
    }

    public final class RowViewHolder extends RecyclerView.ViewHolder {

        public RowViewHolder(View view) {
            super(view);
            // Binds the inflated view and stores the result in the adapter's shared binding field.
            binding = (ItemMultiColorCommonBinding) androidx.databinding.DataBindingUtil.bind(view);

        }
    }


}
