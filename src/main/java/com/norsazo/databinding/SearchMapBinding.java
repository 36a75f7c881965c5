/*
 * Binds a map search screen that includes a progress layout and a toolbar layout. The static
 * tables give mapBindings eleven slots: the root FrameLayout at 0, a ConstraintLayout at 1, the
 * toolbar and progress bindings at 2 and 3, and seven id views at 4 to 10. Each of invalidateAll,
 * hasPendingBindings and executeBindings handles this binding's own flag and then forwards to both
 * nested bindings, so a rebind of this screen also rebinds the included layouts.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class SearchMapBinding extends BaseSearchMapBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized 11, the same count passed to mapBindings below, covering slots 0 to 10.
        sIncludes = new IncludedLayouts(11);
        String[] progressBarTags = {"full_screen_progress_bar"};
        // The first argument is the slot of the view holding the include: the progress layout sits
        // inside the root at slot 0, and its binding goes to slot 3.
        sIncludes.setIncludes(0, progressBarTags, new int[] {3}, new int[] {R.layout.full_screen_progress_bar});
        String[] toolbarTags = {"toolbar_with_back_button"};
        // The toolbar include sits inside the ConstraintLayout at slot 1, and its binding goes to
        // slot 2.
        sIncludes.setIncludes(1, toolbarTags, new int[] {2}, new int[] {R.layout.toolbar_with_back_button});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_component, 4);
        sViewsWithIds.put(R.id.map_component, 5);
        sViewsWithIds.put(R.id.btnSearchThisArea, 6);
        sViewsWithIds.put(R.id.fbListBtn, 7);
        sViewsWithIds.put(R.id.fbGpsBtn, 8);
        sViewsWithIds.put(R.id.info_component, 9);
        sViewsWithIds.put(R.id.flParent, 10);
    }

    public SearchMapBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SearchMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SimpleButton) bindings[6], (FrameProgressBinding) bindings[3]
            , (FloatingActionButton) bindings[8], (ExtendedFloatingActionButton) bindings[7]
            , (BaseToolbarBinding) bindings[2]);
        // link the included layouts back to this binding
        if (this.progressBarBinding != null) {
            // setContainedBinding makes this binding the nested one's container, so rebind
            // requests raised by the nested binding are routed through this one.
            setContainedBinding(this.progressBarBinding);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 rather than 0x1. hasPendingBindings only tests for nonzero, so any set bit reads as dirty.
            this.dirtyFlags = 0x4L;
        }
        // Both nested bindings are marked dirty too, so the next pass rebinds the included layouts
        // as well.
        this.toolbarBinding.invalidateAll();
        this.progressBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending for this screen.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (progressBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Nested bindings get executeBindingsOn here, not executeBindings.
        executeBindingsOn(this.toolbarBinding);
        // executeBindingsOn runs the nested binding's own pass, which skips work when that binding
        // reports nothing pending.
        executeBindingsOn(this.progressBarBinding);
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
