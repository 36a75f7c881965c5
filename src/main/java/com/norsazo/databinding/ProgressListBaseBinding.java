/*
 * Holds typed references for a concrete binding: a SimpleButton, an ImageView, a plain View kept
 * as emptyView, a ProgressBar, a RecyclerView, and three SimpleTextViews for title, subtitle and
 * description. The constructor only stores them and registers zero observed local fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class ProgressListBaseBinding extends ViewDataBinding {

    public final SimpleButton button;
    public final ImageView imageView;
    public final View emptyView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SimpleTextView titleText;
    public final SimpleTextView subtitleText;
    public final SimpleTextView descriptionText;

    public ProgressListBaseBinding(Object component, View rootView, View view, SimpleButton button, ImageView imageView,
                                      ProgressBar progressBar, RecyclerView recyclerView, SimpleTextView titleText, SimpleTextView subtitleText, SimpleTextView descriptionText) {
        super(component, rootView, 0);
        // The first view parameter, named view, is the one stored as emptyView; the parameter
        // order differs from the field order.
        this.emptyView = view;
        this.button = button;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }
}
