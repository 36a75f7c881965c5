package com.norsazo.adapters;

import android.view.View;

import com.norsazo.model.GoldenQuestionsCategoryItemData;

/**
 * A radio button of a single-choice golden question: its option becomes the only one chosen.
 */
public final class GoldenQuestionClickListener implements View.OnClickListener {
    public final GoldenQuestionsAdapter adapter;
    public final GoldenQuestionsCategoryItemData item;

    public GoldenQuestionClickListener(GoldenQuestionsAdapter adapter, GoldenQuestionsCategoryItemData item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        for (GoldenQuestionsCategoryItemData option : adapter.items) {
            option.isChecked = option == item;
        }
        adapter.notifyDataSetChanged();
    }
}
