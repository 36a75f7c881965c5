/*
 * Turns a list of WallTypeModel rows into views for a RecyclerView, where each row's viewType
 * picks both the layout built in onCreateViewHolder and how onBindViewHolder fills it. Rows of
 * type 2 get a single CheckBox, and every other type gets a bold title TextView above a plain
 * TextView. Callers replace the whole list through updateAdapter, which redraws every row, and
 * checkbox changes go to the listener given at construction.
 */
package com.norsazo.ar.views.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.ar.models.CheckboxModel;
import com.norsazo.ar.models.Header;
import com.norsazo.ar.models.WallTypeModel;
import com.norsazo.entity.walltype.WallType;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the visualizer's wall information: titled messages, one row per wall type, and a
 * "don't show again" checkbox whose state goes to the listener.
 */
public final class SimpleMessageWindowsARVisualizationWallInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Receives the state of the "don't show again" checkbox. */
    public interface OnDontShowAgainCheckboxClickedListener {
        void onCheckboxClicked(boolean isChecked);
    }

    public final Context context;
    public final OnDontShowAgainCheckboxClickedListener listener;
    public final List<WallTypeModel> items = new ArrayList<>();

    public SimpleMessageWindowsARVisualizationWallInfoAdapter(Context context, OnDontShowAgainCheckboxClickedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Shows these rows instead of the ones shown before. */
    public void updateAdapter(List<WallTypeModel> rows) {
        // Clearing before adding makes the new list replace the old rows rather than append to
        // them, and the rows are copied into this adapter's own list.
        items.clear();
        items.addAll(rows);
        // No per-row changes are worked out, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The model's own field is returned, so a view built for one type is only reused for rows
        // of that same type.
        return items.get(position).viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Types 0 and 1 share the two-text layout below; only the binding tells a header from a
        // wall type.
        if (viewType == 2) {
            row.addView(new CheckBox(parent.getContext()));
        } else {
            TextView title = new TextView(parent.getContext());
            title.setTypeface(null, Typeface.BOLD);
            row.addView(title);
            row.addView(new TextView(parent.getContext()));
        }
        // ViewHolder is abstract, hence the empty subclass; onBindViewHolder finds the child views
        // again by their index in the row.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WallTypeModel model = items.get(position);
        LinearLayout row = (LinearLayout) holder.itemView;
        switch (model.viewType) {
            case 0: {
                Header header = (Header) model.item;
                ((TextView) row.getChildAt(0)).setText(header.title);
                ((TextView) row.getChildAt(1)).setText(header.message);
                break;
            }
            case 1: {
                WallType wallType = (WallType) model.item;
                ((TextView) row.getChildAt(0)).setText(wallType.getName());
                ((TextView) row.getChildAt(1)).setText("");
                break;
            }
            default: {
                CheckBox checkBox = (CheckBox) row.getChildAt(0);
                checkBox.setText(((CheckboxModel) model.item).label);
                // Setting the listener on every bind replaces the one a reused checkbox got for an
                // earlier row.
                checkBox.setOnCheckedChangeListener((button, isChecked) -> listener.onCheckboxClicked(isChecked));
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
