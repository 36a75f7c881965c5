/*
 * Abstract binding base for a list screen that holds a root RelativeLayout, a RecyclerView, two
 * text views, and divider and overlay views, with zero observable local fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerFragmentBinding extends ViewDataBinding {

	public final RelativeLayout rootLayout;
	public final RecyclerView recyclerView;
	public final View dividerView;
	public final View overlayView;
	public final TextView titleText;
	public final TextView emptyText;

	public RecyclerFragmentBinding(android.view.View root, View dividerView, View overlayView, RelativeLayout rootLayout, TextView titleText, TextView emptyText, RecyclerView recyclerView, Object bindingComponent) {
		// Here the root view comes first and the binding component last, the reverse of the
		// sibling bases, so super receives the two in swapped order.
		super(bindingComponent, root, 0);
		this.rootLayout = rootLayout;
		this.recyclerView = recyclerView;
		this.dividerView = dividerView;
		this.overlayView = overlayView;
		this.titleText = titleText;
		this.emptyText = emptyText;
	}

}
