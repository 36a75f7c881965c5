/*
 * Binds ToolsSequence entries to card rows and turns a tap on a row into openTool with that
 * entry's feature id. openTool reaches the hosting MainActivity through the listener, so the
 * listener must be a Fragment attached to a MainActivity. From there it opens a fragment, runs the
 * activity's Bluetooth permission check, or shows the collection screen. It logs an analytics
 * event for every feature id except 0 and 5.
 */
package com.norsazo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.analytics.AnalyticsTracker2;
import com.norsazo.ar.views.fragments.ColorPickerARFragmentNew;
import com.norsazo.databinding.ItemCardBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.model.ToolsSequence;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.VisualizerFragment;
import com.norsazo.views.fragments.colourscannerplus.ColourScannerPlusFragment;

import java.util.List;

/**
 * Rows of the colour tools list: icon, name and description of each tool; a tap opens that tool
 * from the screen that shows the list.
 */
public final class ToolsSequenceAdapter extends RecyclerView.Adapter<ToolsSequenceAdapter.ViewHolder> {

    /** The screen that shows the list; the tools open in its activity. */
    public interface Listener {
    }

    public final List<ToolsSequence> items;
    public final Listener listener;

    public ToolsSequenceAdapter(List<ToolsSequence> items, Listener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_colour_selection_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ToolsSequence tool = items.get(position);
        // The layout's title view is the binding's subtitleText, its description view titleText.
        holder.binding.subtitleText.setText(tool.getLocaleName());
        holder.binding.titleText.setText(tool.getDescription());
        // Feature 0 takes a fixed icon; every other id, 5 included, is mapped by the home screen's
        // icon lookup.
        holder.binding.iconView.setImageResource(tool.getFeatureId() == 0
                ? R.drawable.ic_fab_visualize_icon : HomeAdapter.FindYourColourViewHolder.iconForFeature(tool.getFeatureId()));
        // The lambda captures this bind's tool, and each bind replaces it, so a recycled row opens
        // the tool it shows now.
        holder.binding.getRoot().setOnClickListener(v -> openTool(tool.getFeatureId()));
    }

    @Override
    public int getItemCount() {
        // items must not be null; there is no empty fallback.
        return items.size();
    }

    /** 0 the visualizer, 2 the live picker, 3 the colour sensor, 4 the photo finder, 5 nothing, else the colour wall. */
    public void openTool(int featureId) {
        // requireActivity throws IllegalStateException when the fragment is not attached, and the
        // cast fails unless the host is MainActivity.
        MainActivity activity = (MainActivity) ((Fragment) listener).requireActivity();
        switch (featureId) {
            // The visualizer opens without an analytics event, unlike the other tools.
            case 0:
                activity.openFragment(new VisualizerFragment());
                break;
            case 2:
                AnalyticsTracker2.getInstance().trackEvent("colour_picker_open");
                activity.openFragment(new ColorPickerARFragmentNew());
                break;
            case 3:
                AnalyticsTracker2.getInstance().trackEvent("colour_nix_sensor_open");
                // No fragment is opened here; the activity's permission check is the whole step
                // for the sensor.
                activity.checkBluetoothPermission();
                break;
            case 4:
                AnalyticsTracker2.getInstance().trackEvent("colour_finder_open");
                activity.openFragment(new ColourScannerPlusFragment());
                break;
            case 5:
                break;
            // Any id not listed falls here; for example 1, or a negative id, logs colour_wall_open
            // and shows the collection screen.
            default:
                AnalyticsTracker2.getInstance().trackEvent("colour_wall_open");
                activity.showCollectionFragment();
                break;
        }
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemCardBinding binding;

        public ViewHolder(ItemCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
