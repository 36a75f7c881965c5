package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;

public final class ProductListBinding2 extends ListProgressBinding {

    public static final ViewDataBinding.c_2 sIncludes;
    public static final SparseIntArray sViewIds;

    static {
        // 5 slots: the root at 0, the toolbar include at 1, and three views at 2 to 4.
        sIncludes = new ViewDataBinding.c_2(5);
        String[] data = {"toolbar_with_back_button"};
        sIncludes.a(0, new int[]{1}, new int[]{R.layout.toolbar_with_back_button}, data);
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.no_product_text_view, 2);
        sViewIds.put(R.id.product_progress_bar, 3);
        sViewIds.put(R.id.product_recycler_view, 4);
    }

    public long dirtyFlags = -1;

    public ProductListBinding2(View root, b_2 bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.g0(bindingComponent, root, 5, sIncludes, sViewIds));
    }

    // Takes the views mapped from the layout before the superclass is constructed.
    private ProductListBinding2(View root, b_2 bindingComponent, Object[] bindings) {
        // This superclass takes root first and bindingComponent last, unlike the other bindings
        // here.
        super(root, (ProgressBar) bindings[3], (RecyclerView) bindings[4], (BaseToolbarBinding) bindings[1],
                (SimpleTextView) bindings[2], bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        // Links the include back to this binding only when it is present.
        if (toolbarBinding != null) {
            toolbarBinding.v0 = this;
        }
        root.setTag(R.id.dataBinding, this);
        e0();
    }

    /**
     * Sets own flag 0x2, forwards e0 to the toolbar, which must be present, then calls h0.
     */
    @Override
    public final void e0() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        toolbarBinding.e0();
        h0();
    }

    /**
     * Dirty if this binding's own flags are set or the toolbar reports dirty.
     */
    @Override
    public final boolean d0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.d0()) {
            return true;
        }
        return false;
    }

    @Override
    public final void a0() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        toolbarBinding.b0();
    }
}
