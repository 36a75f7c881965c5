/*
 * Abstract holder for a LinearLayout container and a divider view; each is set once in the
 * constructor and never reassigned.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerViewBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final View divider;

  public ContainerViewBinding(Object _bindingComponent, View _root, LinearLayout container,
      View divider) {
    // No observable local fields are registered.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.divider = divider;
  }
}
