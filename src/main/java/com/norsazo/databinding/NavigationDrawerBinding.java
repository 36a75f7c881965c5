/*
 * Concrete binding for a navigation drawer layout that maps its views into an array, hands five of
 * them to the NavDrawerBottomBinding constructor, and tracks only whether a rebind is pending. The
 * public constructor calls mapBindings, and the resulting array feeds the private constructor,
 * which tags the root with this binding and calls invalidateAll. invalidateAll sets dirtyFlags and
 * schedules a rebind, executeBindings later resets the flags to zero, and hasPendingBindings
 * reports whether they are nonzero. Each read or write of the flags holds the instance lock. No
 * variables or observed fields are supported, so nothing else changes the flags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;

public final class NavigationDrawerBinding
    extends NavDrawerBottomBinding {

	public static final SparseIntArray viewsWithIds;
	/**
	 * Starts at -1 with every bit set; the constructor's invalidateAll() call replaces it.
	 */
	public long dirtyFlags = -1L;

	static {

		// Maps each view id to its slot in the bindings array. Slot 0 is the root and 28 slots are
		// allocated, so the ids fill slots 1 through 27.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.navigation_item_connect, 1);
		viewsWithIds.put(R.id.lv_connect, 2);
		viewsWithIds.put(R.id.nav_facebook, 3);
		viewsWithIds.put(R.id.nav_twitter, 4);
		viewsWithIds.put(R.id.nav_youtube, 5);
		viewsWithIds.put(R.id.nav_instagram, 6);
		viewsWithIds.put(R.id.nav_pinterest, 7);
		viewsWithIds.put(R.id.nav_line, 8);
		viewsWithIds.put(R.id.nav_wechat, 9);
		viewsWithIds.put(R.id.nav_weibo, 10);
		viewsWithIds.put(R.id.nav_mail, 11);
		viewsWithIds.put(R.id.navigation_item_sitelink, 12);
		viewsWithIds.put(R.id.navigation_item_contactnumber, 13);
		viewsWithIds.put(R.id.navigation_item_buy_now, 14);
		viewsWithIds.put(R.id.navigation_item_find_painter, 15);
		viewsWithIds.put(R.id.drawer_horizontal_line_two, 16);
		viewsWithIds.put(R.id.join_our_newsLetter, 17);
		viewsWithIds.put(R.id.preference_center_manage, 18);
		viewsWithIds.put(R.id.tv_survey, 19);
		viewsWithIds.put(R.id.navigation_item_policy, 20);
		viewsWithIds.put(R.id.navigation_cookie_setting, 21);
		viewsWithIds.put(R.id.navigation_item_accuracy, 22);
		viewsWithIds.put(R.id.tv_about, 23);
		viewsWithIds.put(R.id.drawer_horizontal_line_three, 24);
		viewsWithIds.put(R.id.navigation_item_copyright, 25);
		viewsWithIds.put(R.id.navigation_item_right, 26);
		viewsWithIds.put(R.id.tv_appversion, 27);
	}

	public NavigationDrawerBinding(
	        android.view.View root_, DataBindingComponent bindingComponent) {
		// mapBindings walks the root's view tree and returns a 28-element array, placing the root
		// at index 0 and each id listed in viewsWithIds at its mapped index. No included layouts
		// are passed.
		this(root_, bindingComponent, ViewDataBinding.mapBindings(
        bindingComponent,
        root_,
        28,
		null,
        viewsWithIds));
	}

	private NavigationDrawerBinding(
            android.view.View root_, DataBindingComponent bindingComponent,
	        Object[] bindings) {
		super(
		    bindingComponent,
		    root_
		,
			(View) bindings[16]  // drawer_horizontal_line_two
,
			(View) bindings[24]  // drawer_horizontal_line_three
,
			(ImageView) bindings[11]  // nav_mail
,
			(SimpleTextView) bindings[13]  // navigation_item_contactnumber
,
			(RelativeLayout) bindings[0]

		);

		rootLayout.setTag(null);

		// Storing this binding under R.id.dataBinding lets DataBindingUtil.getBinding on the root
		// return it.
		root_.setTag(R.id.dataBinding, this);
		// Leaves the binding pending, so the first scheduled executeBindings runs after all view
		// references are assigned.
		invalidateAll();
	}

	// clears the dirty flags
	@Override
	public final void executeBindings() {
		synchronized(this) {
			// Zero means nothing is pending. No view values are set here because the binding has
			// no variables.
			dirtyFlags = 0;
		}
	}

	// pending if this binding is dirty
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0)	return true;
			return false;
		}
	}

	// marks the binding dirty
	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// 1 << 0 is 1. Any nonzero value makes hasPendingBindings return true until
				// executeBindings resets it.
				dirtyFlags = 1 << 0;
		}
		// Runs after the lock is released and asks the framework to schedule executeBindings.
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Accepts no variable id, so callers always get false and nothing is stored.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observed fields are registered, so a field change never marks this binding dirty.
		return false;
	}
}
