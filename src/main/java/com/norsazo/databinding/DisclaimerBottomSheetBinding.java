/*
 * Binds a bottom sheet made of an image, two TextViews, a checkbox inside a LinearLayout with a
 * SimpleTextView, and a MaterialButton. The constructor maps eight slots and passes six of them to
 * the base class in that class's parameter order. It keeps the image only as a local and calls
 * invalidateAll, so a rebind is requested. Pending state is dirtyFlags alone, guarded by this
 * object's lock, and executeBindings clears it without touching any view.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.button.MaterialButton;

public final class DisclaimerBottomSheetBinding extends CheckableButtonBaseBinding {
  public static final SparseIntArray viewIdIndexes;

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
      // Setting 1 after executeBindings has cleared the flags to 0 makes hasPendingBindings true
      // again.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  static {
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.id.imgHandle, 1);
    viewIdIndexes.put(R.id.disclaimer_bottomsheet_title, 2);
    viewIdIndexes.put(R.id.disclaimer_bottomsheet_tv, 3);
    viewIdIndexes.put(R.id.checkBoxLL, 4);
    viewIdIndexes.put(R.id.discalimer_bottomsheet_checkbox, 5);
    viewIdIndexes.put(R.id.dont_show_tv, 6);
    viewIdIndexes.put(R.id.btnOk, 7);
  }

  public DisclaimerBottomSheetBinding(View _root, DataBindingComponent _bindingComponent) {
    // Eight slots: the LinearLayout root at 0 plus the seven ids in viewIdIndexes, numbered 1 to
    // 7.
    this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, null, viewIdIndexes));
  }

  private DisclaimerBottomSheetBinding(View _root, DataBindingComponent _bindingComponent, Object[] objs) {
    // The argument order differs from the slot numbers: button 7, row 4, checkbox 5, TextViews 2
    // and 3, then the SimpleTextView 6.
    super(_bindingComponent, _root, (MaterialButton) objs[7], (LinearLayout) objs[4], (AppCompatCheckBox) objs[5], (TextView) objs[2], (TextView) objs[3], (SimpleTextView) objs[6]);
    AppCompatImageView handleImage = (AppCompatImageView) objs[1];
    ((LinearLayout)objs[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  /**
   * Returns false, so changes to observed fields never trigger a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
