package com.norsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class PlaceholderBinding extends ViewDataBinding {

    /**
     * No views besides the root and no nested bindings, hence the 0.
     */
    public PlaceholderBinding(@NonNull final Object bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
    }
}
