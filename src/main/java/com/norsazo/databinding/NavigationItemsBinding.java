/*
 * Ties the navigation items layout to a binding object without binding any data. mapBindings fills
 * a three-slot array from the id table, and the constructor gives PlaceholderBinding only the
 * component and root view. It then clears the root's tag, stores itself on the root and calls
 * invalidateAll to request the first pass.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;

/**
 * Maps two text views and binds no expressions, so executeBindings only has flags to clear.
 */
public final class NavigationItemsBinding extends PlaceholderBinding {
    /**
     * Help center title goes to slot 1 and video guide to slot 2; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * -1 keeps hasPendingBindings true until the first executeBindings runs.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.navigation_item_help_center_title, 1);
        NavigationItemsBinding.viewsWithIds.put(R.id.navigation_item_video_guide, 2);
    }

    public NavigationItemsBinding(View v, androidx.databinding.DataBindingComponent component) {
        // Length 3 covers the root and the two ids; null means no includes.
        this(v, component, ViewDataBinding.mapBindings(component, v, 3, null, NavigationItemsBinding.viewsWithIds));
    }

    private NavigationItemsBinding(View v, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        super(component, v);
        SimpleTextView helpCenterTitle = (SimpleTextView) bindings[1];
        SimpleTextView videoGuide = (SimpleTextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding return this binding for the root view.
        v.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized(this) {
            // The pass has no values to push, so it only clears the flags.
            this.dirtyFlags = 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        // Bit 1 is the single dirty flag. hasPendingBindings stays true until executeBindings resets it to 0.
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id; the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never dirties the binding.
        return false;
    }
}
