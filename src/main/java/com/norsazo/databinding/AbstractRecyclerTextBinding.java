/*
 * Base binding that holds a RecyclerView and the emptyText view as final fields, set once by a
 * subclass, with no observable local fields reserved.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerTextBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final AppCompatTextView emptyText;

  public AbstractRecyclerTextBinding(Object _bindingComponent, View _root, RecyclerView recyclerView,AppCompatTextView emptyText) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }
}
