/*
 * Binds a note row with a heading, a description and a delete icon inside a linear layout, with no
 * variables or observed fields. The constructor maps four slots, passes them to the base class and
 * marks the binding dirty. executeBindings only clears that mark.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class NoteItemBinding extends AbstractImageTextPairBinding {

    /**
     * Ids fill slots 1 to 3, and slot 0 is the linear layout that is passed to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.notes_heading, 1);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.notes_desc, 2);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.note_delete_iv, 3);
    }

    public long mDirtyFlags = -1;

    public NoteItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private NoteItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The argument order is 3, 0, 2, 1: delete icon, layout, description, heading.
        super(bindingComponent, root, (ImageView) bindings[3], (LinearLayout) bindings[0],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        // Clears the plain tag so the view's tag is free once mapping is done.
        this.container.setTag(null);
        root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        // Schedules the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }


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
