/*
 * Binds a layout whose root is itself a RecyclerView. mapBindings fills a single slot with no id
 * map, that root goes to RecyclerHolderBaseBinding, and the binding starts dirty. invalidateAll,
 * executeBindings and hasPendingBindings share only dirtyFlags, guarded by this object's lock.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.es.procolor.R;

public final class RecyclerBinding extends RecyclerHolderBaseBinding {
  /**
   * Starting at -1 keeps hasPendingBindings true until executeBindings first clears the flags.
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

  public RecyclerBinding(View _root, DataBindingComponent _bindingComponent) {
    // One slot and a null id map: the root in slot 0 is the only view mapped.
    this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null));
  }

  private RecyclerBinding(View _root, DataBindingComponent _bindingComponent, Object[] objs) {
    super(_bindingComponent, _root, (RecyclerView) objs[0]);
    // recyclerView, set by the base constructor, is the root itself, so this clears the root's tag
    // before the binding is registered on it.
    recyclerView.setTag(null);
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
