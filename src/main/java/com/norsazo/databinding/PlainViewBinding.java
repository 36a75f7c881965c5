/*
 * Abstract binding base that holds no views beyond the root and registers zero observable local
 * fields.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainViewBinding extends ViewDataBinding {

	public PlainViewBinding (android.view.View root_, Object bindingComponent) {
		super(bindingComponent, root_, 0);
	}

}
