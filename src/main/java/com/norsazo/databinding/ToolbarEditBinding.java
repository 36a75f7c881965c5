/*
 * Abstract binding base for a toolbar with an edit field. It holds several text views, a
 * FrameLayout container, an action button and a nested BaseToolbarBinding. A subclass supplies
 * each view, and the constructor stores them in public final fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;

public abstract class ToolbarEditBinding extends ViewDataBinding {

	public final SimpleEditText searchEditText;
	public final SimpleTextView titleText;
	public final SimpleTextView subtitleText;
	public final FrameLayout container;
	public final AppCompatButton actionButton;
	public final SimpleTextView hintText;
	public final BaseToolbarBinding toolbar;

	public ToolbarEditBinding(Object bindingComponent, android.view.View root_, SimpleEditText searchEditText, SimpleTextView titleText, SimpleTextView subtitleText, FrameLayout container, AppCompatButton actionButton, SimpleTextView hintText, BaseToolbarBinding toolbar) {
		// Reserves one observable local field slot, as ProductCardBinding does, while the other
		// abstract bases here reserve none.
		super(bindingComponent, root_, 1);
		this.searchEditText = searchEditText;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.container = container;
		this.actionButton = actionButton;
		this.hintText = hintText;
		this.toolbar = toolbar;
	}

}
