/*
 * Binds a screen with two SimpleTextViews and a recycler view. mapBindings fills four slots, the
 * recycler view in slot 3 goes to the base class, and the text views in slots 1 and 2 are read
 * only into locals. dirtyFlags, read and written under this object's lock, tracks pending work.
 * The constructor ends with invalidateAll, so the binding stays dirty until executeBindings clears
 * it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;

public final class DevelopedByBinding extends RecyclerBaseBinding {
  public static final SparseIntArray viewIdIndexes;

  /**
   * Begins at -1 so hasPendingBindings is true before any rebind has run.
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
      // The flag is set inside the lock and requestRebind is called outside it, so requestRebind never runs while
      // holding this monitor.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  static {
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.id.developed_by, 1);
    viewIdIndexes.put(R.id.header, 2);
    viewIdIndexes.put(R.id.recycler_view, 3);
  }

  public DevelopedByBinding(View _root, DataBindingComponent _bindingComponent) {
    // Four slots: the ConstraintLayout root in slot 0 plus three id-mapped views.
    this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, viewIdIndexes));
  }

  private DevelopedByBinding(View _root, DataBindingComponent _bindingComponent, Object[] objs) {
    super(_bindingComponent, _root, (RecyclerView) objs[3]);
    SimpleTextView developedByText = (SimpleTextView) objs[1];
    SimpleTextView headerText = (SimpleTextView) objs[2];
    ((ConstraintLayout)objs[0]).setTag(null);
    // Registers this binding on the root under R.id.dataBinding so DataBindingUtil.getBinding can
    // return it.
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, since no variable is accepted.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
