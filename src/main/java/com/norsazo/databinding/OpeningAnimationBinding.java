/*
 * Binds a pager layout. The constructor maps five slots and hands the root LinearLayout, a
 * SimpleTextView, a second LinearLayout and the ViewPager to PagerBinding. It then records itself
 * on the root and schedules a rebind. The dirty flag has no variables behind it, so
 * executeBindings only resets it to zero.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;

public final class OpeningAnimationBinding extends PagerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.opening_animation_view_pager, 1);
        sViewsWithIds.put(R.id.opening_animation_slider_layout, 2);
        sViewsWithIds.put(R.id.bottom_container, 3);
        sViewsWithIds.put(R.id.opening_animation_skip_textview, 4);
    }

    public OpeningAnimationBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private OpeningAnimationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and becomes the base class's linearLayout field, which is why its tag
        // is cleared through this.linearLayout below.
        super(bindingComponent, root, (LinearLayout) bindings[0], (SimpleTextView) bindings[4]
            , (LinearLayout) bindings[2], (ViewPager) bindings[1]);
        this.linearLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Leaves dirtyFlags at 0x1 before requestRebind() runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports work pending from construction until executeBindings runs, because invalidateAll
        // left the flag at 0x1.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    // dirty flag
    public long dirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
