/*
 * Ties the expert animation view to a binding object without binding any data. mapBindings fills a
 * four-slot array from the id table, and the constructor passes the image and both text views to
 * SimpleTextImageBinding. It then stores itself on the root and calls invalidateAll to request a
 * first pass.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;

/**
 * No bound expressions; the flag methods only record whether executeBindings has run since the last invalidateAll.
 */
public final class ExpertAnimationBinding extends SimpleTextImageBinding {
    public static final SparseIntArray viewsWithIds;
    /**
     * Every bit is set, so the binding counts as pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.expert_animation_imageView, 1);
        ExpertAnimationBinding.viewsWithIds.put(R.id.expert_animation_title, 2);
        ExpertAnimationBinding.viewsWithIds.put(R.id.expert_animation_content, 3);
    }

    public ExpertAnimationBinding(View v, androidx.databinding.DataBindingComponent component) {
        // Length 4 covers the root at slot 0 and ids 1 to 3; there are no includes.
        this(v, component, ViewDataBinding.mapBindings(component, v, 4, null, ExpertAnimationBinding.viewsWithIds));
    }

    private ExpertAnimationBinding(View v, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // Passes slot 3 (content), slot 1 (image) and slot 2 (title) in the order the parent's
        // constructor takes them.
        super(component, v, (SimpleTextView) bindings[3], (ImageView) bindings[1], (SimpleTextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from its root view.
        v.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized(this) {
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
        // Bit 1 is the only flag; setting it is what makes hasPendingBindings return true.
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, as the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
