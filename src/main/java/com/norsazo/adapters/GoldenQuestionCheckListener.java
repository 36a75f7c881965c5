package com.norsazo.adapters;

import android.widget.CompoundButton;

import com.norsazo.model.GoldenQuestionsCategoryItemData;

/**
 * A box of a multiple-choice golden question: its option is chosen while the box is ticked.
 */
public final class GoldenQuestionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final GoldenQuestionsCategoryItemData item;

    public GoldenQuestionCheckListener(GoldenQuestionsCategoryItemData item) {
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        item.isChecked = checked;
    }
}
