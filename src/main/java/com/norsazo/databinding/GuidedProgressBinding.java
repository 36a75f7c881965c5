/*
 * Binds a frame layout holding a guideline, an info message text and a progress bar, with no
 * variables or observed fields. The constructor maps four slots, passes the text and the bar to
 * the base class and marks the binding dirty. executeBindings only clears that mark.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public final class GuidedProgressBinding extends AbstractProgressTextBinding {

    /**
     * Slots 1 to 3 come from view ids, and slot 0 holds the frame layout that the constructor
     * reads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.guide, 1);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.infoMsgTxt, 2);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.progressBar1, 3);
    }

    /**
     * Begins with every bit set, so the binding is pending until its first pass.
     */
    public long mDirtyFlags = -1L;

    public GuidedProgressBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private GuidedProgressBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (SimpleTextView) bindings[2], (ProgressBar) bindings[3]);
        Guideline guide = (Guideline) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        // Schedules the first pass so the new binding reaches a clean state.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Reports true only while mDirtyFlags is nonzero; with no child bindings there is nothing else
     * to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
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
