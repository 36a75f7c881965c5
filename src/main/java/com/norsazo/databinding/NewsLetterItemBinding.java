/*
 * Concrete binding for a newsletter item layout that maps its views, passes only the component and
 * root to EmptyBaseBinding, and tracks a single pending-rebind flag. The public constructor builds
 * a four-slot array with mapBindings and forwards it. The private one clears the root
 * LinearLayout's tag, registers the binding on the root and calls invalidateAll. executeBindings
 * only resets dirtyFlags, and the binding accepts no variables or observed fields.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.es.procolor.R;

public final class NewsLetterItemBinding
    extends EmptyBaseBinding {

	public static final SparseIntArray viewsWithIds;
	public long dirtyFlags = -1L;

	static {

		// The title, subtitle and email views fill slots 1 to 3, and slot 0 holds the root, for
		// four slots in all.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.news_letter_item_title, 1);
		viewsWithIds.put(R.id.news_letter_item_sub_title, 2);
		viewsWithIds.put(R.id.news_letter_item_email, 3);
	}

	public NewsLetterItemBinding(
	        android.view.View root_, DataBindingComponent bindingComponent) {
		this(root_, bindingComponent, ViewDataBinding.mapBindings(
        bindingComponent,
        root_,
        4,
		null,
        viewsWithIds));
	}

	private NewsLetterItemBinding(
            android.view.View root_, DataBindingComponent bindingComponent,
	        Object[] bindings) {
		super(
		    bindingComponent,
		    root_
		);
		((LinearLayout) bindings[0])
                .setTag(null);

		// Lets DataBindingUtil.getBinding on the root find this binding.
		root_.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	// clears the dirty flags
	@Override
	public final void executeBindings() {
		synchronized(this) {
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
				// 1 << 0 is 1, nonzero, so the binding reads as pending until executeBindings
				// resets it.
				dirtyFlags = 1 << 0;
		}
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
