/*
 * Ties the my ideas list screen's views to one binding object. The screen has two includes,
 * toolbar_with_back_button in slot 3 and news_letter_layout in slot 4, which are handed to
 * SearchListBinding as a BaseToolbarBinding and an EmptyBaseBinding. The constructor passes ten
 * array entries to the parent, links headerSection and footerSection to this binding when present,
 * stores itself on the root and calls invalidateAll, which marks this binding and both includes.
 * executeBindings then clears its own flags and runs the header's pass before the footer's.
 */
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

public final class MyIdeasBinding extends SearchListBinding {
    /**
     * Sized 12, the same array length used by mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray viewsWithIds;
    /**
     * All bits set, so the binding counts as dirty until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        // The toolbar include sits directly in the root (slot 0); the newsletter include sits in
        // the view at slot 1.
        MyIdeasBinding.includes.setIncludes(0, new String[]{"toolbar_with_back_button"}, new int[]{3}, new int[]{R.layout.toolbar_with_back_button});
        MyIdeasBinding.includes.setIncludes(1, new String[]{"news_letter_layout"}, new int[]{4}, new int[]{R.layout.news_letter_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Id slots are 2 and 5 to 11; slots 0, 1, 3 and 4 go to the root, the second include's
        // parent and the two includes.
        sparseIntArray.put(R.id.layout_no_project, 2);
        MyIdeasBinding.viewsWithIds.put(R.id.ideas_search_et, 5);
        MyIdeasBinding.viewsWithIds.put(R.id.viewSearchSeparator, 6);
        MyIdeasBinding.viewsWithIds.put(R.id.ideas_detail_list_container, 7);
        MyIdeasBinding.viewsWithIds.put(R.id.ideas_list, 8);
        MyIdeasBinding.viewsWithIds.put(R.id.fab_my_projects, 9);
        MyIdeasBinding.viewsWithIds.put(R.id.progress_bar, 10);
        MyIdeasBinding.viewsWithIds.put(R.id.frame_layout_container_my_ideas_fragment, 11);
    }

    public MyIdeasBinding(View v, androidx.databinding.DataBindingComponent component) {
        // 12 is the highest slot, 11, plus one.
        this(v, component, ViewDataBinding.mapBindings(component, v, 12, MyIdeasBinding.includes, MyIdeasBinding.viewsWithIds));
    }

    private MyIdeasBinding(View v, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // Slots 3 and 4 go in as binding objects, not views; slot 1, the LinearLayout holding
        // news_letter_layout, is the fourth argument.
        super(component, v, (FloatingActionButton) bindings[9], (NestedScrollView) bindings[7], (RecyclerView) bindings[8], (LinearLayout) bindings[1],
                (SimpleSearchEditText) bindings[5], (View) bindings[2], (EmptyBaseBinding) bindings[4],
                (ProgressBar) bindings[10], (BaseToolbarBinding) bindings[3], (View) bindings[6]);
        FloatingActionButton fabMyProjects = (FloatingActionButton) bindings[9];
        FrameLayout fragmentContainer = (FrameLayout) bindings[11];
        this.emptyContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Either include may be absent, so each is null-checked before this binding is assigned to
        // its mContainingBinding.
        ViewDataBinding footerSection = this.footerSection;
        if(footerSection != null) {
            setContainedBinding(this.footerSection);
        }
        ViewDataBinding headerSection = this.headerSection;
        if(headerSection != null) {
            setContainedBinding(this.headerSection);
        }
        // Lets DataBindingUtil.getBinding return this binding for the root view.
        v.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        // The header's pass runs before the footer's, both after this binding's own flags are
        // cleared.
        executeBindingsOn(this.headerSection);
        executeBindingsOn(this.footerSection);
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Short-circuits: the footer's hasPendingBindings is not called when the header already reports pending
        // work.
        return this.headerSection.hasPendingBindings() || this.footerSection.hasPendingBindings();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 4 is this binding's only flag. Both includes are reset as well, before requestRebind.
            this.dirtyFlags = 4L;
        }
        this.headerSection.invalidateAll();
        this.footerSection.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id; none is declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here sets a flag.
        return false;
    }
}
