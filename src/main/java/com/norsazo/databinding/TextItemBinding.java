/*
 * Binds a single SimpleTextView inside a LinearLayout root. mapBindings fills two slots and slot 1
 * goes to SingleTextBinding. The constructor then clears the root's tag, registers the binding on
 * the root and calls invalidateAll. executeBindings, invalidateAll and hasPendingBindings share
 * only dirtyFlags, guarded by this object's lock.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;

public final class TextItemBinding extends SingleTextBinding {
  public static final SparseIntArray viewIdIndexes;

  /**
   * Starts at -1, with every bit set, so a fresh binding reports pending work.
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
    // requestRebind is called only after the lock on this binding is released.
    requestRebind();
  }

  static {
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.id.tv_item_recycler_view, 1);
  }

  public TextItemBinding(View _root, DataBindingComponent _bindingComponent) {
    // Two slots: the root at 0 and the text view with id tv_item_recycler_view at 1.
    this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, viewIdIndexes));
  }

  private TextItemBinding(View _root, DataBindingComponent _bindingComponent, Object[] objs) {
    super(_bindingComponent, _root, (SimpleTextView) objs[1]);
    ((LinearLayout)objs[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
