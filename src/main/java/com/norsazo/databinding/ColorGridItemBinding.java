/*
 * Binds a three-slot grid cell: the root LinearLayout in slot 0, a color view in slot 1 and its
 * label in slot 2, all passed to the base class. With no variables, a rebind only resets the dirty
 * flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ColorGridItemBinding extends TextLinearBinding {
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1;

  public ColorGridItemBinding(View _root, DataBindingComponent _bindingComponent) {
    this(_root, _bindingComponent,
        ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, viewIdMap));
  }

  private ColorGridItemBinding(View _root, DataBindingComponent _bindingComponent,
      Object[] bindings) {
    // The arguments run text (2), color view (1), container (0), the reverse of slot order.
    super(_bindingComponent, _root, (TextView) bindings[2], (View) bindings[1],
        (LinearLayout) bindings[0]);
    // The root is reached through the inherited container field, so this line must follow the
    // super call. Clearing the tag removes the binding marker placed on the view.
    this.container.setTag(null);
    _root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    // Schedules executeBindings. hasPendingBindings stays true until that runs and zeroes the
    // flags.
    requestRebind();
  }

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.norsazo.es.procolor.R.id.grid_color_view, 1);
    viewIdMap.put(com.norsazo.es.procolor.R.id.grid_color_tv, 2);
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
