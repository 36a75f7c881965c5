/*
 * Binds a screen that shows one license text view inside a ConstraintLayout root. There are no
 * variables or observed fields, so the binding only tracks whether a rebind is pending.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FragmentThirdPartyDetailBinding extends SingleTextBinding3 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(com.norsazo.es.procolor.R.id.license_text_view, 1);
    }

    public FragmentThirdPartyDetailBinding(View rv, DataBindingComponent bindingComponent) {
        // There are two slots: the root at 0 and license_text_view at 1, which is the one view
        // handed to the superclass.
        this(rv, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rv, 2, null, viewsWithIds));
    }

    private FragmentThirdPartyDetailBinding(View rv, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rv, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering this binding on the root under the dataBinding tag lets it be fetched from
        // the view later.
        rv.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With no bound expressions, only dirtyFlags can make a rebind pending.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
