/*
 * Shows a titled grid of colour items as a LinearLayout that inflates BaseColorHolderBinding and
 * adds its root. populate sets the title, copies the list into colorItems, and attaches a
 * ColorItemAdapter to a GridLayoutManager with columnSpanCount columns. setColumnSpanCount must be
 * called before populate, because both setTitle and the choice of adapter read the span count. A
 * count of 3 hides the title lines and uses the adapter constructor that takes the span count.
 */
package com.norsazo.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.norsazo.adapters.ColorItemAdapter;
import com.norsazo.databinding.BaseColorHolderBinding;
import com.norsazo.entity.colors.ColorData;

import java.util.ArrayList;
import java.util.List;

public final class ColourHolderView extends LinearLayout
{
    public BaseColorHolderBinding binding;
    /**
     * A raw list holding a copy of the last list given to setColorItems.
     */
    public ArrayList colorItems = new ArrayList();
    /**
     * Default of 5 columns; only a value of 3 changes the title and the adapter choice.
     */
    public int columnSpanCount = 5;
    /**
     * Set to true only by the two-argument constructor; it sends the title to
     * titleTextViewForCombination.
     */
    public boolean useSecondaryTitle = false;

    public ColourHolderView(final Context context)
    {
        super(context);
        // The binding is inflated with no parent and then added as a child of this layout.
        addView((binding = BaseColorHolderBinding.inflate(LayoutInflater.from(context))).getRoot());
    }

    public void populate(ColorItemAdapter.ColorSelectionListener listener, String title, List colorList){
        setTitle(title);
        setColorItems(colorList);
        ColorItemAdapter adapter;
        // Only a span of 3 uses the constructor that also takes the span count; any other value,
        // such as the default 5, uses the three-argument form.
        if(columnSpanCount == 3){
            adapter = new ColorItemAdapter(colorList, listener, columnSpanCount, title);
        }
        else{
            adapter = new ColorItemAdapter(listener, title, colorList);
        }

        GridLayoutManager manager = new GridLayoutManager(this.getContext(), columnSpanCount);
        binding.colorHolderRecyclerView.setLayoutManager(manager);
        binding.colorHolderRecyclerView.setAdapter(adapter);
    }

    public void setColorItems(List<? extends ColorData> colorList) {
        // Clearing first makes repeated populate calls replace the items instead of adding to
        // them.
        colorItems.clear();
        colorItems.addAll(colorList);
    }

    public void setColumnSpanCount(int columnSpanCount) {
        this.columnSpanCount = columnSpanCount;
    }

    public void setTitle(String title){
        // A 3-column grid hides the lines on both sides of the title.
        if(columnSpanCount == 3){
            binding.titleLeftLine.setVisibility(View.GONE);
            binding.titleRightLine.setVisibility(View.GONE);
        }

        if(!useSecondaryTitle)
            binding.titleTextView.setText(title);
        else {
            // The secondary title view is shown and the main title view hidden, so only one title
            // is visible.
            binding.titleTextViewForCombination.setVisibility(View.VISIBLE);
            binding.titleTextViewForCombination.setText(title);
            binding.titleTextView.setVisibility(View.GONE);
        }
    }

    // The int argument is ignored; this constructor always uses the secondary title.
    public ColourHolderView(final Context context, int variant)
    {
        super(context);
        useSecondaryTitle = true;
        addView((binding = BaseColorHolderBinding.inflate(LayoutInflater.from(context))).getRoot());
    }
}
