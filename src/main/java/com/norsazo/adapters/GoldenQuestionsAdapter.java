/*
 * Shows the answer options of a golden-questions category. Each row is a checkbox when multiSelect
 * is set and a radio button otherwise, and the other control is hidden. The item's isChecked field
 * sets the control's state. Checkbox changes go to a GoldenQuestionCheckListener holding the item,
 * and radio clicks go to a GoldenQuestionClickListener holding the adapter and the item.
 */
package com.norsazo.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import app.tasks.BundleFactory;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.model.GoldenQuestionsCategoryItemData;

import java.util.List;

public final class GoldenQuestionsAdapter extends RecyclerView.Adapter {

    public List<GoldenQuestionsCategoryItemData> items;
    /**
     * Fixed at construction, so every row in one adapter uses the same kind of control.
     */
    public boolean multiSelect;

    /**
     * The holder keeps no view references, so each bind looks up its views again.
     */
    public final class GoldenQuestionsViewHolder extends RecyclerView.ViewHolder {

        public GoldenQuestionsViewHolder(View itemView) {
            super(itemView);
        }
    }

    public GoldenQuestionsAdapter(List<GoldenQuestionsCategoryItemData> items, boolean multiSelect) {
        this.items = items;
        this.multiSelect = multiSelect;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = BundleFactory.inflate(parent, R.layout.layout_golden_questions_category_list_item, parent, false);
        return new GoldenQuestionsAdapter.GoldenQuestionsViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        GoldenQuestionsAdapter.GoldenQuestionsViewHolder questionsViewHolder = (GoldenQuestionsAdapter.GoldenQuestionsViewHolder) holder;

        GoldenQuestionsCategoryItemData item = items.get(position);
        ((SimpleTextView) questionsViewHolder.itemView.findViewById(R.id.golden_questions_category_item_check_box_text)).setText(item.optionDesc);

        AppCompatCheckBox checkBox = questionsViewHolder.itemView.findViewById(R.id.golden_questions_category_item_check_box);
        AppCompatRadioButton radioButton = questionsViewHolder.itemView.findViewById(R.id.golden_questions_category_item_radio_button);

        // Both controls are hidden first because holders are recycled. Only the control for the
        // current mode is made visible again below.
        checkBox.setVisibility(View.GONE);
        radioButton.setVisibility(View.GONE);

        if (multiSelect) {
            // The old listener is removed before setChecked. Otherwise restoring this item's state
            // on a recycled row would fire the listener of the item the row showed before and
            // change that item's isChecked.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(item.isChecked);
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setOnCheckedChangeListener(new GoldenQuestionCheckListener(item));
        } else {
            // Radio rows use a click listener, which setChecked does not trigger, so no detach is
            // needed here.
            radioButton.setChecked(item.isChecked);
            radioButton.setVisibility(View.VISIBLE);
            radioButton.setOnClickListener(new GoldenQuestionClickListener(this, item));
        }
    }
}
