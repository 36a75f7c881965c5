package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;

public final class ProductSizeDetailsBinding extends ColourPairBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1;

    @Override
    public final void e0() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Runs after the lock is released.
        h0();
    }

    @Override
    public final void a0() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean d0() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        viewIndexMap.put(com.norsazo.es.procolor.R.id.tv_product_size_product_details, 1);
        viewIndexMap.put(com.norsazo.es.procolor.R.id.rv_product_size_product_details, 2);
    }

    public ProductSizeDetailsBinding(View view, b_2 bVar) {
        // 3 is one more than the highest slot (2). Slot 0 is the root LinearLayout.
        this(bVar, view, ViewDataBinding.g0(bVar, view, 3, null, viewIndexMap));
    }

    private ProductSizeDetailsBinding(b_2 bVar, View view, Object[] objArr) {
        // Uses the four-argument parent constructor, so the RecyclerView lands in mAnchorView and
        // the SimpleTextView in footerView.
        super(bVar, view, (RecyclerView) objArr[2], (SimpleTextView) objArr[1]);
        ((LinearLayout) objArr[0]).setTag(null);
        view.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        e0();
    }
}
