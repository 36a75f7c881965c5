/*
 * Binds the colour search screen: a LinearLayout root with an included back-button toolbar, a
 * search card and text field, two RecyclerViews, a tab layout and a nested scroll view. It also
 * holds a result panel and several labels. The constructor fills a seventeen-slot array through
 * mapBindings, passes the views to ColourSearchBaseBinding in that class's parameter order, and
 * registers the toolbar binding as contained. There are no variables or observed fields, so the
 * only dirty state is the bit set by invalidateAll. executeBindings clears it and then runs the
 * toolbar include, while hasPendingBindings checks this binding before asking the toolbar.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleSearchEditText;

public final class ColourSearchBinding extends ColourSearchBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // One include directly in the root: toolbar_with_back_button, with its binding stored in
        // slot 1.
        sIncludes.setIncludes(0, new String[] {"toolbar_with_back_button"}, new int[] {1}, new int[] {com.norsazo.es.procolor.R.layout.toolbar_with_back_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.cv_text_search, 2);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.ed_text_search, 3);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.txtSelectCollection, 4);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.rv_fragment_colour_search, 5);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.ll_no_colour_search_result, 6);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.search_image, 7);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.tv_fragment_no_data_found_heading, 8);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.tv_fragment__no_data_found_desc, 9);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.multi_color_huebar, 10);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.dividerForColours, 11);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.collections_tab, 12);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.list_view_title_layout, 13);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.list_view_title, 14);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.scrollView, 15);
        sViewsWithIds.put(com.norsazo.es.procolor.R.id.multi_color_list_view, 16);
    }

    public ColourSearchBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Seventeen slots: the root at 0, the toolbar include at 1, and fifteen id-mapped views at
        // 2 to 16.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ColourSearchBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Argument mapping by slot: collections_tab 12, cv_text_search 2, dividerForColours 11,
        // ed_text_search 3, list_view_title 14, list_view_title_layout 13,
        // ll_no_colour_search_result 6, multi_color_huebar 10, multi_color_list_view 16,
        // rv_fragment_colour_search 5, scrollView 15, toolbar include 1, txtSelectCollection 4.
        super(bindingComponent, root, (com.google.android.material.tabs.TabLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (View) bindings[11]
            , (SimpleSearchEditText) bindings[3]
            , (TextView) bindings[14]
            , (FrameLayout) bindings[13]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[10]
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (BaseToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Link the included toolbar binding back to this binding.
        ViewDataBinding toolbarBinding = this.toolbarLayout;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Setting a nonzero value here is what makes hasPendingBindings return true until
            // executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated before requestRebind, so both bindings are already dirty when
        // the scheduled pass runs.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
