/*
 * Holds a toolbar ConstraintLayout, a divider View, one MaterialButton and a RecyclerView. The
 * constructor takes them in that order and stores each once; the zero passed to ViewDataBinding
 * reserves no observable local fields.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ProductActionsBinding2 extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final View dividerView;
    public final RecyclerView itemList;
    public final ConstraintLayout toolbarLayout;

    public ProductActionsBinding2(Object obj, View view, ConstraintLayout constraintLayout, View view2, MaterialButton materialButton, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.toolbarLayout = constraintLayout;
        this.dividerView = view2;
        this.actionButton = materialButton;
        this.itemList = recyclerView;
    }
}
