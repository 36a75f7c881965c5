/*
 * Keeps a list header's toolbar and its title, subtitle and action texts in public final fields
 * set once by the constructor.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ItemListBinding extends ViewDataBinding {
    public final AppCompatTextView actionText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final Toolbar toolbar;

    /**
     * customEditText becomes titleText and customEditText2 becomes subtitleText. super gets 0
     * local observable fields.
     */
    public ItemListBinding(Object obj, View view, AppCompatTextView customEditText, AppCompatTextView customEditText2, Toolbar toolbar2, AppCompatTextView actionText2) {
        super(obj, view, 0);
        this.titleText = customEditText;
        this.subtitleText = customEditText2;
        this.toolbar = toolbar2;
        this.actionText = actionText2;
    }
}
