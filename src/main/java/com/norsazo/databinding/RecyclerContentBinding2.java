/*
 * Base binding pairing a RecyclerView with an included toolbar binding, both public final fields;
 * it passes 1 as the local field count to ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContentBinding2 extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final BaseToolbarBinding toolbarInclude;

  public RecyclerContentBinding2(Object _bindingComponent, View _root,
      RecyclerView recyclerView, BaseToolbarBinding toolbarInclude) {
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
    this.toolbarInclude = toolbarInclude;
  }
}
