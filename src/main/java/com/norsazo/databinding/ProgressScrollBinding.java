/*
 * Holds an overlay View, a LinearLayout, a ProgressBar and a NestedScrollView, with no observable
 * local fields. The constructor takes the scroll view before the progress bar, the reverse of the
 * field order, so arguments go by position.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressScrollBinding extends ViewDataBinding {
    public final View overlayView;
    public final LinearLayout progressContainer;
    public final ProgressBar progressBar;
    public final NestedScrollView scrollView;

    public ProgressScrollBinding(Object obj, View view, View view2, LinearLayout linearLayout, NestedScrollView nestedScrollView, ProgressBar progressBar) {
        super(obj, view, 0);
        this.overlayView = view2;
        this.progressContainer = linearLayout;
        this.scrollView = nestedScrollView;
        this.progressBar = progressBar;
    }
}
