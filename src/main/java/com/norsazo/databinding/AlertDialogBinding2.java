/*
 * Binds a five-slot dialog layout. mapBindings walks the root view once and fills an array of
 * views by slot, and the constructor hands four of them to the base class before marking
 * everything dirty. No variables are declared, so executeBindings only clears the dirty flag and
 * hasPendingBindings only reports whether that flag is set.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public final class AlertDialogBinding2 extends QuadViewBinding {
  public static final SparseIntArray viewIdMap;

  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x1 before the
   * binding is used.
   */
  public long dirtyFlags = -1;

  public AlertDialogBinding2(View _root, DataBindingComponent _bindingComponent) {
    // viewIdMap assigns ids to slots 1 to 4. Slot 0, the root LinearLayout, has no entry and is
    // found through its binding tag.
    this(_root, _bindingComponent,
        ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, viewIdMap));
  }

  private AlertDialogBinding2(View _root, DataBindingComponent _bindingComponent,
      Object[] bindings) {
    // The base class takes the views in a different order from the slots: negative button (3),
    // positive button (4), close image (1), message text (2).
    super(_bindingComponent, _root, (SimpleButton) bindings[3], (SimpleButton) bindings[4],
        (ImageView) bindings[1], (SimpleTextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Storing the binding on the root under R.id.dataBinding lets a later lookup from the view
    // return this instance instead of binding again.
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
    requestRebind();
  }

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.norsazo.es.procolor.R.id.close_alert_dialog_iv, 1);
    viewIdMap.put(com.norsazo.es.procolor.R.id.dialog_message_text, 2);
    viewIdMap.put(com.norsazo.es.procolor.R.id.btn_negative_alert, 3);
    viewIdMap.put(com.norsazo.es.procolor.R.id.btn_positive_alert, 4);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This binding has no variables, so it rejects every id with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
