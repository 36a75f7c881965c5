/*
 * Binds a ScrollView holding a view, a SimpleTextView and a recycler view. mapBindings fills four
 * slots, all four go to ScrollListBaseBinding, and the constructor ends with invalidateAll.
 * dirtyFlags, guarded by this object's lock, is cleared by executeBindings, set to 1 by
 * invalidateAll and read by hasPendingBindings.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;

public final class ViewMoreBinding extends ScrollListBaseBinding {
  public static final SparseIntArray viewIdIndexes;

  /**
   * Starts at -1 so hasPendingBindings stays true until the first executeBindings.
   */
  public long dirtyFlags = -1L;

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  static {
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.id.view1, 1);
    viewIdIndexes.put(R.id.txt_action, 2);
    viewIdIndexes.put(R.id.view_more_recyclerview, 3);
  }

  public ViewMoreBinding(View _root, DataBindingComponent _bindingComponent) {
    this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, viewIdIndexes));
  }

  private ViewMoreBinding(View _root, DataBindingComponent _bindingComponent, Object[] objs) {
    // The root ScrollView in slot 0 is also a base field, which is why its tag is cleared through
    // scrollView on the next line.
    super(_bindingComponent, _root, (ScrollView) objs[0], (SimpleTextView) objs[2], (View) objs[1], (RecyclerView) objs[3]);
    scrollView.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
