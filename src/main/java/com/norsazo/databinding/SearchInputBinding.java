/*
 * Abstract binding base for a search input row that holds a submit button, an icon, an edit text
 * and a hint text view. A subclass passes in the view instances, and the constructor stores them
 * in public final fields after registering zero observable local fields with ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;

public abstract class SearchInputBinding extends ViewDataBinding {

	public final SimpleButton submitButton;
	public final ImageView iconView;
	public final SimpleEditText inputEditText;
	public final SimpleTextView hintText;

	public SearchInputBinding(Object bindingComponent, android.view.View root_, SimpleButton submitButton, ImageView iconView,
			SimpleEditText inputEditText, SimpleTextView hintText) {
		super(bindingComponent, root_, 0);
		this.submitButton = submitButton;
		this.iconView = iconView;
		this.inputEditText = inputEditText;
		this.hintText = hintText;
	}

}
