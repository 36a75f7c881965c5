/*
 * Abstract base binding with only a root view, declaring zero observed local fields to
 * ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding extends ViewDataBinding {
   public EmptyBaseBinding(Object bindingComponent, View root) {
      super(bindingComponent, root, 0);
   }
}
