/*
 * Abstract data-binding base that keeps a reference to one LinearLayout container and registers no
 * observable local fields with ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerLayoutBinding extends ViewDataBinding {

	public final LinearLayout container;

	public ContainerLayoutBinding(Object bindingComponent, android.view.View root_, LinearLayout container) {
		super(bindingComponent, root_, 0);
		this.container = container;
	}

}
