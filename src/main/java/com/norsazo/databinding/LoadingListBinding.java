/*
 * Base binding for a list screen with a progress bar, a RecyclerView, a message text and an
 * included toolbar binding, each stored once as a public final field.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;

public abstract class LoadingListBinding extends ViewDataBinding {

  public final ProgressBar loadingProgressBar;

  public final RecyclerView recyclerView;

  public final SimpleTextView recyclerViewMessage;

  public final BaseToolbarBinding toolbarInclude;

  /**
   * Parameters put the root first and the binding component last, unlike ViewDataBinding's own
   * order; the 1 sets one observed local field.
   */
  public LoadingListBinding(View _root,
      ProgressBar loadingProgressBar, RecyclerView recyclerView,
      BaseToolbarBinding toolbarInclude, SimpleTextView recyclerViewMessage, Object _bindingComponent) {
    super(_bindingComponent, _root, 1);
    this.loadingProgressBar = loadingProgressBar;
    this.recyclerView = recyclerView;
    this.recyclerViewMessage = recyclerViewMessage;
    this.toolbarInclude = toolbarInclude;
  }
}
