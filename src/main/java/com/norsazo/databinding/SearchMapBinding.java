package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class SearchMapBinding extends BaseSearchMapBinding {

    public static final ViewDataBinding.c_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized 11, the same count passed to g0 below, covering slots 0 to 10.
        sIncludes = new c_2(11);
        String[] progressBarTags = {"full_screen_progress_bar"};
        // Slot 3 here is the one the constructor casts to FrameProgressBinding, and slot 2 below
        // is the BaseToolbarBinding. Change both sides together.
        sIncludes.a(0, new int[] {3}, new int[] {R.layout.full_screen_progress_bar}, progressBarTags);
        String[] toolbarTags = {"toolbar_with_back_button"};
        sIncludes.a(1, new int[] {2}, new int[] {R.layout.toolbar_with_back_button}, toolbarTags);

        sViewsWithIds = new SparseIntArray();
        // The constructor reads 6 as the search-area button, 7 as the list button and 8 as the GPS
        // button.
        sViewsWithIds.put(R.id.search_component, 4);
        sViewsWithIds.put(R.id.map_component, 5);
        sViewsWithIds.put(R.id.btnSearchThisArea, 6);
        sViewsWithIds.put(R.id.fbListBtn, 7);
        sViewsWithIds.put(R.id.fbGpsBtn, 8);
        sViewsWithIds.put(R.id.info_component, 9);
        sViewsWithIds.put(R.id.flParent, 10);
    }

    public SearchMapBinding(View root, b_2 bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.g0(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SearchMapBinding(b_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SimpleButton) bindings[6], (FrameProgressBinding) bindings[3]
            , (FloatingActionButton) bindings[8], (ExtendedFloatingActionButton) bindings[7]
            , (BaseToolbarBinding) bindings[2]);
        // link the included layouts back to this binding
        if (this.progressBarBinding != null) {
            this.progressBarBinding.v0 = this;
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        if (this.toolbarBinding != null) {
            this.toolbarBinding.v0 = this;
        }
        root.setTag(R.id.dataBinding, this);

        // Must run after super has assigned toolbarBinding and progressBarBinding, because this
        // call dereferences both.
        e0();
    }

    @Override
    public final void e0() {
        synchronized (this) {
            // 0x4 rather than 0x1. d0 only tests for nonzero, so any set bit reads as dirty.
            this.dirtyFlags = 0x4L;
        }
        // Both included bindings are dereferenced without a null check, so they must be non-null
        // whenever this runs, including from the constructor.
        this.toolbarBinding.e0();
        this.progressBarBinding.e0();
        h0();
    }

    @Override
    public final boolean d0() {
        synchronized (this) {
            // Only the own-flag check holds this lock. Nested bindings are queried after it is
            // released, toolbar first, and the first true wins.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.d0()) {
            return true;
        }
        if (progressBarBinding.d0()) {
            return true;
        }
        return false;
    }

    @Override
    public final void a0() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Nested bindings get b0 here, not a0.
        this.toolbarBinding.b0();
        this.progressBarBinding.b0();
    }

    // dirty flag
    public long dirtyFlags = -1;

}
