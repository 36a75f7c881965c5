package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.norsazo.es.procolor.R;

/**
 * Three slots: the LinearLayout root at 0, the included toolbar at 1 and recyclerViewColors at 2.
 */
public final class ColorListBinding2 extends RecyclerContentBinding2 {

    public static final androidx.databinding.ViewDataBinding.c_2 INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        // Size 3 must equal the count passed to g0 and exceed the highest slot used (2 in
        // VIEW_IDS).
        INCLUDES = new androidx.databinding.ViewDataBinding.c_2(3);
        INCLUDES.a(0, new int[]{1}, new int[]{R.layout.toolbar_with_back_button},
                new String[]{"toolbar_with_back_button"});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.recyclerViewColors, 2);
    }


    public ColorListBinding2(View root, b_2 bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.g0(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    // The views are mapped once and handed in here
    private ColorListBinding2(View root, b_2 bindingComponent, Object[] bindings) {
        // The recycler at slot 2 comes before the toolbar at slot 1, following the superclass
        // parameter order.
        super(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[2], (com.norsazo.databinding.BaseToolbarBinding) bindings[1]
        );
        this.dirtyFlags = -1;


        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Registers this binding as the container of the included toolbar
        ViewDataBinding toolbarBinding = this.toolbarInclude;
        if (toolbarBinding != null) {
            toolbarBinding.v0 = this;
        }
        root.setTag(R.id.dataBinding, this);
        this.e0();
    }


    @Override
    public final void a0() {
        synchronized (this) {
                this.dirtyFlags = 0;
        }
        // The toolbar is used without a null check here and in d0 and e0, so the constructor's
        // call to e0 throws if it is absent.
        this.toolbarInclude.b0();
    }

    @Override
    public final boolean d0() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarInclude.d0()) {
            return true;
        }
        return false;
    }

    @Override
    public final void e0() {
        synchronized (this) {
            // A nonzero value keeps d0 true until a0 clears it. The toolbar is invalidated before
            // this binding's h0.
            this.dirtyFlags = 0x2L;
        }
        this.toolbarInclude.e0();
        this.h0();
    }

}
