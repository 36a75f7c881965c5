/*
 * Concrete binding for a product-details screen that maps 23 slots, including two included
 * layouts, and hands eighteen of them to the CommonLayoutBinding constructor. The public
 * constructor runs mapBindings with the static includedLayouts and viewsWithIds tables. The
 * private one links the included bindings as children, registers itself on the root and calls
 * invalidateAll. This binding's dirtyFlags and the two included bindings, includedNavBar and
 * includedToolbar, move together: invalidateAll marks all three, executeBindings clears its own
 * flags and then runs both children, and hasPendingBindings returns true if any of the three is
 * pending.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;

public final class ProductDetailsBinding2
    extends CommonLayoutBinding {

	/**
	 * Sized 23 to match the slot count passed to mapBindings.
	 */
	public static final ViewDataBinding.IncludedLayouts includedLayouts =
	    new ViewDataBinding.IncludedLayouts(23);
	public static final SparseIntArray viewsWithIds;
	public long dirtyFlags = -1L;

	static {
		String[] includedLayoutNames = {
			// 0-th included file
			"toolbar_with_back_button",
			// 1-th included file
			"full_screen_progress_bar",
			};
		int[] bindingLayouts0 = {
				R.layout.toolbar_with_back_button,
				R.layout.full_screen_progress_bar,
				};
		// Declares that the view in slot 0 includes the toolbar and progress-bar layouts.
		// mapBindings places their bindings in slots 1 and 2, in that order.
		includedLayouts.setIncludes(
			0,
			includedLayoutNames,
			new int[]{1, 2},
			bindingLayouts0);

		// The remaining ids fill slots 3 through 22, so the highest index, 22, stays below the
		// array size of 23.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.product_name, 3);
		viewsWithIds.put(R.id.area_text, 4);
		viewsWithIds.put(R.id.area_textview, 5);
		viewsWithIds.put(R.id.area_unit, 6);
		viewsWithIds.put(R.id.paint_coats, 7);
		viewsWithIds.put(R.id.paint_quantity, 8);
		viewsWithIds.put(R.id.paint_unit, 9);
		viewsWithIds.put(R.id.know_more_text, 10);
		viewsWithIds.put(R.id.add_color_layout, 11);
		viewsWithIds.put(R.id.add_color_view, 12);
		viewsWithIds.put(R.id.add_photo_plus_icon, 13);
		viewsWithIds.put(R.id.add_photo_text, 14);
		viewsWithIds.put(R.id.change_color_layout, 15);
		viewsWithIds.put(R.id.color_view, 16);
		viewsWithIds.put(R.id.ly_color_name_product_details, 17);
		viewsWithIds.put(R.id.color_name, 18);
		viewsWithIds.put(R.id.change_color_text, 19);
		viewsWithIds.put(R.id.pack_size_layout, 20);
		viewsWithIds.put(R.id.price_label, 21);
		viewsWithIds.put(R.id.iv_add_cart_product_details, 22);
	}

	public ProductDetailsBinding2(
	        android.view.View root_, DataBindingComponent bindingComponent) {
		// The array is indexed exactly as the static tables declare. Any change to either table
		// must keep the casts below and the size argument in step with it.
		this(root_, bindingComponent, ViewDataBinding.mapBindings(
        bindingComponent,
        root_,
        23,
        includedLayouts,
        viewsWithIds));
	}

	private ProductDetailsBinding2(
            android.view.View root_, DataBindingComponent bindingComponent,
	        Object[] bindings) {
		// Each cast must match the type of the view at that slot in the layout, or construction
		// fails with a ClassCastException.
		super(
		    bindingComponent,
		    root_
		,
			(LinearLayout) bindings[11]  // add_color_layout
,
			(LinearLayout) bindings[12]  // add_color_view
,
			(ImageView) bindings[13]  // add_photo_plus_icon
,
			(SimpleTextView) bindings[5]  // area_textview
,
			(SimpleTextView) bindings[6]  // area_unit
,
			(FrameLayout) bindings[15]  // change_color_layout
,
			(SimpleTextView) bindings[19]  // change_color_text
,
			(TextView) bindings[18]  // color_name
,
			(ImageView) bindings[16]  // color_view
,
			(FrameProgressBinding) bindings[2]  // full_screen_progress_bar
,
			(LinearLayout) bindings[22]  // iv_add_cart_product_details
,
			(SimpleTextView) bindings[10]  // know_more_text
,
			(LinearLayout) bindings[20]  // pack_size_layout
,
			(SimpleTextView) bindings[7]  // paint_coats
,
			(SimpleTextView) bindings[8]  // paint_quantity
,
			(SimpleTextView) bindings[21]  // price_label
,
			(SimpleTextView) bindings[3]  // product_name
,
			(BaseToolbarBinding)
                            bindings[1]  // toolbar_with_back_button
		);
		// Only included bindings that exist get mContainingBinding pointed at this binding.
		if (includedToolbar != null) {
			setContainedBinding(includedToolbar);
		}
		((FrameLayout) bindings[0])
                .setTag(null);
		if (includedNavBar != null) {
			setContainedBinding(includedNavBar);
		}
		root_.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	// clears the dirty flags and runs the included bindings
	@Override
	public final void executeBindings() {
		synchronized(this) {
			// Only this binding's own flag is reset here. The children keep their own flags, which
			// executeBindingsOn handles.
			dirtyFlags = 0;
		}

		// Runs includedNavBar's pending bindings before includedToolbar's. Each child decides for
		// itself whether it has work to do.
		executeBindingsOn(includedNavBar);
		executeBindingsOn(includedToolbar);
	}

	// pending if this or an included binding is dirty
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0)	return true;
		}
		// The children are checked after the lock is released. The first pending child ends the
		// check, so includedToolbar is not asked when includedNavBar is already pending.
		if (includedNavBar.hasPendingBindings()) {
			return true;
		}
		if (includedToolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	// marks everything dirty, including the included bindings
	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// 1 << 2 is 4. Only a nonzero value matters to hasPendingBindings, which treats 4
				// like any other set flag.
				dirtyFlags = 1 << 2;
		}

		// The children are invalidated before requestRebind, so the scheduled pass finds all three
		// bindings dirty.
		includedNavBar.invalidateAll();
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
