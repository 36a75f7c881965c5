package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleSearchEditText;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Screen binding with two includes. Every flag method forwards to both headerSection and
 * footerSection.
 */
public final class MyIdeasBinding extends SearchListBinding {
    public static final ViewDataBinding.c_2 includes = new ViewDataBinding.c_2(12);
    public static final SparseIntArray viewsWithIds;
    /**
     * All bits set, so the binding counts as dirty until the first a0.
     */
    public long dirtyFlags = -1L;

    static {
        // Places toolbar_with_back_button at slot 3 inside the root at slot 0. Slot 3 is cast to
        // BaseToolbarBinding.
        MyIdeasBinding.includes.a(0, new int[]{3}, new int[]{R.layout.toolbar_with_back_button}, new String[]{"toolbar_with_back_button"});
        // Places news_letter_layout at slot 4 inside the view at slot 1. Slot 4 is cast to
        // EmptyBaseBinding.
        MyIdeasBinding.includes.a(1, new int[]{4}, new int[]{R.layout.news_letter_layout}, new String[]{"news_letter_layout"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slot 2 maps an id, but slots 3 and 4 are left to the includes, so mapped ids resume at
        // 5.
        sparseIntArray.put(R.id.layout_no_project, 2);
        MyIdeasBinding.viewsWithIds.put(R.id.ideas_search_et, 5);
        MyIdeasBinding.viewsWithIds.put(R.id.viewSearchSeparator, 6);
        MyIdeasBinding.viewsWithIds.put(R.id.ideas_detail_list_container, 7);
        MyIdeasBinding.viewsWithIds.put(R.id.ideas_list, 8);
        MyIdeasBinding.viewsWithIds.put(R.id.fab_my_projects, 9);
        MyIdeasBinding.viewsWithIds.put(R.id.progress_bar, 10);
        MyIdeasBinding.viewsWithIds.put(R.id.frame_layout_container_my_ideas_fragment, 11);
    }

    public MyIdeasBinding(View v, androidx.databinding.b_2 component) {
        Object[] bindings = ViewDataBinding.g0(component, v, 12, MyIdeasBinding.includes, MyIdeasBinding.viewsWithIds);
        FloatingActionButton fabMyProjects = (FloatingActionButton) bindings[9];
        FrameLayout fragmentContainer = (FrameLayout) bindings[11];
        super(component, v, fabMyProjects, (NestedScrollView) bindings[7], (RecyclerView) bindings[8], (LinearLayout) bindings[1],
                (SimpleSearchEditText) bindings[5], (View) bindings[2], (EmptyBaseBinding) bindings[4],
                (ProgressBar) bindings[10], (BaseToolbarBinding) bindings[3], (View) bindings[6]);
        this.emptyContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Either include may be absent, so each is null-checked before this binding is assigned to
        // its v0.
        ViewDataBinding footerSection = this.footerSection;
        if(footerSection != null) {
            this.footerSection.v0 = this;
        }
        ViewDataBinding headerSection = this.headerSection;
        if(headerSection != null) {
            this.headerSection.v0 = this;
        }
        v.setTag(R.id.dataBinding, this);
        this.e0();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void a0() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        // The header is processed before the footer, after this binding's own flags are cleared.
        this.headerSection.b0();
        this.footerSection.b0();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean d0() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Short-circuits: the footer's d0 is not called when the header already reports pending
        // work.
        return this.headerSection.d0() || this.footerSection.d0();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void e0() {
        synchronized(this) {
            // Bit 4 is this binding's only flag. Both includes are reset as well, before h0.
            this.dirtyFlags = 4L;
        }
        this.headerSection.e0();
        this.footerSection.e0();
        this.h0();
    }
}
