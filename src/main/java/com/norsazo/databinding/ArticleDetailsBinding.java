/*
 * Binds the article details screen: a LinearLayoutCompat root holding an included back-button
 * toolbar, an image and three text views. The constructor fills a seven-slot array through
 * mapBindings, passes the views and the toolbar's own binding to ArticleDetailsBaseBinding, and
 * registers the toolbar as a contained binding. Invalidation, execution and the pending check each
 * act on this binding first and then on the toolbar binding. The screen therefore counts as
 * settled only when both dirty states are clear.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public final class ArticleDetailsBinding extends ArticleDetailsBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Declares one include directly inside the root (slot 0): the toolbar_with_back_button
        // layout, whose binding mapBindings stores in slot 1.
        sIncludes.setIncludes(0, new String[] {"toolbar_with_back_button"}, new int[] {1}, new int[] {com.norsazo.es.procolor.R.layout.toolbar_with_back_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.articles_cv, 2);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.artical_details_image, 3);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.no_image_av_tv, 4);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.artical_details_title, 5);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.artical_details_description_text_view, 6);
    }

    public ArticleDetailsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Seven slots: 0 is the root, 1 the toolbar include, and 2 to 6 the id-mapped views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ArticleDetailsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the description view from
        // slot 6, the image from 3, the title from 5, the no_image_av_tv text from 4, then the
        // toolbar binding from 1.
        super(bindingComponent, root, (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (SimpleTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (BaseToolbarBinding) bindings[1]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Link the included toolbar binding back to this binding.
        ViewDataBinding toolbarBinding = this.toolbarLayout;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
        // Clearing this binding also runs executeBindingsOn on the included toolbar.
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, and only executeBindings resets it to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Keep the toolbar include's invalidateAll ahead of requestRebind. executeBindings and hasPendingBindings likewise cover the include.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
