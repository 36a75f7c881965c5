/*
 * Base binding that exposes a single LinearLayout as linearRoot and watches no local fields,
 * passing 0 to ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding extends ViewDataBinding {

  public final LinearLayout linearRoot;

  public LinearContainerBinding(Object _bindingComponent, View _root,
      LinearLayout linearRoot) {
    super(_bindingComponent, _root, 0);
    this.linearRoot = linearRoot;
  }
}
