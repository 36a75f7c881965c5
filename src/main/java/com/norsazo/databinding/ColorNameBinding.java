/*
 * Binds a layout that pairs a color view with a color name text view, and takes no variables.
 * mapBindings fills a three-slot array. The private constructor hands the container and color view
 * to ContainerViewBinding, tags the root and invalidates. The only state afterwards is
 * mDirtyFlags, which is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;

public final class ColorNameBinding extends ContainerViewBinding {
    /**
     * Slot 0 is the LinearLayout container, with no entry here; view_color_code takes slot 1 and
     * tv_color_name slot 2.
     */
    public static final SparseIntArray idIndexMap;
    /**
     * The initial -1 already counts as pending, since hasPendingBindings only tests for nonzero.
     */
    public long mDirtyFlags = -1;

    static {
        idIndexMap = new SparseIntArray();
        ColorNameBinding.idIndexMap.put(R.id.view_color_code, 1);
        ColorNameBinding.idIndexMap.put(R.id.tv_color_name, 2);
    }

    public ColorNameBinding(final View root, final androidx.databinding.DataBindingComponent bindingComponent) {
        // The 3 must exceed the highest slot in idIndexMap, which is 2, or the casts in the
        // private constructor would index past the array.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, ColorNameBinding.idIndexMap));
    }

    private ColorNameBinding(final View root, final androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0], (View) bindings[1]);
        // the text view is mapped but not kept by the base binding
        SimpleTextView colorNameText = (SimpleTextView) bindings[2];
        container.setTag(null);
        // Tags the root with this object so the library can map the view back to this binding.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind once construction is finished.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all the work there is, since nothing is bound to the views.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Reads and writes of mDirtyFlags share the lock on this, so hasPendingBindings sees executeBindings and invalidateAll from
            // any thread.
            mDirtyFlags = 1L;
        }
        // Requested after the lock is released.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled, so false is always returned.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no field change causes a rebind.
        return false;
    }
}
