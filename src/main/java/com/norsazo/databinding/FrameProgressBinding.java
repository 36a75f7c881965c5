/*
 * Abstract holder for a frame layout and its progress bar, stored once as final fields by a
 * subclass constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class FrameProgressBinding extends ViewDataBinding {
    public final FrameLayout frame;
    public final ProgressBar progressBar;
    public FrameProgressBinding(Object bindingComponent, View root
        , FrameLayout frame, ProgressBar progressBar
    ) {
        // No local observable fields are reserved, because neither field is a nested binding.
        super(bindingComponent, root, 0);
        this.frame = frame;
        this.progressBar = progressBar;
    }
}
