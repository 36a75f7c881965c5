/*
 * Binds a row made of a plain view and a TextView. Three slots are mapped from the root and two
 * ids and passed to the base class, and the binding starts dirty. invalidateAll sets dirtyFlags to
 * 1 under the lock and then requests a rebind. executeBindings only clears the flags, so nothing
 * is written to the views.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.es.procolor.R;

public final class ColorItemBinding extends TextViewBaseBinding {
  public static final SparseIntArray viewIdIndexes;

  /**
   * Starting at -1 keeps the binding dirty until executeBindings runs.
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
      // Any nonzero value makes hasPendingBindings true, and 1 is the value invalidateAll uses
      // after a clear.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  static {
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.id.color_view, 1);
    viewIdIndexes.put(R.id.color_text_view, 2);
  }

  public ColorItemBinding(View _root, DataBindingComponent _bindingComponent) {
    this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, viewIdIndexes));
  }

  private ColorItemBinding(View _root, DataBindingComponent _bindingComponent, Object[] objs) {
    // The TextView in slot 2 comes before the view in slot 1 because that is the base
    // constructor's parameter order.
    super(_bindingComponent, _root, (TextView) objs[2], (View) objs[1]);
    ((RelativeLayout)objs[0]).setTag(null);
    // Tags the root so DataBindingUtil.getBinding can find this binding.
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
