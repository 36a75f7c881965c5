package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.norsazo.es.procolor.R;

/**
 * Five slots: the LinearLayout root at 0, the included toolbar at 1, and VIEW_IDS entries 2 to 4.
 */
public final class InspirationBinding extends LoadingListBinding {

    public static final androidx.databinding.ViewDataBinding.c_2 INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        // The 5 must equal the count passed to g0 and exceed the highest VIEW_IDS index (4).
        INCLUDES = new androidx.databinding.ViewDataBinding.c_2(5);
        INCLUDES.a(0, new int[]{1}, new int[]{R.layout.toolbar_with_back_button},
                new String[]{"toolbar_with_back_button"});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.no_inspiration_text_view, 2);
        VIEW_IDS.put(R.id.inspiration_progress_bar, 3);
        VIEW_IDS.put(R.id.inspiration_recycler_view, 4);
    }


    public InspirationBinding(View root, b_2 bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.g0(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    // The views are mapped once and handed in here
    private InspirationBinding(View root, b_2 bindingComponent, Object[] bindings) {
        // Root comes first and bindingComponent last. The views follow superclass order, not slot
        // order: progress bar 3, recycler 4, toolbar 1, text 2.
        super(root, (android.widget.ProgressBar) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[4], (com.norsazo.databinding.BaseToolbarBinding) bindings[1], (com.norsazo.framework.base.SimpleTextView) bindings[2], bindingComponent);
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
