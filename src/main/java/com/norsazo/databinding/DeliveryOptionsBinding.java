/*
 * Binds a layout whose LinearLayout root holds one radio button, which it passes to its base
 * class. The constructor maps two slots, registers itself on the root and schedules a first pass.
 * With no variables and no observed fields, a pass only resets the dirty flags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DeliveryOptionsBinding extends BaseDividerBinding {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  /**
   * Starts at -1; invalidateAll in the constructor sets it to 0x1, and executeBindings sets it to
   * 0, after which hasPendingBindings returns false.
   */
  public long dirtyFlags = -1L;

  static {
    VIEW_ID_MAP.put(com.norsazo.es.procolor.R.id.radio_button_delivery_options, 1);
  }

  public DeliveryOptionsBinding(View root, DataBindingComponent bindingComponent) {
    // Two slots: the root at 0 and the radio button at 1.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_ID_MAP));
  }
  private DeliveryOptionsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.RadioButton) bindings[1]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change marks this binding dirty.
    return false;
  }
}
