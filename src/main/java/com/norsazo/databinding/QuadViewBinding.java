/*
 * Abstract binding base that holds four generic View references and registers zero observable
 * local fields. The four-view constructor fills the references. The two-argument constructor only
 * initialises ViewDataBinding, so a subclass using it must assign any views it needs.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class QuadViewBinding extends ViewDataBinding {

	// not final: the short constructor leaves them unset
	public View firstView;
	public View secondView;
	public View thirdView;
	public View fourthView;

	public QuadViewBinding(Object bindingComponent, android.view.View root_, View firstView, View secondView, View thirdView, View fourthView) {
		super(bindingComponent, root_, 0);
		this.firstView = firstView;
		this.secondView = secondView;
		this.thirdView = thirdView;
		this.fourthView = fourthView;
	}

	public QuadViewBinding(Object bindingComponent, android.view.View root_) {
		super(bindingComponent, root_, 0);
	}

}
