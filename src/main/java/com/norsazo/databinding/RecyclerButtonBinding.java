/*
 * Abstract binding keeping final references to a RecyclerView, a MaterialButton and an accent
 * View, set once from the constructor in that order. The 0 passed to ViewDataBinding declares no
 * observable fields, so nothing here registers a listener.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class RecyclerButtonBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final View accentView;
    @androidx.annotation.NonNull
    public final MaterialButton button;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    public RecyclerButtonBinding(Object bindingComponent, View root
        , RecyclerView recyclerView
        , MaterialButton button
        , View accentView
        ) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.button = button;
        this.accentView = accentView;
    }
}
