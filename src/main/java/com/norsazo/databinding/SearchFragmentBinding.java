/*
 * Concrete binding for a search screen with one included toolbar, a search field, tabs and a
 * ViewPager. It is built from a six-slot mapBindings array and passed to the SearchTabsBinding
 * constructor. The private constructor links includedToolbar as a child, registers itself on the
 * root and calls invalidateAll. Its own dirtyFlags and the toolbar binding are kept in step:
 * invalidateAll marks both, executeBindings clears its flags and then runs the toolbar's, and
 * hasPendingBindings is true if either is pending.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleSearchEditText;
import com.google.android.material.tabs.TabLayout;

public final class SearchFragmentBinding
    extends SearchTabsBinding {

	public static final ViewDataBinding.IncludedLayouts includedLayouts =
	    new ViewDataBinding.IncludedLayouts(6);
	public static final SparseIntArray viewsWithIds;
	public long dirtyFlags = -1L;

	static {
		String[] includedLayoutNames = {
			// 0-th included file
			"toolbar_with_back_button"};
		int[] bindingLayouts0 = {
				R.layout.toolbar_with_back_button,
				};
		// The toolbar layout is included by the view in slot 0, and its binding lands in slot 1.
		includedLayouts.setIncludes(
			0,
			includedLayoutNames,
			new int[]{1},
			bindingLayouts0);

		// The ids take slots 2 to 5, completing the six-slot array with the root at 0 and the
		// toolbar at 1.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.ed_text_search, 2);
		viewsWithIds.put(R.id.view_search_fragment, 3);
		viewsWithIds.put(R.id.tabs, 4);
		viewsWithIds.put(R.id.viewPager, 5);
	}

	public SearchFragmentBinding(
	        android.view.View root_, DataBindingComponent bindingComponent) {
		this(root_, bindingComponent, ViewDataBinding.mapBindings(
        bindingComponent,
        root_,
        6,
        includedLayouts,
        viewsWithIds));
	}

	private SearchFragmentBinding(
            android.view.View root_, DataBindingComponent bindingComponent,
	        Object[] bindings) {
		super(
		    bindingComponent,
		    root_
		,
			(SimpleSearchEditText) bindings[2]  // ed_text_search
,
			(TabLayout) bindings[4]  // tabs
,
			(BaseToolbarBinding)
                            bindings[1]  // toolbar_with_back_button
,
			(ViewPager) bindings[5]  // viewPager
,
			(LinearLayout) bindings[3]  // view_search_fragment
		);
		((LinearLayout) bindings[0])
                .setTag(null);
		if (includedToolbar != null) {
			setContainedBinding(includedToolbar);
		}
		// Lets DataBindingUtil.getBinding on the root return this binding.
		root_.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	// clears the dirty flags and runs the included binding
	@Override
	public final void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0;
		}

		executeBindingsOn(includedToolbar);
	}

	// pending if this or the included binding is dirty
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0)	return true;
		}
		// Checked outside the lock, and only when this binding's own flags are already zero.
		if (includedToolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	// marks everything dirty, including the included binding
	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// 1 << 1 is 2, which is nonzero, so the binding reads as pending until
				// executeBindings runs.
				dirtyFlags = 1 << 1;
		}

		// The toolbar is invalidated before requestRebind, so the scheduled pass finds both
		// bindings dirty.
		includedToolbar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
