package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;

/**
 * Maps two text views and binds no expressions, so a0 only has flags to clear.
 */
public final class NavigationItemsBinding extends PlaceholderBinding {
    public static final SparseIntArray viewsWithIds;
    /**
     * -1 keeps d0 true until the first a0 runs.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.navigation_item_help_center_title, 1);
        NavigationItemsBinding.viewsWithIds.put(R.id.navigation_item_video_guide, 2);
    }

    public NavigationItemsBinding(View v, androidx.databinding.b_2 component) {
        // Count 3 covers the root at slot 0 plus the ids at slots 1 and 2. There are no includes,
        // hence null.
        Object[] bindings = ViewDataBinding.g0(component, v, 3, null, NavigationItemsBinding.viewsWithIds);
        SimpleTextView helpCenterTitle = (SimpleTextView) bindings[1];
        SimpleTextView videoGuide = (SimpleTextView) bindings[2];
        super(component, v);
        ((LinearLayout) bindings[0]).setTag(null);
        v.setTag(R.id.dataBinding, this);
        this.e0();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void a0() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean d0() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void e0() {
        // Bit 1 is the single dirty flag. d0 stays true until a0 resets it to 0.
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.h0();
    }
}
