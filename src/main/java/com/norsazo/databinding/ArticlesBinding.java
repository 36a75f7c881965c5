/*
 * Binds the articles screen. The constructor maps the inflated view tree into five slots, then
 * passes the progress bar, the recycler view and the included toolbar binding to the base class,
 * and marks itself dirty. Pending state lives in dirtyFlags under this object's lock.
 * invalidateAll, executeBindings and hasPendingBindings each act on these flags first and then on
 * the toolbar include, so the include is invalidated, executed and queried together with this
 * binding. No variables are accepted, and observed field changes are ignored.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;

public final class ArticlesBinding extends ProgressRecyclerBaseBinding {
  public static final ViewDataBinding.IncludedLayouts includes;

  /**
   * Maps view ids to slot indexes in the array mapBindings returns. Only slots 2 to 4 are here,
   * while slot 1 holds the toolbar include and slot 0 the root.
   */
  public static final SparseIntArray viewIdIndexes;

  public long dirtyFlags = -1L;

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
    executeBindingsOn(toolbarInclude);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // Even with its own flags at 0, this binding still reports pending work while its toolbar
    // include is dirty.
    if (toolbarInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // After setting its own flags, invalidateAll forwards to the toolbar include before requestRebind runs.
      dirtyFlags = 2L;
    }
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  static {
    // Same slot count 5 as the one given to mapBindings in the constructor.
    includes = new ViewDataBinding.IncludedLayouts(5);
    String[] includedIds = {"toolbar_with_back_button"};
    // Declares that the root in slot 0 contains the toolbar include, whose binding is placed in
    // slot 1.
    includes.setIncludes(0, includedIds, new int[] {1}, new int[] {R.layout.toolbar_with_back_button});
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.id.no_articles_text_view, 2);
    viewIdIndexes.put(R.id.articles_progress_bar, 3);
    viewIdIndexes.put(R.id.articles_recycler_view, 4);
  }

  public ArticlesBinding(View _root, DataBindingComponent _bindingComponent) {
    this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, includes, viewIdIndexes));
  }

  private ArticlesBinding(View _root, DataBindingComponent _bindingComponent, Object[] objs) {
    // Slots follow viewIdIndexes and the include table: 3 is the progress bar, 4 the recycler view
    // and 1 the toolbar binding.
    super(_root, (ProgressBar) objs[3], (RecyclerView) objs[4], (BaseToolbarBinding) objs[1], _bindingComponent);
    SimpleTextView noArticlesText = (SimpleTextView) objs[2];
    ((LinearLayout)objs[0]).setTag(null);
    ViewDataBinding binding = toolbarInclude;
    // mContainingBinding is set only when slot 1 was filled.
    if (binding != null) {
      setContainedBinding(binding);
    }
    // Lets DataBindingUtil.getBinding return this binding when given the root view.
    _root.setTag(R.id.dataBinding, this);
    // Runs last, so every field is assigned before the first rebind is requested.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, so no layout variable can be set through this binding.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
